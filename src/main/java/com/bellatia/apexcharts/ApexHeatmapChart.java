package com.bellatia.apexcharts;

/**
 * Chart whose type name, fixed at construction, is "heatmap"; nothing else set here.
 */
public class ApexHeatmapChart extends ApexChart {
    public ApexHeatmapChart() {
        super("heatmap");
    }
}
