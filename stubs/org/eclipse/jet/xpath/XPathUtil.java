// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet.xpath;

/**
 * The XPath conversions of a value to a number, a string, a boolean and a node set.
 */
public final class XPathUtil {
	private XPathUtil() {
	}

	/**
	 * A number as it is; anything else by its string value; NaN when that is not a number.
	 */
	public static double xpathNumber(Object value) {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		try {
			return Double.parseDouble(xpathString(value).trim());
		} catch (NumberFormatException e) {
			return Double.NaN;
		}
	}

	/**
	 * A node set by its first node, "" when empty; a whole number without its fraction.
	 */
	public static String xpathString(Object value) {
		if (value instanceof NodeSet) {
			NodeSet nodes = (NodeSet) value;
			return nodes.isEmpty() ? "" : xpathString(nodes.get(0));
		}
		if (value instanceof Number) {
			double number = ((Number) value).doubleValue();
			return number == Math.rint(number) && !Double.isInfinite(number) ? Long.toString((long) number) : Double.toString(number);
		}
		return value == null ? "" : value.toString();
	}

	public static boolean xpathBoolean(Object value) {
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		if (value instanceof Number) {
			double number = ((Number) value).doubleValue();
			return number != 0 && !Double.isNaN(number);
		}
		return value instanceof NodeSet ? !((NodeSet) value).isEmpty() : !xpathString(value).isEmpty();
	}

	/**
	 * A node set as it is; any other value as the node set of that one node.
	 */
	public static NodeSet nodeSet(Object value) {
		if (value instanceof NodeSet) {
			return (NodeSet) value;
		}
		NodeSet nodes = new NodeSet();
		nodes.add(value);
		return nodes;
	}
}
