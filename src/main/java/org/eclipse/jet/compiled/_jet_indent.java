/*
 * Turns the $indent variable into a run of tab characters through CodeFormattingUtil and writes it
 * with no line separator.
 */
package org.eclipse.jet.compiled;

import com.ibm.xtools.transform.uml2.cs.internal.xpathfunctions.CodeFormattingUtil;

import org.eclipse.jet.JET2Template;
import org.eclipse.jet.xpath.XPathUtil;

/**
 * Writes one tab for each level of $indent.
 */
public class _jet_indent implements JET2Template
{

    public void generate(final org.eclipse.jet.JET2Context context, final org.eclipse.jet.JET2Writer __out)
    {
    	final org.eclipse.jet.JET2Writer out = __out;
    	StringBuffer indentation = new StringBuffer();
    	// An unset $indent makes getVariable throw IllegalStateException; a level of zero or below
    	// writes nothing, and 2 writes two tabs.
    	CodeFormattingUtil.indentText(indentation, (int) XPathUtil.xpathNumber(context.getVariable("indent")));
    	out.write(indentation.toString());
    }
}
