package com.bellatia.apexcharts;

/**
 * Convenience class for creating treemap charts.
 */
public class ApexTreemapChart extends ApexChart {
    public ApexTreemapChart() {
        super(TYPE_TREEMAP);
    }
}
