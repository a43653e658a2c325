/*
 * Writes one output file for the element held in $compilationUnit by running control tags against
 * a JET2Context and streaming their text to a JET2Writer. generate follows a fixed sequence. It
 * sets indent to 0 and emits $filePrefix. It includes the preprocessor-directive and
 * global-attribute templates, each after storing its argument in a context variable. It then
 * iterates over the unit's UsingDirective, NamespaceDeclaration, CompositeTypeDeclaration,
 * DelegateDeclaration and EnumDeclaration children, and ends with $fileSuffix. Each child's view
 * template sits between two get_usercode lookups, with 1 before the view and 0 after it. The
 * static TagInfo fields hold each tag's attribute names and values and are shared by every call.
 */
package org.eclipse.jet.compiled;

import org.eclipse.jet.JET2Template;
import org.eclipse.jet.taglib.TagInfo;

/**
 * Declares no instance fields, so everything generate reads or writes flows through the context,
 * the writer and the static TagInfo constants.
 */
public class _jet_compilation_unit implements JET2Template
{

    /**
     * The platform line separator is read once when the class loads, for example "\n" on Linux or
     * "\r\n" on Windows, and every literal line break written below uses it.
     */
    private static final String NL = System.getProperty("line.separator");
    
    /**
     * Emits the whole unit in one pass with no buffering, so each tag's text lands in out in
     * exactly the order the calls run. Nothing here catches exceptions, so a failing tag stops
     * output part-way and the exception propagates to the caller.
     */
    public void generate(final org.eclipse.jet.JET2Context context, final org.eclipse.jet.JET2Writer __out)
    {
    	final org.eclipse.jet.JET2Writer out = __out;
    	// Every tag goes through the same steps: it is created from the context's tag factory by
    	// namespace, name and qualified name, then given its runtime parent and TagInfo, then
    	// doStart and doEnd are called. This setVariable binds indent to the expression "0", so
    	// the value is already set when the includes below run.
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_setVariable_13_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "setVariable", "c:setVariable", _td_c_setVariable_13_1);
    	// Top-level tags get a null runtime parent, while tags inside an iterate body get that
    	// iterate tag instead.
    	_jettag_c_setVariable_13_1.setRuntimeParent(null);
    	_jettag_c_setVariable_13_1.setTagInfo( _td_c_setVariable_13_1);
    	// doStart receives both the context and the writer, so any text the tag produces goes
    	// straight into out at this position.
    	_jettag_c_setVariable_13_1.doStart(context, out);    	
    	_jettag_c_setVariable_13_1.doEnd();
    	// $filePrefix is never set in this code, so its value must come from the context the
    	// caller supplies.
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_14_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_14_1);
    	_jettag_c_get_14_1.setRuntimeParent(null);
    	_jettag_c_get_14_1.setTagInfo( _td_c_get_14_1);
    	_jettag_c_get_14_1.doStart(context, out);    	
    	_jettag_c_get_14_1.doEnd();
    	// Two separators written back to back leave an empty line after the prefix.
    	out.write(NL);
    	out.write(NL);
    	// Copies $compilationUnit into argToPreprocessorDirectives. The preprocessor-directive
    	// template reads its input only from that variable, so this set must stay before the
    	// include that follows.
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_setVariable_16_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "setVariable", "c:setVariable", _td_c_setVariable_16_1);
    	_jettag_c_setVariable_16_1.setRuntimeParent(null);
    	_jettag_c_setVariable_16_1.setTagInfo( _td_c_setVariable_16_1);
    	_jettag_c_setVariable_16_1.doStart(context, out);    	
    	_jettag_c_setVariable_16_1.doEnd();
    	// Runs templates/views/preprocessordirectives.jet with the same context and writer, so its
    	// text appears at this point of the output.
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_include_17_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "include", "c:include", _td_c_include_17_1);
    	_jettag_c_include_17_1.setRuntimeParent(null);
    	_jettag_c_include_17_1.setTagInfo( _td_c_include_17_1);
    	_jettag_c_include_17_1.doStart(context, out);    	
    	_jettag_c_include_17_1.doEnd();
    	out.write(NL);
    	// Walks the UsingDirective children of $compilationUnit and binds the current one to
    	// usingDirective for the body.
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_iterate_19_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "iterate", "c:iterate", _td_c_iterate_19_1);
    	_jettag_c_iterate_19_1.setRuntimeParent(null);
    	_jettag_c_iterate_19_1.setTagInfo( _td_c_iterate_19_1);
    	_jettag_c_iterate_19_1.doStart(context, out);    	
    	// okToProcessBody is checked before every pass, including the first, so the body can run
    	// zero times. handleBodyContent closes each pass with the writer before the next check.
    	while( _jettag_c_iterate_19_1.okToProcessBody() )
    	{
    		// get_usercode runs with 1 before the view template for the current directive and with
    		// 0 after it, so its two results bracket the directive's own text.
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_20_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_20_1);
    		// Body tags take the iterate tag as runtime parent, which ties them to the loop that
    		// binds usingDirective.
    		_jettag_c_get_20_1.setRuntimeParent(_jettag_c_iterate_19_1);
    		_jettag_c_get_20_1.setTagInfo( _td_c_get_20_1);
    		_jettag_c_get_20_1.doStart(context, out);    		
    		_jettag_c_get_20_1.doEnd();
    		out.write(NL);
    		// No line break is written between this include and the following get, so the view's
    		// last text and the trailing user code join unless the view ends its own line.
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_include_21_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "include", "c:include", _td_c_include_21_1);
    		_jettag_c_include_21_1.setRuntimeParent(_jettag_c_iterate_19_1);
    		_jettag_c_include_21_1.setTagInfo( _td_c_include_21_1);
    		_jettag_c_include_21_1.doStart(context, out);    		
    		_jettag_c_include_21_1.doEnd();
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_22_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_22_1);
    		_jettag_c_get_22_1.setRuntimeParent(_jettag_c_iterate_19_1);
    		_jettag_c_get_22_1.setTagInfo( _td_c_get_22_1);
    		_jettag_c_get_22_1.doStart(context, out);    		
    		_jettag_c_get_22_1.doEnd();
    		out.write(NL);
    		_jettag_c_iterate_19_1.handleBodyContent(out);
    	}
    	// Finishes the iterate tag once okToProcessBody returns false.
    	_jettag_c_iterate_19_1.doEnd();
    	// This separator between the using directives and the global-attribute block is written
    	// even when no UsingDirective child exists.
    	out.write(NL);
    	// Uses the same hand-off as the preprocessor include: the whole unit is stored in
    	// argToGetGlobalAttribute before global_attribute.jet is included.
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_setVariable_25_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "setVariable", "c:setVariable", _td_c_setVariable_25_1);
    	_jettag_c_setVariable_25_1.setRuntimeParent(null);
    	_jettag_c_setVariable_25_1.setTagInfo( _td_c_setVariable_25_1);
    	_jettag_c_setVariable_25_1.doStart(context, out);    	
    	_jettag_c_setVariable_25_1.doEnd();
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_include_26_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "include", "c:include", _td_c_include_26_1);
    	_jettag_c_include_26_1.setRuntimeParent(null);
    	_jettag_c_include_26_1.setTagInfo( _td_c_include_26_1);
    	_jettag_c_include_26_1.doStart(context, out);    	
    	_jettag_c_include_26_1.doEnd();
    	out.write(NL);
    	// Namespace declarations follow the same user-code, view, user-code pattern as using
    	// directives, with namespace_top.jet as the view and namespaceDeclaration as the loop
    	// variable.
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_iterate_28_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "iterate", "c:iterate", _td_c_iterate_28_1);
    	_jettag_c_iterate_28_1.setRuntimeParent(null);
    	_jettag_c_iterate_28_1.setTagInfo( _td_c_iterate_28_1);
    	_jettag_c_iterate_28_1.doStart(context, out);    	
    	while( _jettag_c_iterate_28_1.okToProcessBody() )
    	{
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_29_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_29_1);
    		_jettag_c_get_29_1.setRuntimeParent(_jettag_c_iterate_28_1);
    		_jettag_c_get_29_1.setTagInfo( _td_c_get_29_1);
    		_jettag_c_get_29_1.doStart(context, out);    		
    		_jettag_c_get_29_1.doEnd();
    		out.write(NL);
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_include_30_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "include", "c:include", _td_c_include_30_1);
    		_jettag_c_include_30_1.setRuntimeParent(_jettag_c_iterate_28_1);
    		_jettag_c_include_30_1.setTagInfo( _td_c_include_30_1);
    		_jettag_c_include_30_1.doStart(context, out);    		
    		_jettag_c_include_30_1.doEnd();
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_31_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_31_1);
    		_jettag_c_get_31_1.setRuntimeParent(_jettag_c_iterate_28_1);
    		_jettag_c_get_31_1.setTagInfo( _td_c_get_31_1);
    		_jettag_c_get_31_1.doStart(context, out);    		
    		_jettag_c_get_31_1.doEnd();
    		out.write(NL);
    		_jettag_c_iterate_28_1.handleBodyContent(out);
    	}
    	_jettag_c_iterate_28_1.doEnd();
    	// The type, delegate and enum loops follow one another with no line break between them, so
    	// each block starts right after the previous block's last separator.
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_iterate_33_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "iterate", "c:iterate", _td_c_iterate_33_1);
    	_jettag_c_iterate_33_1.setRuntimeParent(null);
    	_jettag_c_iterate_33_1.setTagInfo( _td_c_iterate_33_1);
    	_jettag_c_iterate_33_1.doStart(context, out);    	
    	while( _jettag_c_iterate_33_1.okToProcessBody() )
    	{
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_34_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_34_1);
    		_jettag_c_get_34_1.setRuntimeParent(_jettag_c_iterate_33_1);
    		_jettag_c_get_34_1.setTagInfo( _td_c_get_34_1);
    		_jettag_c_get_34_1.doStart(context, out);    		
    		_jettag_c_get_34_1.doEnd();
    		out.write(NL);
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_include_35_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "include", "c:include", _td_c_include_35_1);
    		_jettag_c_include_35_1.setRuntimeParent(_jettag_c_iterate_33_1);
    		_jettag_c_include_35_1.setTagInfo( _td_c_include_35_1);
    		_jettag_c_include_35_1.doStart(context, out);    		
    		_jettag_c_include_35_1.doEnd();
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_36_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_36_1);
    		_jettag_c_get_36_1.setRuntimeParent(_jettag_c_iterate_33_1);
    		_jettag_c_get_36_1.setTagInfo( _td_c_get_36_1);
    		_jettag_c_get_36_1.doStart(context, out);    		
    		_jettag_c_get_36_1.doEnd();
    		out.write(NL);
    		_jettag_c_iterate_33_1.handleBodyContent(out);
    	}
    	_jettag_c_iterate_33_1.doEnd();
    	// Each child kind has its own loop, so every DelegateDeclaration is written after every
    	// CompositeTypeDeclaration, whatever their relative order among the unit's children.
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_iterate_38_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "iterate", "c:iterate", _td_c_iterate_38_1);
    	_jettag_c_iterate_38_1.setRuntimeParent(null);
    	_jettag_c_iterate_38_1.setTagInfo( _td_c_iterate_38_1);
    	_jettag_c_iterate_38_1.doStart(context, out);    	
    	while( _jettag_c_iterate_38_1.okToProcessBody() )
    	{
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_39_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_39_1);
    		_jettag_c_get_39_1.setRuntimeParent(_jettag_c_iterate_38_1);
    		_jettag_c_get_39_1.setTagInfo( _td_c_get_39_1);
    		_jettag_c_get_39_1.doStart(context, out);    		
    		_jettag_c_get_39_1.doEnd();
    		out.write(NL);
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_include_40_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "include", "c:include", _td_c_include_40_1);
    		_jettag_c_include_40_1.setRuntimeParent(_jettag_c_iterate_38_1);
    		_jettag_c_include_40_1.setTagInfo( _td_c_include_40_1);
    		_jettag_c_include_40_1.doStart(context, out);    		
    		_jettag_c_include_40_1.doEnd();
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_41_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_41_1);
    		_jettag_c_get_41_1.setRuntimeParent(_jettag_c_iterate_38_1);
    		_jettag_c_get_41_1.setTagInfo( _td_c_get_41_1);
    		_jettag_c_get_41_1.doStart(context, out);    		
    		_jettag_c_get_41_1.doEnd();
    		out.write(NL);
    		_jettag_c_iterate_38_1.handleBodyContent(out);
    	}
    	_jettag_c_iterate_38_1.doEnd();
    	// EnumDeclaration children come last, with enum.jet as the view and enum as the loop
    	// variable.
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_iterate_43_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "iterate", "c:iterate", _td_c_iterate_43_1);
    	_jettag_c_iterate_43_1.setRuntimeParent(null);
    	_jettag_c_iterate_43_1.setTagInfo( _td_c_iterate_43_1);
    	_jettag_c_iterate_43_1.doStart(context, out);    	
    	while( _jettag_c_iterate_43_1.okToProcessBody() )
    	{
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_44_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_44_1);
    		_jettag_c_get_44_1.setRuntimeParent(_jettag_c_iterate_43_1);
    		_jettag_c_get_44_1.setTagInfo( _td_c_get_44_1);
    		_jettag_c_get_44_1.doStart(context, out);    		
    		_jettag_c_get_44_1.doEnd();
    		out.write(NL);
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_include_45_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "include", "c:include", _td_c_include_45_1);
    		_jettag_c_include_45_1.setRuntimeParent(_jettag_c_iterate_43_1);
    		_jettag_c_include_45_1.setTagInfo( _td_c_include_45_1);
    		_jettag_c_include_45_1.doStart(context, out);    		
    		_jettag_c_include_45_1.doEnd();
    		org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_46_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_46_1);
    		_jettag_c_get_46_1.setRuntimeParent(_jettag_c_iterate_43_1);
    		_jettag_c_get_46_1.setTagInfo( _td_c_get_46_1);
    		_jettag_c_get_46_1.doStart(context, out);    		
    		_jettag_c_get_46_1.doEnd();
    		out.write(NL);
    		_jettag_c_iterate_43_1.handleBodyContent(out);
    	}
    	_jettag_c_iterate_43_1.doEnd();
    	// Writes the break between the last child block and the suffix, whether or not any enum
    	// was found.
    	out.write(NL);
    	// $fileSuffix, like $filePrefix, has to come from the caller's context, and no line break
    	// follows it.
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_49_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_49_1);
    	_jettag_c_get_49_1.setRuntimeParent(null);
    	_jettag_c_get_49_1.setTagInfo( _td_c_get_49_1);
    	_jettag_c_get_49_1.doStart(context, out);    	
    	_jettag_c_get_49_1.doEnd();

    }
    /**
     * Each TagInfo pairs a tag name with parallel arrays of attribute names and values matched by
     * index, so here var maps to indent and select to 0. The name order differs between tags
     * (iterate lists select before var), so any edit must keep both arrays aligned.
     */
    private static final TagInfo _td_c_setVariable_13_1 = new TagInfo("c:setVariable", 13, 1, new String[] {"var", "select"}, new String[] {"indent", "0"});

    private static final String _jetns_c="org.eclipse.jet.controlTags";

    private static final TagInfo _td_c_get_14_1 = new TagInfo("c:get", 14, 1, new String[] {"select"}, new String[] {"$filePrefix"});

    private static final TagInfo _td_c_setVariable_16_1 = new TagInfo("c:setVariable", 16, 1, new String[] {"var", "select"}, new String[] {"argToPreprocessorDirectives", "$compilationUnit"});

    private static final TagInfo _td_c_include_17_1 = new TagInfo("c:include", 17, 1, new String[] {"template"}, new String[] {"templates/views/preprocessordirectives.jet"});

    /**
     * select is a path from the $compilationUnit variable to its UsingDirective children, and var
     * names the per-item variable that the body's get_usercode selects refer to.
     */
    private static final TagInfo _td_c_iterate_19_1 = new TagInfo("c:iterate", 19, 1, new String[] {"select", "var"}, new String[] {"$compilationUnit/UsingDirective", "usingDirective"});

    private static final TagInfo _td_c_get_20_1 = new TagInfo("c:get", 20, 1, new String[] {"select"}, new String[] {"get_usercode($usingDirective, 1)"});

    private static final TagInfo _td_c_include_21_1 = new TagInfo("c:include", 21, 1, new String[] {"template"}, new String[] {"templates/views/using_dir.jet"});

    private static final TagInfo _td_c_get_22_1 = new TagInfo("c:get", 22, 1, new String[] {"select"}, new String[] {"get_usercode($usingDirective, 0)"});

    private static final TagInfo _td_c_setVariable_25_1 = new TagInfo("c:setVariable", 25, 1, new String[] {"var", "select"}, new String[] {"argToGetGlobalAttribute", "$compilationUnit"});

    private static final TagInfo _td_c_include_26_1 = new TagInfo("c:include", 26, 1, new String[] {"template"}, new String[] {"templates/views/global_attribute.jet"});

    private static final TagInfo _td_c_iterate_28_1 = new TagInfo("c:iterate", 28, 1, new String[] {"select", "var"}, new String[] {"$compilationUnit/NamespaceDeclaration", "namespaceDeclaration"});

    private static final TagInfo _td_c_get_29_1 = new TagInfo("c:get", 29, 1, new String[] {"select"}, new String[] {"get_usercode($namespaceDeclaration, 1)"});

    private static final TagInfo _td_c_include_30_1 = new TagInfo("c:include", 30, 1, new String[] {"template"}, new String[] {"templates/views/namespace_top.jet"});

    private static final TagInfo _td_c_get_31_1 = new TagInfo("c:get", 31, 1, new String[] {"select"}, new String[] {"get_usercode($namespaceDeclaration, 0)"});

    /**
     * The loop variable here is class_int_struct, and both get_usercode selects in this body must
     * name that same variable to reach the current item.
     */
    private static final TagInfo _td_c_iterate_33_1 = new TagInfo("c:iterate", 33, 1, new String[] {"select", "var"}, new String[] {"$compilationUnit/CompositeTypeDeclaration", "class_int_struct"});

    private static final TagInfo _td_c_get_34_1 = new TagInfo("c:get", 34, 1, new String[] {"select"}, new String[] {"get_usercode($class_int_struct, 1)"});

    private static final TagInfo _td_c_include_35_1 = new TagInfo("c:include", 35, 1, new String[] {"template"}, new String[] {"templates/views/class_int_struct_top.jet"});

    private static final TagInfo _td_c_get_36_1 = new TagInfo("c:get", 36, 1, new String[] {"select"}, new String[] {"get_usercode($class_int_struct, 0)"});

    private static final TagInfo _td_c_iterate_38_1 = new TagInfo("c:iterate", 38, 1, new String[] {"select", "var"}, new String[] {"$compilationUnit/DelegateDeclaration", "delegate"});

    private static final TagInfo _td_c_get_39_1 = new TagInfo("c:get", 39, 1, new String[] {"select"}, new String[] {"get_usercode($delegate, 1)"});

    private static final TagInfo _td_c_include_40_1 = new TagInfo("c:include", 40, 1, new String[] {"template"}, new String[] {"templates/views/delegate.jet"});

    private static final TagInfo _td_c_get_41_1 = new TagInfo("c:get", 41, 1, new String[] {"select"}, new String[] {"get_usercode($delegate, 0)"});

    private static final TagInfo _td_c_iterate_43_1 = new TagInfo("c:iterate", 43, 1, new String[] {"select", "var"}, new String[] {"$compilationUnit/EnumDeclaration", "enum"});

    private static final TagInfo _td_c_get_44_1 = new TagInfo("c:get", 44, 1, new String[] {"select"}, new String[] {"get_usercode($enum, 1)"});

    private static final TagInfo _td_c_include_45_1 = new TagInfo("c:include", 45, 1, new String[] {"template"}, new String[] {"templates/views/enum.jet"});

    private static final TagInfo _td_c_get_46_1 = new TagInfo("c:get", 46, 1, new String[] {"select"}, new String[] {"get_usercode($enum, 0)"});

    private static final TagInfo _td_c_get_49_1 = new TagInfo("c:get", 49, 1, new String[] {"select"}, new String[] {"$fileSuffix"});

}
