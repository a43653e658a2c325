// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet.xpath;

import java.util.ArrayList;

/**
 * An ordered collection of nodes: here, the model's objects and their field values.
 */
public class NodeSet extends ArrayList<Object> {
}
