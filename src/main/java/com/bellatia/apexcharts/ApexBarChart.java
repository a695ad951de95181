package com.bellatia.apexcharts;

/**
 * Convenience class for creating horizontal bar charts.
 *
 * <p>A horizontal bar chart:</p>
 * <pre>{@code
 * var chart = new ApexBarChart()
 *     .setTitle("Test Scores")
 *     .setCategories("Alice", "Bob", "Carol", "Dave")
 *     .addSeries(new ApexSeries("Score", 85, 92, 78, 95));
 * }</pre>
 *
 * @see ApexChart
 */
public class ApexBarChart extends ApexChart
{
    /**
     * Creates a new bar chart (horizontal).
     */
    public ApexBarChart()
    {
        // TYPE_BAR makes buildOptions send horizontal true, so these bars are horizontal. Use
        // ApexColumnChart for vertical bars.
        super(TYPE_BAR);
    }
}
