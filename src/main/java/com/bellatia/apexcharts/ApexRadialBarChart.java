package com.bellatia.apexcharts;

/**
 * Convenience class for creating radial bar charts.
 */
public class ApexRadialBarChart extends ApexChart {
    public ApexRadialBarChart() {
        super(TYPE_RADIAL_BAR);
    }
}
