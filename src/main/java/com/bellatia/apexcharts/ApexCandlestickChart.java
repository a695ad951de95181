package com.bellatia.apexcharts;

/**
 * Convenience class for creating candlestick charts.
 *
 * <p>A candlestick chart for stock prices:</p>
 * <pre>{@code
 * var chart = new ApexCandlestickChart()
 *     .setTitle("Candlestick Chart")
 *     .addSeries(new ApexSeries("Price", new ApexDataPoint[]{
 *         new ApexDataPoint("Jan", 100, 110, 95, 105),
 *         new ApexDataPoint("Feb", 105, 115, 100, 112),
 *         new ApexDataPoint("Mar", 112, 120, 108, 118)
 *     }));
 * }</pre>
 *
 * @see ApexChart
 */
public class ApexCandlestickChart extends ApexChart
{
    /**
     * Creates a new candlestick chart.
     */
    public ApexCandlestickChart()
    {
        // setCandlestickColors and setCandlestickWickUseFillColor only reach the options when the
        // type is TYPE_CANDLESTICK, as set here.
        super(TYPE_CANDLESTICK);
    }
}
