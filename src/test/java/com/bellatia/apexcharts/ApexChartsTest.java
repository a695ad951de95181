/*
 * Checks the scripts ApexCharts.initialize adds to a page: the library and then the wrapper in the
 * head, each located by the static CDN and path settings, plus a single init script in the body.
 */
package com.bellatia.apexcharts;

import com.bellatia.html.HtmlPage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ApexChartsTest
{
    @AfterEach
    void restoreDefaults()
    {
        ApexCharts.setUseCdn(true);
        ApexCharts.setApexChartsRootPath("/apexcharts");
        ApexCharts.setBellatiaApexChartsJsPath("");
    }

    private static String headOf(HtmlPage page)
    {
        String html = page.render();
        // The + 7 is the length of "</head>", so the closing tag is kept.
        return html.substring(html.indexOf("<head>"), html.indexOf("</head>") + 7);
    }

    @Test
    void initializeAddsLibraryThenWrapperToHeadAndOneInitScriptToBody()
    {
        HtmlPage page = new HtmlPage();
        ApexCharts.initialize(page);
        assertEquals("<head><script src=\"https://cdn.jsdelivr.net/npm/apexcharts@3/dist/apexcharts.min.js\"></script>"
                + "<script src=\"bellatia.apexcharts.js\"></script></head>", headOf(page));

        ApexCharts.initialize(page);
        String html = page.render();
        String body = html.substring(html.indexOf("<body>"));
        // A split into two parts means exactly one init script, even after a second initialize.
        assertEquals(2, body.split("<script id=\"bellatia-apexcharts-init\">").length);
        assertTrue(body.contains("BellatiaApexCharts.initializeAll();"));
    }

    @Test
    void scriptLocationsFollowTheSettings()
    {
        ApexCharts.setUseCdn(false);
        ApexCharts.setApexChartsRootPath("/libs/apexcharts");
        ApexCharts.setBellatiaApexChartsJsPath("/js/");
        HtmlPage page = new HtmlPage();
        ApexCharts.initialize(page);
        // With the CDN off, the root path gets "/apexcharts.min.js" appended, and the wrapper path
        // is put directly before the file name.
        assertEquals("<head><script src=\"/libs/apexcharts/apexcharts.min.js\"></script>"
                + "<script src=\"/js/bellatia.apexcharts.js\"></script></head>", headOf(page));
    }
}
