package com.bellatia.apexcharts;

/**
 * Chart whose type name, fixed at construction, is "polarArea", camel case kept.
 */
public class ApexPolarAreaChart extends ApexChart {
    public ApexPolarAreaChart() {
        super("polarArea");
    }
}
