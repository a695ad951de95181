/*
 * Stand-in for the page framework's HtmlPage, which no registry serves: only what the library
 * calls, doing the real work.
 */
package com.bellatia.html;

import com.bellatia.html.elements.Body;
import com.bellatia.html.elements.Head;

import java.util.ArrayList;
import java.util.List;

/**
 * An HTML page. Pages subclass it and add their own elements to {@link #getContent()}.
 */
public class HtmlPage {

    private final Head head = new Head();
    private final Body body = new Body();
    private final Element<?> content = new Element<>("main");

    /**
     * Creates an empty page.
     */
    public HtmlPage() {
        body.addElement(content);
    }

    /**
     * Gets the head.
     *
     * @return the head element
     */
    public Head getHead() {
        return head;
    }

    /**
     * Gets the body.
     *
     * @return the body element
     */
    public Body getBody() {
        return body;
    }

    /**
     * Gets the element inside the body that holds the page's own content.
     *
     * @return the content element
     */
    public Element<?> getContent() {
        return content;
    }

    /**
     * Renders the whole page. The JavaScript calls that its elements queued, each element's in the
     * order they were made, run in a script at the end of the body.
     *
     * @return the page as HTML
     */
    public String render() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html>");
        List<String> script = new ArrayList<>();
        for (Element<?> part : List.of(head, body)) {
            part.render(html, script);
        }
        if (!script.isEmpty()) {
            String calls = "<script>\n" + String.join(";\n", script) + ";\n</script>";
            html.insert(html.length() - "</body>".length(), calls);
        }
        return html.append("</html>\n").toString();
    }
}
