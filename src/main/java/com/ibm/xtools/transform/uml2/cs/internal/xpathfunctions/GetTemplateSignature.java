/*
 * An XPath function that turns the type parameters of a composite type declaration or method into
 * a signature such as <T, U>. evaluate scans the node set in its first argument and hands each
 * matching node to one of two static builders. The result is an empty string when no node matches
 * or the matched node has no type parameters.
 */
package com.ibm.xtools.transform.uml2.cs.internal.xpathfunctions;

import com.ibm.xtools.cli.model.CompositeTypeDeclaration;
import com.ibm.xtools.cli.model.Method;
import com.ibm.xtools.cli.model.TypeParameterDeclaration;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jet.xpath.NodeSet;
import org.eclipse.jet.xpath.XPathFunction;

/**
 * Returns the template signature for the Document node passed in.
 * The result is in the format &lt;T, U, ..., V&gt;.
 *
 */
public class GetTemplateSignature implements XPathFunction {
	
	private static String LEFT_ANGULAR = "<"; //$NON-NLS-1$
	
	private static String RIGHT_ANGULAR = ">"; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.jet.xpath.XPathFunction#evaluate(java.util.List)
	 */
	public Object evaluate(List args) {
		
		NodeSet nodes = (NodeSet) args.get(0);
		
		Iterator iter = nodes.iterator();
		String signature = ""; //$NON-NLS-1$
		
		while (iter.hasNext()){
			Object obj = iter.next();
			if (obj instanceof CompositeTypeDeclaration){
				// The two checks are independent, and each match overwrites signature. If several
				// nodes match, the last CompositeTypeDeclaration or Method in the set decides the
				// result.
				signature = getTemplateSignature((CompositeTypeDeclaration) obj);
			}
			if (obj instanceof Method) {
				signature = getTemplateSignature((Method) obj);
			}
			
		}
		
		return signature;
	}

	/*
	 * Returns &ltT, U, ..., V&gt for the type declaration.
	 */
	public static String getTemplateSignature (CompositeTypeDeclaration cType) {
		String signature = ""; //$NON-NLS-1$
		List typeParameters = cType.getTypeParameters();
		// With no type parameters the method returns an empty string rather than "<>".
		if (typeParameters.size() > 0){
			Iterator params = typeParameters.iterator();
			signature += LEFT_ANGULAR;
			while (params.hasNext()){
				TypeParameterDeclaration param = (TypeParameterDeclaration) params.next();
				signature += param.getName();
				signature += ", "; //$NON-NLS-1$
			}
			// Each name is followed by ", ", so the last separator is cut off here. For example,
			// parameters T and U build "<T, U, ", which is trimmed to "<T, U" and then closed as
			// "<T, U>".
			signature = signature.substring(0, signature.lastIndexOf(", ")); //$NON-NLS-1$
			signature += RIGHT_ANGULAR;
			return signature;
		}
		
		return signature;
	}

	/*
	 * Returns &ltT, U, ..., V&gt for the method.
	 */
	public static String getTemplateSignature(Method method) {
		String signature = ""; //$NON-NLS-1$
		List typeParameters = method.getTypeParameters();
		// This follows the same path as the type declaration builder, but reads the method's own
		// type parameters.
		if (typeParameters.size() > 0){
			Iterator params = typeParameters.iterator();
			signature += LEFT_ANGULAR;
			while (params.hasNext()){
				TypeParameterDeclaration param = (TypeParameterDeclaration) params.next();
				signature += param.getName();
				signature += ", "; //$NON-NLS-1$
			}
			// With one parameter T, the text "<T, " is cut back to "<T" and then closed as "<T>".
			signature = signature.substring(0, signature.lastIndexOf(", ")); //$NON-NLS-1$
			signature += RIGHT_ANGULAR;
			return signature;
		}
		
		return signature;
	}
	
}
