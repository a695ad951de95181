package com.bellatia.apexcharts;

/**
 * Convenience class for creating donut charts.
 *
 * <p>A donut chart:</p>
 * <pre>{@code
 * var chart = new ApexDonutChart()
 *     .setTitle("Browser Usage")
 *     .setPieData(
 *         new String[]{"Chrome", "Edge", "Firefox"},
 *         new Number[]{60, 21, 19}
 *     );
 * }</pre>
 *
 * @see ApexChart
 */
public class ApexDonutChart extends ApexChart
{
    /**
     * Creates a new donut chart.
     */
    public ApexDonutChart()
    {
        // Donut data comes from setPieData. Series added with addSeries are ignored for this type.
        super(TYPE_DONUT);
    }
}
