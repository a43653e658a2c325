// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet.xpath;

import java.util.List;

/**
 * A function that XPath expressions call by the name that plugin.xml registers for it.
 */
public interface XPathFunction {
	Object evaluate(List args);
}
