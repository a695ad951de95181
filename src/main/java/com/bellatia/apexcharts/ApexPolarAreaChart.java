package com.bellatia.apexcharts;

/**
 * Convenience class for creating polar area charts.
 */
public class ApexPolarAreaChart extends ApexChart {
    public ApexPolarAreaChart() {
        super(TYPE_POLAR_AREA);
    }
}
