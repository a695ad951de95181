package com.bellatia.apexcharts;

import com.bellatia.html.Element;
import com.bellatia.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for all ApexCharts components.
 * Provides common functionality for chart initialization and JavaScript communication.
 *
 * @param <T> the concrete component type for method chaining
 */
public abstract class ApexChartsComponent<T extends ApexChartsComponent<T>> extends Element<T> {

    /**
     * This map reaches the page only through getElementContent. ApexChart builds its own options
     * separately in buildOptions.
     */
    private final JsonObject options = new JsonObject();
    private final String componentType;

    /**
     * Creates a new ApexCharts component.
     *
     * @param tagName the HTML tag name
     * @param componentType the ApexCharts component type (e.g., "Chart")
     */
    protected ApexChartsComponent(String tagName, String componentType) {
        super(tagName);
        this.componentType = componentType;
        // Tags the element with its component type. For example, ApexChart writes "Chart".
        addAttribute("data-bellatia-apexcharts", componentType);
    }

    /**
     * Gets the options JSON object.
     *
     * @return the options JsonObject
     */
    protected JsonObject getOptions() {
        return options;
    }

    /**
     * Sets a configuration option using a Java object.
     *
     * @param key the option key
     * @param value the option value (will be converted to JSON)
     */
    protected void setOption(String key, Object value) {
        options.put(key, value);
    }

    /**
     * Gets the component type.
     *
     * @return the component type string
     */
    public String getComponentType() {
        return componentType;
    }

    /**
     * Sets the width of the component.
     *
     * @param width the width (CSS value)
     * @return this component for method chaining
     */
    public T setWidth(String width) {
        updateStyleProperty("width", width);
        // This unchecked cast holds only while subclasses bind T to themselves, as ApexChart does
        // with ApexChartsComponent<ApexChart>.
        return (T) this;
    }

    /**
     * Sets the height of the component.
     *
     * @param height the height (CSS value)
     * @return this component for method chaining
     */
    public T setHeight(String height) {
        updateStyleProperty("height", height);
        return (T) this;
    }

    /**
     * Sets one CSS property in the inline style attribute. It replaces an existing value or
     * appends a new declaration.
     */
    private void updateStyleProperty(String property, String value) {
        String existingStyle = getAttribute("style");
        String newProperty = property + ": " + value + ";";

        if (existingStyle == null || existingStyle.isEmpty()) {
            addAttribute("style", newProperty);
        } else {
            // Check if property already exists
            if (existingStyle.matches("(?s).*(?<![\\w-])" + property + ":.*")) {
                // Replace existing property, but not one whose name only ends with it (min-width)
                String updatedStyle = existingStyle.replaceAll(
                        "(?<![\\w-])" + property + ":\\s*[^;]+;?",
                        newProperty);
                // For example, "height: 5px; width: 10px;" with setWidth("20px") becomes "height:
                // 5px; width: 20px;".
                addAttribute("style", updatedStyle);
            } else {
                // Append new property
                addAttribute("style", existingStyle + " " + newProperty);
            }
        }
    }

    @Override
    public String getElementContent() {
        // With no options set, nothing is added to the element content.
        if (options.isEmpty()) {
            return "";
        }
        // Encode options as a data attribute that JavaScript will read, with the characters that
        // would end the quoted value or start markup written as entities
        return String.format(" data-options='%s'", options.toJsonString().replace("&", "&amp;")
                .replace("'", "&#39;").replace("<", "&lt;").replace(">", "&gt;"));
    }

    /**
     * Calls a JavaScript method on the client-side ApexCharts instance.
     *
     * @param methodName the method name to call
     * @param args the method arguments
     */
    protected void callMethod(String methodName, Object... args) {
        var list = new ArrayList<>();
        list.add(getId());
        list.add(methodName);
        // List.of rejects null elements, so no argument here may be null.
        list.addAll(List.of(args));
        // The client receives the element id first, then the method name, then the arguments in
        // order.
        executeJs("BellatiaApexCharts.executeMethod", list);
    }

    /**
     * Updates the chart series data dynamically.
     *
     * @param seriesJson JSON representation of the new series data
     * @param animate whether to animate the update
     */
    protected void updateSeriesInternal(String seriesJson, boolean animate) {
        executeJs("BellatiaApexCharts.updateSeries", 
                getId(),
                seriesJson,
                animate);
    }
}
