// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet;

/**
 * A compiled template: writes its output for the given context.
 */
public interface JET2Template {
	void generate(JET2Context context, JET2Writer out);
}
