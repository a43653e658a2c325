// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet.taglib;

import java.util.Set;

/**
 * Makes the runtime element of a tag; only the control tags are known.
 */
public class TagFactory {
	private static final String CONTROL_TAGS = "org.eclipse.jet.controlTags";
	private static final Set<String> NAMES = Set.of("get", "setVariable", "include", "iterate", "if");

	public RuntimeTagElement createRuntimeTag(String namespace, String name, String qualifiedName, TagInfo tagInfo) {
		if (!CONTROL_TAGS.equals(namespace) || !NAMES.contains(name)) {
			throw new IllegalArgumentException("Unknown tag " + qualifiedName);
		}
		return new RuntimeTagElement(name);
	}
}
