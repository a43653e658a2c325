package com.ibm.xtools.transform.uml2.cs.internal.xpathfunctions;

import com.ibm.xtools.cli.model.CLIElement;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jet.xpath.NodeSet;
import org.eclipse.jet.xpath.XPathFunction;
import org.eclipse.jet.xpath.XPathUtil;

/**
 * Returns the user code kept with the first element passed in: the code before it for position 1,
 * the code after it for position 0.
 */
public class GetUserCode implements XPathFunction {

	/* (non-Javadoc)
	 * @see org.eclipse.jet.xpath.XPathFunction#evaluate(java.util.List)
	 */
	public Object evaluate(List args) {
		NodeSet nodes = (NodeSet) args.get(0);
		int position = (int) XPathUtil.xpathNumber(args.get(1));

		Iterator iter = nodes.iterator();
		// An empty set has no user code.
		if (iter.hasNext()) {
			CLIElement element = (CLIElement) iter.next();
			return position == 1 ? element.getUserCodeBefore() : element.getUserCodeAfter();
		}
		return ""; //$NON-NLS-1$
	}
}
