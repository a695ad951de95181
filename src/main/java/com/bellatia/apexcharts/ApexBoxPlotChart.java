package com.bellatia.apexcharts;

/**
 * Convenience class for creating box plot charts.
 *
 * <p>A box plot chart:</p>
 * <pre>{@code
 * var chart = new ApexBoxPlotChart()
 *     .setTitle("BoxPlot")
 *     .addSeries(new ApexSeries("Data",
 *         new ApexDataPoint("2024", 54, 66, 69, 75, 88),
 *         new ApexDataPoint("2025", 43, 65, 69, 76, 81)
 *     ));
 * }</pre>
 *
 * @see ApexChart
 */
public class ApexBoxPlotChart extends ApexChart
{
    /**
     * Creates a new box plot chart.
     */
    public ApexBoxPlotChart()
    {
        // setBoxPlotColors is only emitted when the chart type is exactly TYPE_BOX_PLOT, which
        // this constructor sets.
        super(TYPE_BOX_PLOT);
    }
}
