// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet.taglib;

/**
 * A tag as written in its template: its name, position and attributes.
 */
public class TagInfo {
	private final String tagName;
	private final int line;
	private final int column;
	private final String[] attributeNames;
	private final String[] attributeValues;

	public TagInfo(String tagName, int line, int column, String[] attributeNames, String[] attributeValues) {
		this.tagName = tagName;
		this.line = line;
		this.column = column;
		this.attributeNames = attributeNames;
		this.attributeValues = attributeValues;
	}

	/**
	 * The value of the named attribute; a missing one is an error that names the tag and its place.
	 */
	public String getAttribute(String name) {
		for (int i = 0; i < attributeNames.length; i++) {
			if (attributeNames[i].equals(name)) {
				return attributeValues[i];
			}
		}
		throw new IllegalStateException(tagName + " at " + line + ":" + column + " has no attribute " + name);
	}
}
