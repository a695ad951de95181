package com.bellatia.apexcharts;

/**
 * Convenience class for creating bubble charts.
 *
 * <p>A bubble chart with 3D bubbles:</p>
 * <pre>{@code
 * var chart = new ApexBubbleChart()
 *     .setTitle("3D Bubble Chart")
 *     .addSeries(new ApexSeries("Bubbles", new ApexDataPoint[]{
 *         new ApexDataPoint(10, 20, 40),
 *         new ApexDataPoint(20, 30, 30),
 *         new ApexDataPoint(30, 40, 20)
 *     }));
 * }</pre>
 *
 * @see ApexChart
 */
public class ApexBubbleChart extends ApexChart
{
    /**
     * Creates a new bubble chart.
     */
    public ApexBubbleChart()
    {
        // Bubble charts get no type-specific plotOptions block, so only the shared chart, stroke,
        // legend and axis settings apply.
        super(TYPE_BUBBLE);
    }
}
