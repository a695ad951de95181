/*
 * Stand-in for the page framework's JavaScript element, which no registry serves.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;

/**
 * A script element that loads a JavaScript file.
 */
public class JavaScript extends Element<JavaScript> {

    /**
     * Creates a script element.
     */
    public JavaScript() {
        super("script");
    }

    /**
     * Sets the script's URL.
     *
     * @param url the URL
     */
    public void setSrc(String url) {
        addAttribute("src", url);
    }
}
