package com.bellatia.apexcharts;

/**
 * Convenience class for creating range area charts.
 */
public class ApexRangeAreaChart extends ApexChart {
    public ApexRangeAreaChart() {
        super(TYPE_RANGE_AREA);
    }
}
