package com.ibm.xtools.transform.uml2.cs.internal.xpathfunctions;

/**
 * Line separator and indentation for the generated C# text.
 */
public class CodeFormattingUtil {

	/**
	 * The platform line separator, the same one the compiled templates write as NL.
	 */
	public static final String NEW_LINE = System.getProperty("line.separator"); //$NON-NLS-1$

	private static final String TAB = "\t"; //$NON-NLS-1$

	/*
	 * Appends one tab for each indentation level.
	 */
	public static void indentText(StringBuffer buffer, int indent) {
		for (int i = 0; i < indent; i++) {
			buffer.append(TAB);
		}
	}
}
