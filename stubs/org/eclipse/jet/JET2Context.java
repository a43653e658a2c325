// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jet.taglib.TagFactory;
import org.eclipse.jet.xpath.XPathFunction;

/**
 * What a running template sees: its variables, the transformation's template loader, the
 * registered XPath functions and the tag factory.
 */
public class JET2Context {
	private final JET2TemplateLoader loader;
	private final Map<String, XPathFunction> functions;
	private final Map<String, Object> variables = new HashMap<>();
	private final TagFactory tagFactory = new TagFactory();

	public JET2Context(JET2TemplateLoader loader, Map<String, XPathFunction> functions) {
		this.loader = loader;
		this.functions = functions;
	}

	public Object getVariable(String name) {
		if (!variables.containsKey(name)) {
			throw new IllegalStateException("Undefined variable $" + name);
		}
		return variables.get(name);
	}

	public void setVariable(String name, Object value) {
		variables.put(name, value);
	}

	public TagFactory getTagFactory() {
		return tagFactory;
	}

	public JET2TemplateLoader getLoader() {
		return loader;
	}

	public XPathFunction getFunction(String name) {
		XPathFunction function = functions.get(name);
		if (function == null) {
			throw new IllegalStateException("Unknown XPath function " + name);
		}
		return function;
	}
}
