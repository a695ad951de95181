package com.bellatia.apexcharts;

/**
 * Chart whose type name, fixed at construction, is "radar"; nothing else set here.
 */
public class ApexRadarChart extends ApexChart {
    public ApexRadarChart() {
        super("radar");
    }
}
