// Stand-in for the CLI model (a model of C# source), which no registry here serves.
package com.ibm.xtools.cli.model;

public class TypeParameterDeclaration {
	public String name;
	public PrimaryConstraint primaryConstraint;
	public SecondaryConstraint secondaryConstraint;
	public boolean constructorConstraint;

	public String getName() {
		return name;
	}

	public PrimaryConstraint getPrimaryConstraint() {
		return primaryConstraint;
	}

	public SecondaryConstraint getSecondaryConstraint() {
		return secondaryConstraint;
	}

	public boolean isConstructorConstraint() {
		return constructorConstraint;
	}
}
