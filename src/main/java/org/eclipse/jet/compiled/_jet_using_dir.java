/*
 * Writes one using directive line for the name found at
 * $usingDirective/namespaceOrTypeName/@rawString, preceded by the indentation template's output.
 * The tags run in document order and share the context's variables: setVariable stores the value
 * that the if test and the get tag later read. When the name is empty, only a line separator is
 * written.
 */
package org.eclipse.jet.compiled;

import org.eclipse.jet.JET2Context;
import org.eclipse.jet.JET2Template;
import org.eclipse.jet.JET2Writer;
import org.eclipse.jet.taglib.RuntimeTagElement;
import org.eclipse.jet.taglib.TagInfo;

public class _jet_using_dir implements JET2Template {
    private static final String controlTagsNamespace = "org.eclipse.jet.controlTags";
    private static final String NL = System.getProperty("line.separator");

    private static final TagInfo setVariableTagInfo =
        new TagInfo("c:setVariable",
            13,
            1,
            new String[] {"var", "select"},
            new String[] {"using_this", "$usingDirective/namespaceOrTypeName/@rawString"});

    private static final TagInfo ifTagInfo =
        new TagInfo("c:if",
            14,
            1,
            new String[] {"test"},
            new String[] {"$using_this != ''"});

    private static final TagInfo includeTagInfo =
        new TagInfo("c:include",
            14,
            32,
            new String[] {"template"},
            new String[] {"templates/views/indent.jet"});

    private static final TagInfo getTagInfo =
        new TagInfo("c:get",
            14,
            88,
            new String[] {"select"},
            new String[] {"$using_this"});

    public void generate(final JET2Context context, final JET2Writer __out) {
        JET2Writer out = __out;
        // Top-level tags get a null runtime parent, while the tags inside the if body get ifTag as
        // their parent.
        RuntimeTagElement setVariableTag = context.getTagFactory().createRuntimeTag(controlTagsNamespace, "setVariable", "c:setVariable", setVariableTagInfo);
        setVariableTag.setRuntimeParent(null);
        setVariableTag.setTagInfo(setVariableTagInfo);
        setVariableTag.doStart(context, out);
        setVariableTag.doEnd();
        RuntimeTagElement ifTag = context.getTagFactory().createRuntimeTag(controlTagsNamespace, "if", "c:if", ifTagInfo);
        ifTag.setRuntimeParent(null);
        ifTag.setTagInfo(ifTagInfo);
        ifTag.doStart(context, out);
        // The body runs only while the if tag allows it, so an empty using_this skips both the
        // indentation and the directive text.
        while (ifTag.okToProcessBody()) {
            RuntimeTagElement includeTag = context.getTagFactory().createRuntimeTag(controlTagsNamespace, "include", "c:include", includeTagInfo);
            includeTag.setRuntimeParent(ifTag);
            includeTag.setTagInfo(includeTagInfo);
            includeTag.doStart(context, out);
            includeTag.doEnd();
            // For a raw string of System.IO, the body writes the indentation, then using
            // System.IO; as one line.
            out.write("using ");
            RuntimeTagElement getTag = context.getTagFactory().createRuntimeTag(controlTagsNamespace, "get", "c:get", getTagInfo);
            getTag.setRuntimeParent(ifTag);
            getTag.setTagInfo(getTagInfo);
            getTag.doStart(context, out);
            getTag.doEnd();
            out.write(";");
            // Hands the body output to the if tag before the loop asks again whether the body
            // should run.
            ifTag.handleBodyContent(out);
        }
        ifTag.doEnd();
        // Written after the if block, so a line separator appears whether or not the directive was
        // emitted.
        out.write(NL);
    }
}
