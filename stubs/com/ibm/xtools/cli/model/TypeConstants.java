// Stand-in for the CLI model (a model of C# source), which no registry here serves.
package com.ibm.xtools.cli.model;

/**
 * The kinds of a user-defined type.
 */
public enum TypeConstants {
	CLASS_LITERAL, INTERFACE_LITERAL, STRUCT_LITERAL, ENUM_LITERAL, DELEGATE_LITERAL, UNKNOWN_LITERAL
}
