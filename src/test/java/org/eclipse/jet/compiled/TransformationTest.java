/*
 * Checks how the transformation's template loader maps paths: a registered path gives its template
 * class, lookups are case-sensitive, and unknown paths go to a delegate set through
 * JET2TemplateLoaderExtension.
 */
package org.eclipse.jet.compiled;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.eclipse.jet.JET2Template;
import org.eclipse.jet.JET2TemplateLoader;
import org.eclipse.jet.JET2TemplateLoaderExtension;
import org.eclipse.jet.TemplateRunner;
import org.junit.jupiter.api.Test;

class TransformationTest {

	@Test
	void registeredPathsGiveTheirTemplateAndOthersGoToTheDelegate() throws Exception {
		JET2TemplateLoader loader = TemplateRunner.createContext().getLoader();
		assertInstanceOf(_jet_using_dir.class, loader.getTemplate("templates/views/using_dir.jet"));
		// Only the casing differs from the registered path, yet the result is null.
		assertNull(loader.getTemplate("templates/views/Using_dir.jet"));

		JET2Template fromDelegate = (context, out) -> out.write("delegated");
		((JET2TemplateLoaderExtension) loader).setDelegateLoader(path -> path.equals("other.jet") ? fromDelegate : null);
		assertEquals(fromDelegate, loader.getTemplate("other.jet"));
	}

	@Test
	void registeredPathWithoutItsClassGivesNullAndNeverAsksTheDelegate() throws Exception {
		JET2TemplateLoader loader = TemplateRunner.createContext().getLoader();
		((JET2TemplateLoaderExtension) loader).setDelegateLoader(path -> {
			throw new AssertionError("delegate asked for " + path);
		});
		// The delegate throws if asked, so a null here shows the loader settled this registered
		// path alone.
		assertNull(loader.getTemplate("templates/views/namespace_top.jet"));
	}
}
