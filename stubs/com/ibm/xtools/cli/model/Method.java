// Stand-in for the CLI model (a model of C# source), which no registry here serves.
package com.ibm.xtools.cli.model;

import java.util.ArrayList;
import java.util.List;

public class Method extends CLIElement {
	public List<TypeParameterDeclaration> typeParameters = new ArrayList<>();

	public List<TypeParameterDeclaration> getTypeParameters() {
		return typeParameters;
	}
}
