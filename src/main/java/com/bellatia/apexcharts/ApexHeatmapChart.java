package com.bellatia.apexcharts;

/**
 * Convenience class for creating heatmap charts.
 */
public class ApexHeatmapChart extends ApexChart {
    public ApexHeatmapChart() {
        super(TYPE_HEATMAP);
    }
}
