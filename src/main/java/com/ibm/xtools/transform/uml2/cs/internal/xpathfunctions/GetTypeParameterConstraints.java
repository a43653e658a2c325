/*
 * Produces the C# "where" constraint clauses for the type parameters of a type declaration or
 * method. evaluate takes the node set and an indent count, and getTypeParameterConstraints walks
 * the parameters. For each parameter, getConstraints gathers class or struct, primary class types,
 * secondary interfaces and parameters, and new(). Each clause goes on its own newline-prefixed,
 * indented line. When several nodes match, the last one wins.
 */
package com.ibm.xtools.transform.uml2.cs.internal.xpathfunctions;

import com.ibm.xtools.cli.model.CompositeTypeDeclaration;
import com.ibm.xtools.cli.model.Method;
import com.ibm.xtools.cli.model.PrimaryConstraint;
import com.ibm.xtools.cli.model.SecondaryConstraint;
import com.ibm.xtools.cli.model.Type;
import com.ibm.xtools.cli.model.TypeConstants;
import com.ibm.xtools.cli.model.TypeParameterDeclaration;
import com.ibm.xtools.cli.model.UserDefinedType;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jet.xpath.NodeSet;
import org.eclipse.jet.xpath.XPathFunction;
import org.eclipse.jet.xpath.XPathUtil;

public class GetTypeParameterConstraints implements XPathFunction{
	
/* Invoke the xpath function to get the type parameter constraints
 * (non-Javadoc)
 * @see org.eclipse.jet.xpath.XPathFunction#evaluate(java.util.List)
 */
	public Object evaluate(List args) {
		
		NodeSet nodes = (NodeSet) args.get(0);
		// The second argument is converted to an XPath number, and the int cast drops any
		// fractional part.
		int indent = (int) XPathUtil.xpathNumber(args.get(1));

		String constraintList = ""; //$NON-NLS-1$
		Iterator iter = nodes.iterator();
		while (iter.hasNext()){
			Object obj = iter.next();

			if (obj instanceof CompositeTypeDeclaration){
				CompositeTypeDeclaration type = (CompositeTypeDeclaration) obj;
				constraintList = getTypeParameterConstraints(type.getTypeParameters(), indent);
				// continue skips the Method check for a node that has already been handled as a
				// type declaration.
				continue;
			}

			if (obj instanceof Method){
				Method method = (Method) obj;
				constraintList = getTypeParameterConstraints(method.getTypeParameters(), indent);
			}
		}
		
		return constraintList;
	}
	
	/*
	* Get the constraints for one type parameter, e.g.
	* 
	*      where T: BaseClassDefined, IInterface, new()
	*
	* Returns null if the parameter has no constraints.
	*/
	private String getConstraints(TypeParameterDeclaration param) {
		StringBuffer constraintList = new StringBuffer();
		PrimaryConstraint primaryConstraint = param.getPrimaryConstraint();
		// A null primary constraint means the clause has no class, struct or base-class part.
		if (primaryConstraint != null){
			// class is tested before struct, so at most one of the two keywords is emitted.
			if (primaryConstraint.isClass()){
				constraintList.append(" class,");//$NON-NLS-1$
			} else if (primaryConstraint.isStruct()){
				constraintList.append(" struct,");//$NON-NLS-1$
			}
			
			
			List<UserDefinedType> classTypes = primaryConstraint.getClassType();
			// A null class-type list is skipped. Unknown types use their raw string, while other
			// types get a built signature.
			if (classTypes!=null){
				Iterator<UserDefinedType> primaryIter = classTypes.iterator();
				while (primaryIter.hasNext()){
					UserDefinedType type = primaryIter.next();
					String str = null;
					if (unknownType(type)){
						str = type.getRawString();
					} else {
						StringBuffer typeStr = new StringBuffer();
						CSXPathUtil.getTypeSignature(typeStr, type);
						str = typeStr.toString();
					}
					// Every entry gets a leading space and a trailing comma. The last comma is
					// removed when the clause is finished.
					constraintList.append(" "+str+",");//$NON-NLS-1$   //$NON-NLS-2$
				}
			}
		}
		
		
		SecondaryConstraint secondaryConstraint = param.getSecondaryConstraint();
		if (secondaryConstraint != null){
			List<Type> secondaryTypes = secondaryConstraint.getInterfacesAndParameters();
			Iterator<Type> secondaryIter = secondaryTypes.iterator();
			while (secondaryIter.hasNext()){
				Type type = secondaryIter.next();
				String str = null;
				if (unknownType(type)){
					str = type.getRawString();
				} else {
					StringBuffer typeStr = new StringBuffer();
					CSXPathUtil.getTypeSignature(typeStr, type);
					str =  typeStr.toString();
				}
				constraintList.append(" "+str+","); //$NON-NLS-1$  //$NON-NLS-2$
			}
		}
		
		// new() is appended after all the other entries, which matches C#'s rule that it comes
		// last.
		if (param.isConstructorConstraint()){
			constraintList.append(" new(),"); //$NON-NLS-1$
		}
		
		// There are constraints; drop the trailing comma
		if (constraintList.length()>0) {
			// For parameter T with class and IFoo, the buffer holds " class, IFoo,". Trimming at
			// the last comma gives " where T: class, IFoo".
			return " where "+param.getName()+":"+constraintList.substring(0,constraintList.lastIndexOf(",")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Returning null tells getTypeParameterConstraints to emit no line for this parameter.
		return null;
	}

	/*
	* Get all type parameter constraints.  Print each constraint
	* on a separate line.
	*/
	private String getTypeParameterConstraints(List typeParameters, int indent) {
		
		StringBuffer constraintList = new StringBuffer();
		if (typeParameters!=null && typeParameters.size() > 0){
			Iterator params = typeParameters.iterator();
			while (params.hasNext()){
				TypeParameterDeclaration param = (TypeParameterDeclaration) params.next();
				String constraint = getConstraints(param);
				if (constraint!=null){
					// A newline comes before each clause, so a non-empty result starts with a line
					// break. When no parameter has constraints, the result is an empty string.
					constraintList.append(CodeFormattingUtil.NEW_LINE);
					CodeFormattingUtil.indentText(constraintList, indent);
					constraintList.append(constraint);
				}
			}
		}
		
		return constraintList.toString();
		
	}
	
	/*
	 * Check if the type is not known.
	 */
	private boolean unknownType(Type type) {
		// This uses the same unknown-kind test as GetType. Only a UserDefinedType with
		// UNKNOWN_LITERAL kind keeps its raw text.
		if (type instanceof  UserDefinedType){
			UserDefinedType udt = (UserDefinedType) type;
			if (udt.getKind() == TypeConstants.UNKNOWN_LITERAL){
				return true;
			}
		}
		return false;
	}
}
