package com.bellatia.apexcharts;

/**
 * Chart whose type name, fixed at construction, is "treemap"; nothing else set here.
 */
public class ApexTreemapChart extends ApexChart {
    public ApexTreemapChart() {
        super("treemap");
    }
}
