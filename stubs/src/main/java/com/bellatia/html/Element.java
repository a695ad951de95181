/*
 * Stand-in for the page framework's Element, which no registry serves: only what the library
 * calls, doing the real work.
 */
package com.bellatia.html;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An HTML element: attributes, raw inner content, child elements and the JavaScript calls it
 * queues for the page.
 *
 * @param <T> the concrete element type
 */
public class Element<T> {

    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Gson GSON = new Gson();

    private final String tagName;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<Element<?>> children = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private boolean initialized;

    /**
     * Creates an element.
     *
     * @param tagName the HTML tag name
     */
    public Element(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Sets an attribute, replacing any earlier value. The value is written as given.
     *
     * @param name the attribute name
     * @param value the attribute value
     */
    public void addAttribute(String name, String value) {
        attributes.put(name, value);
    }

    /**
     * Gets an attribute.
     *
     * @param name the attribute name
     * @return its value, or null when unset
     */
    public String getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * Sets the id attribute.
     *
     * @param id the element id
     */
    public void setId(String id) {
        addAttribute("id", id);
    }

    /**
     * Gets the id, giving the element a unique one first when it has none.
     *
     * @return the element id
     */
    public String getId() {
        if (getAttribute("id") == null) {
            setId("element-" + NEXT_ID.incrementAndGet());
        }
        return getAttribute("id");
    }

    /**
     * Appends a child element.
     *
     * @param child the child
     */
    public void addElement(Element<?> child) {
        children.add(child);
    }

    /**
     * Tells whether any element inside this one has the id.
     *
     * @param id the id to look for
     * @return true when one has it
     */
    public boolean containsElement(String id) {
        for (Element<?> child : children) {
            if (id.equals(child.getAttribute("id")) || child.containsElement(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets the inner content, written raw before the children.
     *
     * @return the content; none by default
     */
    public String getElementContent() {
        return "";
    }

    /**
     * Runs once, the first time the element is rendered, before its tag is written.
     */
    protected void initialize() {
    }

    /**
     * Queues the call {@code function(arg, ...)} for the page, each argument written as JSON.
     *
     * @param function the JavaScript function
     * @param args the arguments
     */
    protected void executeJs(String function, Object... args) {
        StringJoiner call = new StringJoiner(", ", function + "(", ")");
        for (Object arg : args) {
            call.add(GSON.toJson(arg));
        }
        calls.add(call.toString());
    }

    /**
     * Writes this element and its children, and adds their queued calls to script.
     */
    void render(StringBuilder html, List<String> script) {
        if (!initialized) {
            initialized = true;
            initialize();
        }
        html.append('<').append(tagName);
        attributes.forEach((name, value) -> html.append(' ').append(name).append("=\"").append(value).append('"'));
        html.append('>').append(getElementContent());
        script.addAll(calls);
        for (Element<?> child : children) {
            child.render(html, script);
        }
        html.append("</").append(tagName).append('>');
    }
}
