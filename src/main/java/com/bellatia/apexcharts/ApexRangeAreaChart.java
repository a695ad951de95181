package com.bellatia.apexcharts;

/**
 * Chart whose type name, fixed at construction, is "rangeArea", camel case kept.
 */
public class ApexRangeAreaChart extends ApexChart {
    public ApexRangeAreaChart() {
        super("rangeArea");
    }
}
