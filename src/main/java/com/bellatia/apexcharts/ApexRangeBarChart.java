package com.bellatia.apexcharts;

/**
 * Chart whose type name, fixed at construction, is "rangeBar", camel case kept.
 */
public class ApexRangeBarChart extends ApexChart {
    public ApexRangeBarChart() {
        super("rangeBar");
    }
}
