package com.bellatia.apexcharts;

/**
 * Chart whose type name, fixed at construction, is "scatter"; nothing else set here.
 */
public class ApexScatterChart extends ApexChart {
    public ApexScatterChart() {
        super("scatter");
    }
}
