package com.ibm.xtools.transform.uml2.cs.internal.xpathfunctions;

import com.ibm.xtools.cli.model.CompilationUnit;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jet.xpath.NodeSet;
import org.eclipse.jet.xpath.XPathFunction;

/**
 * Returns the preprocessor directives of the first compilation unit passed in, one a line.
 */
public class GetPreprocessorDirectives implements XPathFunction {

	/* (non-Javadoc)
	 * @see org.eclipse.jet.xpath.XPathFunction#evaluate(java.util.List)
	 */
	public Object evaluate(List args) {
		NodeSet nodes = (NodeSet) args.get(0);

		Iterator iter = nodes.iterator();
		// Nodes that are not compilation units are skipped; without one the result is empty.
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj instanceof CompilationUnit) {
				return String.join(CodeFormattingUtil.NEW_LINE, getLines((CompilationUnit) obj));
			}
		}
		return ""; //$NON-NLS-1$
	}

	/*
	 * The lines of the compilation unit that this function returns.
	 */
	protected List<String> getLines(CompilationUnit unit) {
		return unit.getPreprocessorDirectives();
	}
}
