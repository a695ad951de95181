package com.bellatia.apexcharts;

/**
 * Convenience class for creating pie charts.
 */
public class ApexPieChart extends ApexChart {
    public ApexPieChart() {
        super(TYPE_PIE);
    }
}
