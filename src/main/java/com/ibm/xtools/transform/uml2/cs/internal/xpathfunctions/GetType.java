/*
 * Renders the first Type node found in the first argument's node set as text, or returns null if
 * there is none. Types whose kind is marked unknown keep their raw string; all others are built by
 * CSXPathUtil.getTypeSignature.
 */
package com.ibm.xtools.transform.uml2.cs.internal.xpathfunctions;

import com.ibm.xtools.cli.model.Type;
import com.ibm.xtools.cli.model.TypeConstants;
import com.ibm.xtools.cli.model.UserDefinedType;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jet.xpath.NodeSet;
import org.eclipse.jet.xpath.XPathFunction;

/*
 * Calculate the type signature of the first Type node passed in.
 */
public class GetType implements XPathFunction{
	
	/* (non-Javadoc)
	 * @see org.eclipse.jet.xpath.XPathFunction#evaluate(java.util.List)
	 */
	public Object evaluate(List args) {
			
		NodeSet nodes = (NodeSet) args.get(0);
		
		Iterator iter = nodes.iterator();
		
		while (iter.hasNext()){
			Object obj = iter.next();
			if (obj instanceof Type){
				Type type = (Type) obj;
				String str = null;
				StringBuffer buffer = new StringBuffer();
				if (unknownType(type)){
					str = type.getRawString();
				} else {
					CSXPathUtil.getTypeSignature(buffer, type);
					str = buffer.toString();
				}
				
				// The method returns on the first Type it finds, so any later nodes are ignored.
				return str;
			}
		}
		return null;
	}

	/*
	 * Check if the type is not known.
	 */
	private boolean unknownType(Type type) {
		
		// Only a UserDefinedType whose kind is UNKNOWN_LITERAL counts as unknown. Every other Type
		// goes through the signature builder.
		if (type instanceof  UserDefinedType){
			UserDefinedType udt = (UserDefinedType) type;
			if (udt.getKind() == TypeConstants.UNKNOWN_LITERAL){
				return true;
			}
		}
		return false;
	}
}
