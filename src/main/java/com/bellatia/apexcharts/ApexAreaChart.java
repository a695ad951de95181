package com.bellatia.apexcharts;

/**
 * Convenience class for creating area charts.
 *
 * <p>An area chart with smooth curves:</p>
 * <pre>{@code
 * var chart = new ApexAreaChart()
 *     .setTitle("Monthly Sales")
 *     .setCurve(ApexChart.CURVE_SMOOTH)
 *     .setCategories("Jan", "Feb", "Mar", "Apr", "May")
 *     .addSeries(new ApexSeries("Sales", 100, 150, 120, 180, 200));
 * }</pre>
 *
 * @see ApexChart
 */
public class ApexAreaChart extends ApexChart
{
    /**
     * Creates a new area chart.
     */
    public ApexAreaChart()
    {
        // Only the chart type is set here. Every other option keeps its ApexChart default, such as
        // the 350 pixel height.
        super(TYPE_AREA);
    }
}
