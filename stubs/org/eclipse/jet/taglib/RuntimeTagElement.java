// Stand-in for the JET runtime (Eclipse M2T JET), which no registry here serves.
package org.eclipse.jet.taglib;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jet.JET2Context;
import org.eclipse.jet.JET2Template;
import org.eclipse.jet.JET2Writer;
import org.eclipse.jet.xpath.XPathEvaluator;
import org.eclipse.jet.xpath.XPathUtil;

/**
 * One run of a control tag (get, setVariable, include, iterate, if), driven by a compiled template:
 * doStart, then the body while okToProcessBody, each pass ended by handleBodyContent, then doEnd.
 */
public class RuntimeTagElement {
	private final String name;
	private TagInfo tagInfo;
	private JET2Context context;
	/** The body passes still to run: the nodes of iterate, one pass for a true if. */
	private Iterator<?> passes = Collections.emptyIterator();
	private boolean inBody;

	RuntimeTagElement(String name) {
		this.name = name;
	}

	public void setRuntimeParent(RuntimeTagElement parent) {
		// None of the control tags reads its parent.
	}

	public void setTagInfo(TagInfo tagInfo) {
		this.tagInfo = tagInfo;
	}

	public void doStart(JET2Context context, JET2Writer out) {
		this.context = context;
		switch (name) {
		case "get":
			out.write(XPathUtil.xpathString(select("select")));
			break;
		case "setVariable":
			context.setVariable(tagInfo.getAttribute("var"), select("select"));
			break;
		case "include":
			String path = tagInfo.getAttribute("template");
			JET2Template template = context.getLoader().getTemplate(path);
			if (template == null) {
				System.err.println("Could not find template " + path);
			} else {
				template.generate(context, out);
			}
			break;
		case "iterate":
			passes = XPathUtil.nodeSet(select("select")).iterator();
			break;
		default: // if
			if (XPathUtil.xpathBoolean(select("test"))) {
				passes = List.of(Boolean.TRUE).iterator();
			}
		}
		nextPass();
	}

	public boolean okToProcessBody() {
		return inBody;
	}

	public void handleBodyContent(JET2Writer out) {
		nextPass();
	}

	public void doEnd() {
	}

	private void nextPass() {
		inBody = passes.hasNext();
		if (inBody) {
			Object node = passes.next();
			if ("iterate".equals(name)) {
				context.setVariable(tagInfo.getAttribute("var"), node);
			}
		}
	}

	private Object select(String attribute) {
		return XPathEvaluator.evaluate(context, tagInfo.getAttribute(attribute));
	}
}
