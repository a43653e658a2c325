// Stand-in for the CLI model (a model of C# source), which no registry here serves.
package com.ibm.xtools.cli.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The class or struct constraint of a type parameter, and its class types.
 */
public class PrimaryConstraint {
	public boolean class_;
	public boolean struct;
	public List<UserDefinedType> classType = new ArrayList<>();

	public boolean isClass() {
		return class_;
	}

	public boolean isStruct() {
		return struct;
	}

	public List<UserDefinedType> getClassType() {
		return classType;
	}
}
