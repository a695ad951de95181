package com.bellatia.apexcharts;

/**
 * Convenience class for creating line charts.
 */
public class ApexLineChart extends ApexChart {
    public ApexLineChart() {
        super(TYPE_LINE);
    }
}
