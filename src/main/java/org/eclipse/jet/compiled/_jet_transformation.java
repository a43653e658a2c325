/*
 * Maps template paths to compiled template class names and creates a fresh template object for
 * each lookup. getTemplate builds the path table on its first call through initPathToFactoryMap,
 * which registers every path by way of addTemplate. The lookup then either instantiates the
 * registered class by reflection or hands the path to the delegate loader. The delegate is the
 * only state that can change after setup; it can be replaced at any time through
 * setDelegateLoader, and until one is set, lookups for unregistered paths return null.
 */
package org.eclipse.jet.compiled;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jet.JET2Template;
import org.eclipse.jet.JET2TemplateLoader;
import org.eclipse.jet.JET2TemplateLoaderExtension;

/**
 * This class holds onto generated JET template factories, keyed by template path.
 * Requests for unregistered template paths are passed on to the delegate template loader, if one is set.
 */
public class _jet_transformation implements JET2TemplateLoader, JET2TemplateLoaderExtension {

	/**
	 * Pairs a template path with a fully qualified class name and creates instances of that class
	 * on demand; within this class the path is only reached through its getter.
	 */
	private final static class TemplateFactoryMethod {
		
		private final String templatePath;
		private final String templateClass;
		
		public TemplateFactoryMethod(String templatePath, String templateClass) {
			this.templatePath = templatePath;
			this.templateClass = templateClass;
		}
		public String getTemplateClass() {
			return this.templateClass;
		}
		public String getTemplatePath() {
			return this.templatePath;
		}
		/**
		 * Loads the class by name and calls its no-argument constructor, so each call yields a new
		 * object; a missing class, a class that cannot be instantiated, or an inaccessible
		 * constructor makes it return null, while a loaded class that does not implement
		 * JET2Template throws ClassCastException at the cast.
		 */
		public JET2Template newTemplate() {
			JET2Template ret = null;
			try {
				ret = (JET2Template)Class.forName(this.templateClass).newInstance();
			} catch (InstantiationException e) {
			} catch (IllegalAccessException e) {
			} catch (ClassNotFoundException e) {
			}
			return ret;
		}
	}
	
	/**
	 * Stays null until the first getTemplate call; keys are template path strings and values are
	 * TemplateFactoryMethod entries.
	 */
	private Map pathToFactoryMap = null;
	/**
	 * Fallback loader consulted only for paths missing from the table; null means there is no
	 * fallback.
	 */
	private JET2TemplateLoader delegate = null;
	
	public JET2Template getTemplate( String templatePath ) {
		// The table must exist before the lookup below, since get on a null map would throw.
		if( null == this.pathToFactoryMap ) {
			this.initPathToFactoryMap();
		}
		TemplateFactoryMethod factory = (TemplateFactoryMethod)this.pathToFactoryMap.get(templatePath);
		// Registered paths take priority over the delegate: "templates/main.jet" gives a new
		// _jet_main instance on every call, while an unregistered path such as
		// "templates/other.jet" goes to the delegate, or gives null when no delegate is set.
		return null == factory ? null == this.delegate ? null : this.delegate.getTemplate(templatePath) : factory.newTemplate();
	}

	/**
	 * Requires pathToFactoryMap to be created already, so it is called only from
	 * initPathToFactoryMap; a repeated path would replace the earlier entry.
	 */
	private void addTemplate( String templatePath, String templateClass ) {
		this.pathToFactoryMap.put(templatePath, new TemplateFactoryMethod(templatePath,templateClass));
	}
	private void initPathToFactoryMap() {
		// The initial capacity of 39 equals the number of entries registered below.
		this.pathToFactoryMap = new HashMap(39);
		this.addTemplate("templates/control.jet", "org.eclipse.jet.compiled._jet_control");
		this.addTemplate("templates/dump.jet", "org.eclipse.jet.compiled._jet_dump");
		this.addTemplate("templates/main.jet", "org.eclipse.jet.compiled._jet_main");
		this.addTemplate("templates/views/class_int_struct_top.jet", "org.eclipse.jet.compiled._jet_class_int_struct_top");
		this.addTemplate("templates/views/closingBrace.jet", "org.eclipse.jet.compiled._jet_closingBrace");
		this.addTemplate("templates/views/comment.jet", "org.eclipse.jet.compiled._jet_comment");
		this.addTemplate("templates/views/compilation_unit.jet", "org.eclipse.jet.compiled._jet_compilation_unit");
		this.addTemplate("templates/views/cs_attribute.jet", "org.eclipse.jet.compiled._jet_cs_attribute");
		this.addTemplate("templates/views/delegate.jet", "org.eclipse.jet.compiled._jet_delegate");
		this.addTemplate("templates/views/enum.jet", "org.eclipse.jet.compiled._jet_enum");
		this.addTemplate("templates/views/event.jet", "org.eclipse.jet.compiled._jet_event");
		this.addTemplate("templates/views/event_body_comment.jet", "org.eclipse.jet.compiled._jet_event_body_comment");
		this.addTemplate("templates/views/field.jet", "org.eclipse.jet.compiled._jet_field");
		this.addTemplate("templates/views/folders.jet", "org.eclipse.jet.compiled._jet_folders");
		this.addTemplate("templates/views/global_attribute.jet", "org.eclipse.jet.compiled._jet_global_attribute");
		this.addTemplate("templates/views/indent.jet", "org.eclipse.jet.compiled._jet_indent");
		this.addTemplate("templates/views/indent_left.jet", "org.eclipse.jet.compiled._jet_indent_left");
		this.addTemplate("templates/views/indent_right.jet", "org.eclipse.jet.compiled._jet_indent_right");
		this.addTemplate("templates/views/indexer.jet", "org.eclipse.jet.compiled._jet_indexer");
		this.addTemplate("templates/views/indexer_body_comment.jet", "org.eclipse.jet.compiled._jet_indexer_body_comment");
		this.addTemplate("templates/views/inheritance.jet", "org.eclipse.jet.compiled._jet_inheritance");
		this.addTemplate("templates/views/method_body_comment.jet", "org.eclipse.jet.compiled._jet_method_body_comment");
		this.addTemplate("templates/views/method_decl.jet", "org.eclipse.jet.compiled._jet_method_decl");
		this.addTemplate("templates/views/method_sig.jet", "org.eclipse.jet.compiled._jet_method_sig");
		this.addTemplate("templates/views/modifiers.jet", "org.eclipse.jet.compiled._jet_modifiers");
		this.addTemplate("templates/views/namespace.jet", "org.eclipse.jet.compiled._jet_namespace");
		this.addTemplate("templates/views/namespace_top.jet", "org.eclipse.jet.compiled._jet_namespace_top");
		this.addTemplate("templates/views/openingBrace.jet", "org.eclipse.jet.compiled._jet_openingBrace");
		this.addTemplate("templates/views/operator_decl.jet", "org.eclipse.jet.compiled._jet_operator_decl");
		this.addTemplate("templates/views/param.jet", "org.eclipse.jet.compiled._jet_param");
		this.addTemplate("templates/views/preprocessordirectives.jet", "org.eclipse.jet.compiled._jet_preprocessordirectives");
		this.addTemplate("templates/views/printType.jet", "org.eclipse.jet.compiled._jet_printType");
		this.addTemplate("templates/views/property.jet", "org.eclipse.jet.compiled._jet_property");
		this.addTemplate("templates/views/property_body_comment.jet", "org.eclipse.jet.compiled._jet_property_body_comment");
		this.addTemplate("templates/views/space.jet", "org.eclipse.jet.compiled._jet_space");
		this.addTemplate("templates/views/tab.jet", "org.eclipse.jet.compiled._jet_tab");
		this.addTemplate("templates/views/template_sig.jet", "org.eclipse.jet.compiled._jet_template_sig");
		this.addTemplate("templates/views/using_dir.jet", "org.eclipse.jet.compiled._jet_using_dir");
		this.addTemplate("templates/views/variable.jet", "org.eclipse.jet.compiled._jet_variable");
	}
	/**
	 * Affects only paths missing from the table; passing null removes the fallback again.
	 */
	public void setDelegateLoader(JET2TemplateLoader delegate) {
		this.delegate = delegate;
	}
	public JET2TemplateLoader getDelegateLoader() { return this.delegate; }
}
