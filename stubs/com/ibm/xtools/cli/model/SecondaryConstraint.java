// Stand-in for the CLI model (a model of C# source), which no registry here serves.
package com.ibm.xtools.cli.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The interfaces and type parameters that a type parameter is constrained to.
 */
public class SecondaryConstraint {
	public List<Type> interfacesAndParameters = new ArrayList<>();

	public List<Type> getInterfacesAndParameters() {
		return interfacesAndParameters;
	}
}
