package com.bellatia.apexcharts;

/**
 * Chart whose type name, fixed at construction, is "line"; nothing else set here.
 */
public class ApexLineChart extends ApexChart {
    public ApexLineChart() {
        super("line");
    }
}
