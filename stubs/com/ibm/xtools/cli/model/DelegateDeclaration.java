// Stand-in for the CLI model (a model of C# source), which no registry here serves.
package com.ibm.xtools.cli.model;

public class DelegateDeclaration extends CLIElement {
}
