// Stand-in for the CLI model (a model of C# source), which no registry here serves.
package com.ibm.xtools.cli.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One C# source file. Directives and global attributes are whole lines; declarations are
 * namespaces, composite types, delegates and enums in model order.
 */
public class CompilationUnit extends CLIElement {
	public List<String> preprocessorDirectives = new ArrayList<>();
	public List<String> globalAttributes = new ArrayList<>();
	public List<UsingDirective> usingDirectives = new ArrayList<>();
	public List<CLIElement> declarations = new ArrayList<>();

	public List<String> getPreprocessorDirectives() {
		return preprocessorDirectives;
	}

	public List<String> getGlobalAttributes() {
		return globalAttributes;
	}
}
