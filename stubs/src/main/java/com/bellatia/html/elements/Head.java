/*
 * Stand-in for the page framework's Head, which no registry serves.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;

/**
 * The page's head element.
 */
public class Head extends Element<Head> {

    /**
     * Creates the head element.
     */
    public Head() {
        super("head");
    }
}
