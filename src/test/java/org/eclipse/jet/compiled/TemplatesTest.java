/*
 * Runs whole templates by path and checks the exact text: the order of a unit's parts,
 * indentation, and what empty or missing values write. Each test builds its own context.
 */
package org.eclipse.jet.compiled;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.xtools.cli.model.CompilationUnit;
import com.ibm.xtools.cli.model.CompositeTypeDeclaration;
import com.ibm.xtools.cli.model.EnumDeclaration;
import com.ibm.xtools.cli.model.Type;
import com.ibm.xtools.cli.model.UsingDirective;

import org.eclipse.jet.JET2Context;
import org.eclipse.jet.JET2Writer;
import org.eclipse.jet.TemplateRunner;
import org.junit.jupiter.api.Test;

class TemplatesTest {
	private static final String NL = System.lineSeparator();

	private static String run(JET2Context context, String path) {
		JET2Writer out = new JET2Writer();
		context.getLoader().getTemplate(path).generate(context, out);
		return out.toString();
	}

	private static UsingDirective using(String name, String userCodeBefore) {
		UsingDirective directive = new UsingDirective();
		directive.namespaceOrTypeName = new Type();
		// Only the raw string is set, and it is what the using line shows.
		directive.namespaceOrTypeName.rawString = name;
		directive.userCodeBefore = userCodeBefore;
		return directive;
	}

	@Test
	void compilationUnitWritesEachPartInOrder() throws Exception {
		CompilationUnit unit = new CompilationUnit();
		unit.preprocessorDirectives.add("#define DEBUG");
		unit.preprocessorDirectives.add("#undef TRACE");
		unit.globalAttributes.add("[assembly: CLSCompliant(true)]");
		unit.usingDirectives.add(using("System", "// before System"));
		unit.usingDirectives.add(using("System.IO", ""));
		// The first directive carries code before it and the second code after it, so both
		// positions are checked.
		unit.usingDirectives.get(1).userCodeAfter = "// after System.IO";
		JET2Context context = TemplateRunner.createContext();
		context.setVariable("filePrefix", "// prefix");
		context.setVariable("fileSuffix", "// suffix");
		context.setVariable("compilationUnit", unit);

		// Expected order: prefix, directives, using directives each wrapped in its user code,
		// global attributes, suffix; each empty string is a line separator added between or after
		// parts.
		assertEquals(String.join(NL, "// prefix", "", "#define DEBUG", "#undef TRACE", "",
				"// before System", "using System;", "", "", "using System.IO;", "// after System.IO", "",
				"[assembly: CLSCompliant(true)]", "", "", "// suffix"), run(context, "templates/views/compilation_unit.jet"));
	}

	@Test
	void compositeTypesComeBeforeEnumsWhateverTheModelOrder() throws Exception {
		CompilationUnit unit = new CompilationUnit();
		EnumDeclaration enumeration = new EnumDeclaration();
		enumeration.userCodeBefore = "// enum";
		CompositeTypeDeclaration type = new CompositeTypeDeclaration();
		type.userCodeBefore = "// class";
		unit.declarations.add(enumeration);
		// The enum is added before the class, so the output order cannot come from the model
		// order.
		unit.declarations.add(type);
		JET2Context context = TemplateRunner.createContext();
		context.setVariable("filePrefix", "");
		context.setVariable("fileSuffix", "");
		context.setVariable("compilationUnit", unit);

		// Their own templates belong to the larger program: the include reports them and goes on.
		String output = run(context, "templates/views/compilation_unit.jet");
		assertTrue(output.indexOf("// class") < output.indexOf("// enum"), output);
		// After the enum's user code only three line separators remain, so nothing of the class
		// follows it.
		assertTrue(output.endsWith("// enum" + NL + NL + NL), output);
	}

	@Test
	void usingDirectiveIsIndentedAndAnEmptyOrMissingNameWritesOnlyTheLineSeparator() throws Exception {
		JET2Context context = TemplateRunner.createContext();
		context.setVariable("indent", 2);
		context.setVariable("usingDirective", using("System.IO", ""));
		// An indent of 2 gives two tabs before using System.IO;.
		assertEquals("\t\tusing System.IO;" + NL, run(context, "templates/views/using_dir.jet"));

		context.setVariable("usingDirective", using("", ""));
		// An empty raw name writes neither using nor a semicolon, only the separator; a null name
		// below does the same.
		assertEquals(NL, run(context, "templates/views/using_dir.jet"));
		context.setVariable("usingDirective", using(null, ""));
		assertEquals(NL, run(context, "templates/views/using_dir.jet"));
	}

	@Test
	void preprocessorDirectivesOfAUnitWithoutAnyAreOnlyTheLineSeparator() throws Exception {
		JET2Context context = TemplateRunner.createContext();
		context.setVariable("argToPreprocessorDirectives", new CompilationUnit());
		// The unit's directive list is empty, so the expected text is only the trailing separator.
		assertEquals(NL, run(context, "templates/views/preprocessordirectives.jet"));
	}
}
