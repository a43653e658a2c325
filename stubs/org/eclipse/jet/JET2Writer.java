// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet;

/**
 * Collects what templates write; toString gives all of it.
 */
public class JET2Writer {
	private final StringBuilder text = new StringBuilder();

	public void write(String string) {
		text.append(string);
	}

	public String toString() {
		return text.toString();
	}
}
