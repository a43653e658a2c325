/*
 * Runs one c:get control tag that calls get_globalattribute on $argToGetGlobalAttribute; doStart
 * writes the result's string value, and a get tag has no body pass.
 */
package org.eclipse.jet.compiled;

import org.eclipse.jet.JET2Template;
import org.eclipse.jet.taglib.TagInfo;

/**
 * Writes the global attributes of the compilation unit the including template stored in
 * $argToGetGlobalAttribute, followed by one platform newline.
 */
public class _jet_global_attribute implements JET2Template
{

    private static final String NL = System.getProperty("line.separator");
    
    public void generate(final org.eclipse.jet.JET2Context context, final org.eclipse.jet.JET2Writer __out)
    {
    	final org.eclipse.jet.JET2Writer out = __out;
    	org.eclipse.jet.taglib.RuntimeTagElement _jettag_c_get_13_1 = context.getTagFactory().createRuntimeTag("org.eclipse.jet.controlTags", "get", "c:get", _td_c_get_13_1);
    	_jettag_c_get_13_1.setRuntimeParent(null);
    	_jettag_c_get_13_1.setTagInfo( _td_c_get_13_1);
    	_jettag_c_get_13_1.doStart(context, out);    	
    	_jettag_c_get_13_1.doEnd();
    	// Written even when the function gives an empty string, so a unit without global
    	// attributes still yields one line separator.
    	out.write(NL);

    }
    /**
     * A select attribute absent from this TagInfo would make getAttribute throw, naming c:get at
     * 13:1.
     */
    private static final TagInfo _td_c_get_13_1 = new TagInfo("c:get", 13, 1, new String[] {"select"}, new String[] {"get_globalattribute($argToGetGlobalAttribute)"});

}
