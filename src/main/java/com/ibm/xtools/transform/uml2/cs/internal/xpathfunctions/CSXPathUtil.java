package com.ibm.xtools.transform.uml2.cs.internal.xpathfunctions;

import com.ibm.xtools.cli.model.Type;
import com.ibm.xtools.cli.model.TypeConstants;
import com.ibm.xtools.cli.model.UserDefinedType;

import java.util.Iterator;
import java.util.List;

/**
 * Helpers shared by the XPath functions.
 */
public class CSXPathUtil {

	/*
	 * Appends the C# signature of the type: its name and, for a user-defined type with type
	 * arguments, &lt;A, B&gt; with the signature of each argument, e.g. Dictionary&lt;string, List&lt;int&gt;&gt;.
	 * An argument of unknown kind is appended as its raw string.
	 */
	public static void getTypeSignature(StringBuffer buffer, Type type) {
		buffer.append(type.getName());
		if (!(type instanceof UserDefinedType)) {
			return;
		}
		List typeArguments = ((UserDefinedType) type).getTypeArguments();
		if (typeArguments != null && typeArguments.size() > 0) {
			buffer.append("<"); //$NON-NLS-1$
			Iterator args = typeArguments.iterator();
			while (args.hasNext()) {
				Type argument = (Type) args.next();
				if (argument instanceof UserDefinedType
						&& ((UserDefinedType) argument).getKind() == TypeConstants.UNKNOWN_LITERAL) {
					buffer.append(argument.getRawString());
				} else {
					getTypeSignature(buffer, argument);
				}
				if (args.hasNext()) {
					buffer.append(", "); //$NON-NLS-1$
				}
			}
			buffer.append(">"); //$NON-NLS-1$
		}
	}
}
