// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves: the host's part of
// loading the transformation and running one template or XPath expression.
package org.eclipse.jet;

import java.beans.XMLDecoder;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jet.xpath.XPathEvaluator;
import org.eclipse.jet.xpath.XPathFunction;
import org.eclipse.jet.xpath.XPathUtil;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TemplateRunner {

	/**
	 * A context with the template loader and the XPath functions that /plugin.xml names.
	 */
	public static JET2Context createContext() throws Exception {
		JET2TemplateLoader loader = null;
		Map<String, XPathFunction> functions = new HashMap<>();
		try (InputStream in = TemplateRunner.class.getResourceAsStream("/plugin.xml")) {
			NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("extension");
			for (int i = 0; i < extensions.getLength(); i++) {
				Element extension = (Element) extensions.item(i);
				String point = extension.getAttribute("point");
				NodeList elements = extension.getElementsByTagName("*");
				for (int j = 0; j < elements.getLength(); j++) {
					Element element = (Element) elements.item(j);
					if (point.equals("org.eclipse.jet.transform") && element.getTagName().equals("transform")) {
						loader = (JET2TemplateLoader) newInstance(element.getAttribute("templateLoaderClass"));
					} else if (point.equals("org.eclipse.jet.xpathFunctions") && element.getTagName().equals("function")) {
						functions.put(element.getAttribute("name"), (XPathFunction) newInstance(element.getAttribute("implementation")));
					}
				}
			}
		}
		return new JET2Context(loader, functions);
	}

	private static Object newInstance(String className) throws Exception {
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}

	/**
	 * args[0]: variables file (one java.util.Map for XMLDecoder); args[1]: a template path ending in
	 * .jet (default templates/views/compilation_unit.jet) or an XPath expression.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("usage: TemplateRunner <variables.xml> [<template path>.jet | <XPath expression>]");
			System.exit(2);
		}
		JET2Context context = createContext();
		try (XMLDecoder decoder = new XMLDecoder(new FileInputStream(args[0]))) {
			Map<?, ?> variables = (Map<?, ?>) decoder.readObject();
			variables.forEach((name, value) -> context.setVariable((String) name, value));
		}
		String target = args.length > 1 ? args[1] : "templates/views/compilation_unit.jet";
		if (!target.endsWith(".jet")) {
			System.out.println(XPathUtil.xpathString(XPathEvaluator.evaluate(context, target)));
			return;
		}
		JET2Template template = context.getLoader().getTemplate(target);
		if (template == null) {
			System.err.println("Could not find template " + target);
			System.exit(1);
		}
		JET2Writer out = new JET2Writer();
		template.generate(context, out);
		System.out.print(out);
	}
}
