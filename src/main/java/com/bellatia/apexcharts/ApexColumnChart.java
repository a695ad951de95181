package com.bellatia.apexcharts;

/**
 * Convenience class for creating vertical bar (column) charts.
 *
 * <p>A vertical column chart:</p>
 * <pre>{@code
 * var chart = new ApexColumnChart()
 *     .setTitle("Monthly Revenue")
 *     .setCategories("Jan", "Feb", "Mar")
 *     .addSeries(new ApexSeries("Revenue", 10000, 12000, 14000));
 * }</pre>
 *
 * @see ApexChart
 */
public class ApexColumnChart extends ApexChart
{
    /**
     * Creates a new column chart (vertical bars).
     */
    public ApexColumnChart()
    {
        // TYPE_COLUMN is sent as "bar" with horizontal false, which makes these bars vertical.
        super(TYPE_COLUMN);
    }
}
