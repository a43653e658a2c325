// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet;

/**
 * Finds the compiled template for a template path, or null.
 */
public interface JET2TemplateLoader {
	JET2Template getTemplate(String templatePath);
}
