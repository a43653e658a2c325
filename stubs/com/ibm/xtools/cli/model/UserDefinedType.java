// Stand-in for the CLI model (a model of C# source), which no registry here serves.
package com.ibm.xtools.cli.model;

import java.util.ArrayList;
import java.util.List;

public class UserDefinedType extends Type {
	public TypeConstants kind;
	public List<Type> typeArguments = new ArrayList<>();

	public TypeConstants getKind() {
		return kind;
	}

	public List<Type> getTypeArguments() {
		return typeArguments;
	}
}
