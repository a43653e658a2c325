// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet.xpath;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jet.JET2Context;

/**
 * Evaluates the XPath subset that the templates use: $variables, numbers, '...' strings, calls of
 * the registered functions, steps /name and /@name over the model's public fields, = and !=.
 */
public class XPathEvaluator {
	private final JET2Context context;
	private final String text;
	private int pos;

	private XPathEvaluator(JET2Context context, String text) {
		this.context = context;
		this.text = text;
	}

	public static Object evaluate(JET2Context context, String expression) {
		XPathEvaluator evaluator = new XPathEvaluator(context, expression);
		Object value = evaluator.comparison();
		if (evaluator.skipSpaces() < expression.length()) {
			throw evaluator.error();
		}
		return value;
	}

	private Object comparison() {
		Object left = path();
		boolean equal = !take("!=");
		if (!equal || take("=")) {
			Object right = path();
			// True when some pair of string values compares as asked.
			for (Object a : XPathUtil.nodeSet(left)) {
				for (Object b : XPathUtil.nodeSet(right)) {
					if (XPathUtil.xpathString(a).equals(XPathUtil.xpathString(b)) == equal) {
						return Boolean.TRUE;
					}
				}
			}
			return Boolean.FALSE;
		}
		return left;
	}

	private Object path() {
		Object value = primary();
		while (take("/")) {
			boolean attribute = take("@");
			value = step(XPathUtil.nodeSet(value), name(), attribute);
		}
		return value;
	}

	private Object primary() {
		if (take("$")) {
			Object value = context.getVariable(name());
			boolean plain = value instanceof String || value instanceof Number || value instanceof Boolean;
			return plain ? value : XPathUtil.nodeSet(value);
		}
		if (take("'")) {
			int end = text.indexOf('\'', pos);
			if (end < 0) {
				throw error();
			}
			String string = text.substring(pos, end);
			pos = end + 1;
			return string;
		}
		int start = pos;
		while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
			pos++;
		}
		if (pos > start) {
			return Double.valueOf(text.substring(start, pos));
		}
		String name = name();
		List<Object> args = new ArrayList<>();
		if (!take("(")) {
			throw error();
		}
		if (!take(")")) {
			do {
				args.add(comparison());
			} while (take(","));
			if (!take(")")) {
				throw error();
			}
		}
		return context.getFunction(name).evaluate(args);
	}

	/**
	 * From each node, the values of the field called name and, unless an attribute is asked for,
	 * the values of any field whose class's simple name is name; a list field gives its elements.
	 */
	private static NodeSet step(NodeSet nodes, String name, boolean attribute) {
		NodeSet result = new NodeSet();
		for (Object node : nodes) {
			for (Field field : node.getClass().getFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				Object value;
				try {
					value = field.get(node);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
				boolean named = field.getName().equals(name);
				for (Object element : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
					if (element != null && (named || !attribute && element.getClass().getSimpleName().equals(name))) {
						result.add(element);
					}
				}
			}
		}
		return result;
	}

	private String name() {
		int start = skipSpaces();
		while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
			pos++;
		}
		if (pos == start) {
			throw error();
		}
		return text.substring(start, pos);
	}

	private boolean take(String token) {
		skipSpaces();
		if (text.startsWith(token, pos)) {
			pos += token.length();
			return true;
		}
		return false;
	}

	private int skipSpaces() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
		return pos;
	}

	private IllegalArgumentException error() {
		return new IllegalArgumentException("Bad XPath expression '" + text + "' at " + pos);
	}
}
