package com.bellatia.apexcharts;

/**
 * Convenience class for creating scatter charts.
 */
public class ApexScatterChart extends ApexChart {
    public ApexScatterChart() {
        super(TYPE_SCATTER);
    }
}
