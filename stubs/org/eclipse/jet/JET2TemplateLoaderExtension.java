// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet;

/**
 * A template loader that passes the paths it does not know on to a delegate loader.
 */
public interface JET2TemplateLoaderExtension {
	void setDelegateLoader(JET2TemplateLoader delegate);

	JET2TemplateLoader getDelegateLoader();
}
