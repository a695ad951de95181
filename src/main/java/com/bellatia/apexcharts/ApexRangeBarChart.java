package com.bellatia.apexcharts;

/**
 * Convenience class for creating range bar charts.
 */
public class ApexRangeBarChart extends ApexChart {
    public ApexRangeBarChart() {
        super(TYPE_RANGE_BAR);
    }
}
