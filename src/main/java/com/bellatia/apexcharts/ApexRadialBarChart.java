package com.bellatia.apexcharts;

/**
 * Chart whose type name, fixed at construction, is "radialBar", camel case kept.
 */
public class ApexRadialBarChart extends ApexChart {
    public ApexRadialBarChart() {
        super("radialBar");
    }
}
