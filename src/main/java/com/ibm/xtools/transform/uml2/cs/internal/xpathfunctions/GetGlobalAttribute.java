package com.ibm.xtools.transform.uml2.cs.internal.xpathfunctions;

import com.ibm.xtools.cli.model.CompilationUnit;

import java.util.List;

/**
 * Returns the global attributes of the first compilation unit passed in, one a line.
 */
public class GetGlobalAttribute extends GetPreprocessorDirectives {

	protected List<String> getLines(CompilationUnit unit) {
		return unit.getGlobalAttributes();
	}
}
