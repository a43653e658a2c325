/*
 * Checks the template-signature, type-signature and constraint XPath functions by binding small
 * model objects to $nodes in a fresh context and comparing each expression's string result.
 */
package com.ibm.xtools.transform.uml2.cs.internal.xpathfunctions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.xtools.cli.model.CompositeTypeDeclaration;
import com.ibm.xtools.cli.model.Method;
import com.ibm.xtools.cli.model.PrimaryConstraint;
import com.ibm.xtools.cli.model.SecondaryConstraint;
import com.ibm.xtools.cli.model.Type;
import com.ibm.xtools.cli.model.TypeConstants;
import com.ibm.xtools.cli.model.TypeParameterDeclaration;
import com.ibm.xtools.cli.model.UserDefinedType;

import org.eclipse.jet.JET2Context;
import org.eclipse.jet.TemplateRunner;
import org.eclipse.jet.xpath.NodeSet;
import org.eclipse.jet.xpath.XPathEvaluator;
import org.junit.jupiter.api.Test;

class XPathFunctionsTest {

	private static Object call(String expression, Object nodes) throws Exception {
		JET2Context context = TemplateRunner.createContext();
		context.setVariable("nodes", nodes);
		return XPathEvaluator.evaluate(context, expression);
	}

	private static TypeParameterDeclaration parameter(String name) {
		TypeParameterDeclaration parameter = new TypeParameterDeclaration();
		parameter.name = name;
		return parameter;
	}

	private static UserDefinedType type(String name, TypeConstants kind, Type... typeArguments) {
		UserDefinedType type = new UserDefinedType();
		type.name = name;
		// The raw string differs from the name by a trailing ?, so an expected value shows which
		// one was written, e.g. IFoo gives IFoo?.
		type.rawString = name + "?";
		type.kind = kind;
		type.typeArguments.addAll(java.util.List.of(typeArguments));
		return type;
	}

	@Test
	void templateSignatureIsThatOfTheLastDeclarationOrMethod() throws Exception {
		CompositeTypeDeclaration declaration = new CompositeTypeDeclaration();
		declaration.typeParameters.add(parameter("A"));
		Method method = new Method();
		method.typeParameters.add(parameter("T"));
		method.typeParameters.add(parameter("U"));
		NodeSet nodes = new NodeSet();
		nodes.add(declaration);
		nodes.add(method);
		// Only the method, the last node, supplies type parameters: its T and U give <T, U>, and
		// the declaration's A does not appear.
		assertEquals("<T, U>", call("get_templatesignature($nodes)", nodes));
		// A method with no type parameters gives the empty string rather than <>.
		assertEquals("", call("get_templatesignature($nodes)", new Method()));
	}

	@Test
	void typeSignatureNestsTypeArgumentsAndAnUnknownTypeIsItsRawString() throws Exception {
		Type string = new Type();
		string.name = "string";
		Type list = type("List", TypeConstants.CLASS_LITERAL, type("int", TypeConstants.STRUCT_LITERAL));
		// Traced: Dictionary, then <, string, a comma and space, the nested List<int>, then >.
		assertEquals("Dictionary<string, List<int>>",
				call("get_type($nodes)", type("Dictionary", TypeConstants.CLASS_LITERAL, string, list)));
		// IFoo has the unknown kind, so its raw text IFoo? is expected instead of its name.
		assertEquals("IFoo?", call("get_type($nodes)", type("IFoo", TypeConstants.UNKNOWN_LITERAL)));
	}

	@Test
	void constraintsGiveOneIndentedWhereClauseForEachConstrainedParameter() throws Exception {
		TypeParameterDeclaration t = parameter("T");
		t.primaryConstraint = new PrimaryConstraint();
		t.primaryConstraint.class_ = true;
		t.secondaryConstraint = new SecondaryConstraint();
		t.secondaryConstraint.interfacesAndParameters.add(type("IFoo", TypeConstants.UNKNOWN_LITERAL));
		t.constructorConstraint = true;
		TypeParameterDeclaration v = parameter("V");
		v.primaryConstraint = new PrimaryConstraint();
		v.primaryConstraint.struct = true;
		v.primaryConstraint.classType.add(type("Base", TypeConstants.CLASS_LITERAL, type("V", TypeConstants.CLASS_LITERAL)));
		CompositeTypeDeclaration declaration = new CompositeTypeDeclaration();
		declaration.typeParameters.add(t);
		// U has no constraints, so it adds no clause between those of T and V.
		declaration.typeParameters.add(parameter("U"));
		declaration.typeParameters.add(v);

		String nl = CodeFormattingUtil.NEW_LINE;
		// Each clause is a line separator, two tabs for the level 2, then where, the name and its
		// constraints: class or struct first, then other types, then new().
		assertEquals(nl + "\t\t where T: class, IFoo?, new()" + nl + "\t\t where V: struct, Base<V>",
				call("get_typeparameterconstraints($nodes, 2)", declaration));
		declaration.typeParameters.remove(t);
		declaration.typeParameters.remove(v);
		// With only U left, the result is empty, not a lone line separator.
		assertEquals("", call("get_typeparameterconstraints($nodes, 2)", declaration));
	}
}
