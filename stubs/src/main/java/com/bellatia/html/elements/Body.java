/*
 * Stand-in for the page framework's Body, which no registry serves.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;

/**
 * The page's body element.
 */
public class Body extends Element<Body> {

    /**
     * Creates the body element.
     */
    public Body() {
        super("body");
    }
}
