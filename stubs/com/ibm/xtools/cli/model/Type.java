// Stand-in for the CLI model (a model of C# source), which no registry here serves.
package com.ibm.xtools.cli.model;

/**
 * A type by its name, and the text it was written as.
 */
public class Type {
	public String name;
	public String rawString;

	public String getName() {
		return name;
	}

	public String getRawString() {
		return rawString;
	}
}
