package com.bellatia.apexcharts;

import com.bellatia.html.Element;

/**
 * Internal element that adds the initialization script for ApexCharts.
 * This element is automatically added by {@link ApexCharts#initialize(com.bellatia.html.HtmlPage)}.
 */
public class ApexChartsInitScript extends Element<ApexChartsInitScript>
{
    /**
     * ApexCharts.initialize uses this ID to detect an existing script, so changing it would allow
     * duplicates.
     */
    public static final String ID = "bellatia-apexcharts-init";

    public ApexChartsInitScript()
    {
        super("script");
        setId(ID);
    }

    @Override
    public String getElementContent()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        // Waiting for DOMContentLoaded ensures the chart elements that follow this script in the
        // body are parsed first.
        sb.append("document.addEventListener('DOMContentLoaded', function() {\n");
        // If the wrapper script is missing, this check skips initialization instead of raising an
        // error.
        sb.append("    if (window.BellatiaApexCharts) {\n");
        sb.append("        BellatiaApexCharts.initializeAll();\n");
        sb.append("    }\n");
        sb.append("});\n");
        return sb.toString();
    }
}
