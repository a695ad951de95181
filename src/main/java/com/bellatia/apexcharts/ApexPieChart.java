package com.bellatia.apexcharts;

/**
 * Chart whose type name, fixed at construction, is "pie"; nothing else set here.
 */
public class ApexPieChart extends ApexChart {
    public ApexPieChart() {
        super("pie");
    }
}
