package com.bellatia.apexcharts;

/**
 * Convenience class for creating radar charts.
 */
public class ApexRadarChart extends ApexChart {
    public ApexRadarChart() {
        super(TYPE_RADAR);
    }
}
