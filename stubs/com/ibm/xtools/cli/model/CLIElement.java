// Stand-in for the CLI model (a model of C# source), which no registry here serves.
package com.ibm.xtools.cli.model;

/**
 * A model element, with the user code kept before and after it.
 */
public class CLIElement {
	public String userCodeBefore = "";
	public String userCodeAfter = "";

	public String getUserCodeBefore() {
		return userCodeBefore;
	}

	public String getUserCodeAfter() {
		return userCodeAfter;
	}
}
