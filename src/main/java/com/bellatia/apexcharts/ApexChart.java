package com.bellatia.apexcharts;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A container component for ApexCharts data visualizations.
 * Use the setter methods to configure the chart, or use the builder pattern.
 * Subclasses like {@link ApexBarChart} and {@link ApexPieChart} provide convenience constructors
 * for specific chart types.
 *
 * <p>Example usage:</p>
 * <pre>{@code
 * ApexChart chart = new ApexChart()
 *     .setType(ApexChart.TYPE_BAR)
 *     .setTitle("Sales")
 *     .setCategories("Jan", "Feb", "Mar")
 *     .addSeries(new ApexSeries("Sales", 10, 20, 30));
 * }</pre>
 *
 * @see ApexChartsComponent
 * @see ApexSeries
 */
public class ApexChart extends ApexChartsComponent<ApexChart> {

    // Chart types
    public static final String TYPE_LINE = "line";
    public static final String TYPE_AREA = "area";
    /**
     * A bar chart is sent with horizontal true, so plain TYPE_BAR draws horizontal bars.
     */
    public static final String TYPE_BAR = "bar";
    /**
     * This is not sent to ApexCharts under this name. buildOptions sends it as "bar" with
     * horizontal false.
     */
    public static final String TYPE_COLUMN = "column";
    public static final String TYPE_PIE = "pie";
    public static final String TYPE_DONUT = "donut";
    /**
     * A radial bar chart reads setPieData like pie charts do. It always gets name and value data
     * labels.
     */
    public static final String TYPE_RADIAL_BAR = "radialBar";
    public static final String TYPE_SCATTER = "scatter";
    public static final String TYPE_BUBBLE = "bubble";
    public static final String TYPE_HEATMAP = "heatmap";
    public static final String TYPE_TREEMAP = "treemap";
    public static final String TYPE_RADAR = "radar";
    public static final String TYPE_POLAR_AREA = "polarArea";
    public static final String TYPE_RANGE_BAR = "rangeBar";
    public static final String TYPE_RANGE_AREA = "rangeArea";
    public static final String TYPE_CANDLESTICK = "candlestick";
    public static final String TYPE_BOX_PLOT = "boxPlot";

    // Line/Area curve types
    public static final String CURVE_SMOOTH = "smooth";
    public static final String CURVE_STRAIGHT = "straight";
    public static final String CURVE_STEPLINE = "stepline";

    // Legend positions
    public static final String LEGEND_TOP = "top";
    public static final String LEGEND_RIGHT = "right";
    public static final String LEGEND_BOTTOM = "bottom";
    public static final String LEGEND_LEFT = "left";

    // Title/Label alignment
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";

    // Chart configuration
    private String chartType = TYPE_LINE;
    private String chartTitle;
    private String titleAlign;
    /**
     * The height is always emitted, including this default of 350.
     */
    private int chartHeight = 350;
    /**
     * Zero, the default, or any negative width leaves width out of the options.
     */
    private int chartWidth;
    private String curve;
    private boolean stacked = false;
    private boolean stackedPercent = false;
    private boolean toolbar = true;
    private boolean zoom = true;
    private boolean animations = true;
    private boolean dataLabels = false;
    private boolean legend = true;
    private String legendPosition = LEGEND_BOTTOM;
    private boolean grid = true;

    // Data
    private final List<String> categories = new ArrayList<>();
    private final List<ApexSeries> series = new ArrayList<>();
    private final List<String> colors = new ArrayList<>();
    /**
     * pieData and pieLabels are used only for pie, donut, polarArea and radialBar. Those types
     * ignore series and categories, and other types ignore these two lists.
     */
    private final List<Number> pieData = new ArrayList<>();
    private final List<String> pieLabels = new ArrayList<>();

    // Axis configuration
    private String xAxisTitle;
    private String yAxisTitle;

    // Bar chart specific
    private boolean funnel = false;

    // Candlestick/BoxPlot chart configuration
    private String candlestickUpColor;
    private String candlestickDownColor;
    /**
     * This is boxed so that null means never set, and the wick block is then left out. Once set,
     * even false is emitted.
     */
    private Boolean candlestickWickUseFillColor;
    private String boxPlotUpperColor;
    private String boxPlotLowerColor;

    // Heatmap configuration
    private boolean heatmapDistributed = false;
    /**
     * The default is true, so only false is written to the options. The same applies to
     * treemapEnableShades.
     */
    private boolean heatmapEnableShades = true;
    private String heatmapColorScaleMin;
    private String heatmapColorScaleMax;

    // Treemap configuration
    private boolean treemapDistributed = false;
    private boolean treemapEnableShades = true;

    // Stroke configuration
    private int strokeWidth = 2;
    private String strokeLineCap;

    // Style configuration
    private String foregroundColor;
    private String xAxisLabelColor;
    private String yAxisLabelColor;

    // Legend configuration
    private String legendLabelColor;

    /**
     * Creates a new ApexChart component.
     */
    public ApexChart() {
        // The type stays TYPE_LINE unless setType or a subclass changes it.
        super("div", "Chart");
    }

    /**
     * Creates a new ApexChart component with the specified type.
     *
     * @param type the chart type (use TYPE_* constants)
     */
    public ApexChart(String type) {
        super("div", "Chart");
        // The type must not be null, because buildOptions calls chartType.equals on it.
        this.chartType = type;
    }

    /**
     * Sets the chart type.
     *
     * @param type the chart type (use TYPE_* constants)
     * @return this component for method chaining
     */
    public ApexChart setType(String type) {
        // The type must not be null, because buildOptions compares it with equals.
        this.chartType = type;
        return this;
    }

    /**
     * Sets the chart title.
     *
     * @param title the title text
     * @return this component for method chaining
     */
    public ApexChart setTitle(String title) {
        this.chartTitle = title;
        return this;
    }

    /**
     * Sets the chart title alignment.
     *
     * @param align alignment (use ALIGN_* constants)
     * @return this component for method chaining
     */
    public ApexChart setTitleAlign(String align) {
        this.titleAlign = align;
        return this;
    }

    /**
     * Sets the chart height in pixels.
     *
     * @param height height in pixels
     * @return this component for method chaining
     */
    public ApexChart setChartHeight(int height) {
        this.chartHeight = height;
        return this;
    }

    /**
     * Sets the chart width in pixels. If 0, uses container width.
     *
     * @param width width in pixels
     * @return this component for method chaining
     */
    public ApexChart setChartWidth(int width) {
        this.chartWidth = width;
        return this;
    }

    /**
     * Sets the curve type for line/area charts.
     *
     * @param curve curve type (use CURVE_* constants)
     * @return this component for method chaining
     */
    public ApexChart setCurve(String curve) {
        this.curve = curve;
        return this;
    }

    /**
     * Enables or disables stacked series for bar/area charts.
     *
     * @param stacked true to enable stacking
     * @return this component for method chaining
     */
    public ApexChart setStacked(boolean stacked) {
        this.stacked = stacked;
        return this;
    }

    /**
     * Enables or disables 100% stacked mode for bar charts.
     * Takes effect only when stacked mode is also enabled.
     *
     * @param stackedPercent true to enable 100% stacking
     * @return this component for method chaining
     */
    public ApexChart setStackedPercent(boolean stackedPercent) {
        // This is ignored unless stacked is also true and the type is TYPE_BAR or TYPE_COLUMN.
        this.stackedPercent = stackedPercent;
        return this;
    }

    /**
     * Shows or hides the chart toolbar.
     *
     * @param show true to show the toolbar
     * @return this component for method chaining
     */
    public ApexChart setToolbar(boolean show) {
        this.toolbar = show;
        return this;
    }

    /**
     * Enables or disables zooming and panning.
     *
     * @param enabled true to enable zoom
     * @return this component for method chaining
     */
    public ApexChart setZoom(boolean enabled) {
        this.zoom = enabled;
        return this;
    }

    /**
     * Enables or disables chart animations.
     *
     * @param enabled true to enable animations
     * @return this component for method chaining
     */
    public ApexChart setAnimations(boolean enabled) {
        this.animations = enabled;
        return this;
    }

    /**
     * Shows or hides data labels on the chart.
     *
     * @param show true to show data labels
     * @return this component for method chaining
     */
    public ApexChart setDataLabels(boolean show) {
        this.dataLabels = show;
        return this;
    }

    /**
     * Shows or hides the legend.
     *
     * @param show true to show the legend
     * @return this component for method chaining
     */
    public ApexChart setLegend(boolean show) {
        this.legend = show;
        return this;
    }

    /**
     * Sets the legend position.
     *
     * @param position position (use LEGEND_* constants)
     * @return this component for method chaining
     */
    public ApexChart setLegendPosition(String position) {
        this.legendPosition = position;
        return this;
    }

    /**
     * Shows or hides the grid lines.
     *
     * @param show true to show the grid
     * @return this component for method chaining
     */
    public ApexChart setGrid(boolean show) {
        this.grid = show;
        return this;
    }

    /**
     * Sets the X-axis title.
     *
     * @param title the X-axis title
     * @return this component for method chaining
     */
    public ApexChart setXAxisTitle(String title) {
        this.xAxisTitle = title;
        return this;
    }

    /**
     * Sets the Y-axis title.
     *
     * @param title the Y-axis title
     * @return this component for method chaining
     */
    public ApexChart setYAxisTitle(String title) {
        this.yAxisTitle = title;
        return this;
    }

    /**
     * Sets the category labels for the X-axis.
     *
     * @param categories the category labels
     * @return this component for method chaining
     */
    public ApexChart setCategories(String... categories) {
        // This replaces any earlier categories. Calling it with no arguments clears them.
        this.categories.clear();
        for (String cat : categories) {
            this.categories.add(cat);
        }
        return this;
    }

    /**
     * Adds a data series to the chart.
     *
     * @param series the series to add
     * @return this component for method chaining
     */
    public ApexChart addSeries(ApexSeries series) {
        // Series are appended and emitted in insertion order. This only affects the options built
        // at initialize.
        this.series.add(series);
        return this;
    }

    /**
     * Sets custom colors for the chart series.
     *
     * @param colors color values (CSS color strings or ApexCharts color names)
     * @return this component for method chaining
     */
    public ApexChart setColors(String... colors) {
        this.colors.clear();
        for (String color : colors) {
            this.colors.add(color);
        }
        return this;
    }

    /**
     * Sets the pie chart data with labels and values.
     *
     * @param labels the slice labels
     * @param values the slice values
     * @return this component for method chaining
     */
    public ApexChart setPieData(String[] labels, Number[] values) {
        // Labels and values are not checked against each other. A label and a value pair up only
        // by position, so the two arrays should have equal length.
        this.pieLabels.clear();
        this.pieData.clear();
        for (String label : labels) {
            this.pieLabels.add(label);
        }
        for (Number value : values) {
            this.pieData.add(value);
        }
        return this;
    }

    /**
     * Enables funnel mode for bar charts.
     *
     * @param funnel true to enable funnel mode
     * @return this component for method chaining
     */
    public ApexChart setFunnel(boolean funnel) {
        this.funnel = funnel;
        return this;
    }

    /**
     * Sets custom colors for candlestick bullish and bearish candles.
     *
     * @param upColor color for bullish candles (close > open)
     * @param downColor color for bearish candles (close < open)
     * @return this component for method chaining
     */
    public ApexChart setCandlestickColors(String upColor, String downColor) {
        this.candlestickUpColor = upColor;
        this.candlestickDownColor = downColor;
        return this;
    }

    /**
     * Sets whether the wick uses the fill color of the candle.
     *
     * @param useFillColor true to use fill color for wicks
     * @return this component for method chaining
     */
    public ApexChart setCandlestickWickUseFillColor(boolean useFillColor) {
        // Once this is called, the wick block is emitted even for false.
        this.candlestickWickUseFillColor = useFillColor;
        return this;
    }

    /**
     * Sets custom colors for box plot upper and lower quartiles.
     *
     * @param upperColor color for upper quartile area
     * @param lowerColor color for lower quartile area
     * @return this component for method chaining
     */
    public ApexChart setBoxPlotColors(String upperColor, String lowerColor) {
        this.boxPlotUpperColor = upperColor;
        this.boxPlotLowerColor = lowerColor;
        return this;
    }

    /**
     * Sets whether to use distributed colors for heatmap cells.
     *
     * @param distributed true to use distributed colors
     * @return this component for method chaining
     */
    public ApexChart setHeatmapDistributed(boolean distributed) {
        this.heatmapDistributed = distributed;
        return this;
    }

    /**
     * Sets whether to enable color shading for heatmap tiles.
     *
     * @param enableShades true to enable shading
     * @return this component for method chaining
     */
    public ApexChart setHeatmapEnableShades(boolean enableShades) {
        this.heatmapEnableShades = enableShades;
        return this;
    }

    /**
     * Sets the color scale min/max for heatmap.
     *
     * @param minColor color for minimum value
     * @param maxColor color for maximum value
     * @return this component for method chaining
     */
    public ApexChart setHeatmapColorScale(String minColor, String maxColor) {
        // Each color gets a fixed range. The min color covers -30 to 0 and the max color covers 0
        // to 100.
        this.heatmapColorScaleMin = minColor;
        this.heatmapColorScaleMax = maxColor;
        return this;
    }

    /**
     * Sets whether to use distributed colors for treemap cells.
     *
     * @param distributed true to use distributed colors
     * @return this component for method chaining
     */
    public ApexChart setTreemapDistributed(boolean distributed) {
        this.treemapDistributed = distributed;
        return this;
    }

    /**
     * Sets whether to enable color shading for treemap.
     *
     * @param enableShades true to enable shading
     * @return this component for method chaining
     */
    public ApexChart setTreemapEnableShades(boolean enableShades) {
        this.treemapEnableShades = enableShades;
        return this;
    }

    /**
     * Sets the stroke width for line-based charts (line, area, radar, candlestick).
     *
     * @param width stroke width in pixels (default is 2)
     * @return this component for method chaining
     */
    public ApexChart setStrokeWidth(int width) {
        // A value of 2 is never emitted, because 2 is treated as the ApexCharts default.
        this.strokeWidth = width;
        return this;
    }

    /**
     * Sets the stroke line cap for radialBar charts.
     *
     * @param lineCap line cap style ("butt", "square", "round")
     * @return this component for method chaining
     */
    public ApexChart setStrokeLineCap(String lineCap) {
        // For radialBar charts this also switches on the hollow and full-width track settings.
        this.strokeLineCap = lineCap;
        return this;
    }

    /**
     * Sets the foreground/text color for all chart labels and legends.
     * This is a convenience method that sets text color for X-axis labels,
     * Y-axis labels and legend labels.
     *
     * @param color the color value (supports CSS color names, hex codes, and rgba())
     * @return this component for method chaining
     */
    public ApexChart setForegroundColor(String color) {
        // The specific X-axis, Y-axis and legend color setters take precedence over this value.
        this.foregroundColor = color;
        return this;
    }

    /**
     * Sets the X-axis label color.
     *
     * @param color color for X-axis labels (supports CSS color names, hex codes, and rgba())
     * @return this component for method chaining
     */
    public ApexChart setXAxisLabelColor(String color) {
        this.xAxisLabelColor = color;
        return this;
    }

    /**
     * Sets the Y-axis label color.
     *
     * @param color color for Y-axis labels (supports CSS color names, hex codes, and rgba())
     * @return this component for method chaining
     */
    public ApexChart setYAxisLabelColor(String color) {
        this.yAxisLabelColor = color;
        return this;
    }

    /**
     * Sets the legend label color.
     *
     * @param color color for legend labels (supports CSS color names, hex codes, and rgba())
     * @return this component for method chaining
     */
    public ApexChart setLegendLabelColor(String color) {
        this.legendLabelColor = color;
        return this;
    }

    /**
     * Updates the chart series data dynamically.
     *
     * @param newSeries the new series data
     */
    public void updateSeries(ApexSeries... newSeries) {
        // Animation is on by default for updates.
        updateSeries(true, newSeries);
    }

    /**
     * Updates the chart series data dynamically with optional animation.
     *
     * @param animate whether to animate the update
     * @param newSeries the new series data
     */
    public void updateSeries(boolean animate, ApexSeries... newSeries) {
        JsonArray seriesArray = new JsonArray();
        for (ApexSeries s : newSeries) {
            // The new data goes only to the client. The stored series list, and any options
            // rebuilt later, are unchanged.
            seriesArray.add(s.toJsonObject());
        }
        updateSeriesInternal(seriesArray.toJsonString(), animate);
    }

    /**
     * Updates pie chart data dynamically.
     *
     * @param values the new pie values
     */
    public void updatePieData(Number... values) {
        // Only the values are replaced. Labels set by setPieData stay as they are on the client.
        updatePieData(true, values);
    }

    /**
     * Updates pie chart data dynamically with optional animation.
     *
     * @param animate whether to animate the update
     * @param values the new pie values
     */
    public void updatePieData(boolean animate, Number... values) {
        JsonArray dataArray = new JsonArray();
        for (Number value : values) {
            dataArray.add(value);
        }
        // Pie-type series are a flat number array, so they use the same client updateSeries call
        // as series objects.
        updateSeriesInternal(dataArray.toJsonString(), animate);
    }

    @Override
    protected void initialize() {
        // Build options JSON and add as attribute
        // Ampersands, then double quotes, are escaped so the JSON fits inside a double-quoted
        // attribute. For example, {"a":"&"} becomes {&quot;a&quot;:&quot;&amp;&quot;}.
        var encodedJson = buildOptions().toJsonString().replace("&", "&amp;").replace("\"", "&quot;");
        // The attribute is added before super.initialize() and the initializeById call, so it is
        // already present when they run.
        addAttribute("data-options", encodedJson);

        super.initialize();

        // Initialize the chart
        executeJs("BellatiaApexCharts.initializeById", getId());
    }

    /**
     * Builds the ApexCharts options object from the fields. Many entries are emitted only when
     * they differ from the defaults, so unset options fall back to ApexCharts defaults.
     */
    private JsonObject buildOptions() {
        JsonObject options = new JsonObject();

        // Chart configuration
        JsonObject chart = new JsonObject();
        // Map "column" to "bar" since ApexCharts treats them the same (differentiated by horizontal option)
        chart.put("type", chartType.equals(TYPE_COLUMN) ? TYPE_BAR : chartType);
        chart.put("height", chartHeight);
        if (chartWidth > 0) {
            chart.put("width", chartWidth);
        }
        chart.put("stacked", stacked);
        // stackType is set only for bar and column charts, when both stacked and stackedPercent
        // are true. ApexCharts reads it from the chart block.
        if (stackedPercent && stacked && (chartType.equals(TYPE_BAR) || chartType.equals(TYPE_COLUMN))) {
            chart.put("stackType", "100%");
        }

        JsonObject toolbarConfig = new JsonObject();
        toolbarConfig.put("show", toolbar);
        chart.put("toolbar", toolbarConfig);

        JsonObject zoomConfig = new JsonObject();
        zoomConfig.put("enabled", zoom);
        chart.put("zoom", zoomConfig);

        JsonObject animationsConfig = new JsonObject();
        animationsConfig.put("enabled", animations);
        chart.put("animations", animationsConfig);

        options.put("chart", chart);

        // Title
        if (chartTitle != null && !chartTitle.isEmpty()) {
            JsonObject title = new JsonObject();
            title.put("text", chartTitle);
            if (titleAlign != null) {
                title.put("align", titleAlign);
            }
            options.put("title", title);
        }

        // Stroke configuration
        JsonObject stroke = new JsonObject();
        // The stroke block is emitted only if at least one of curve, a width other than 2, or
        // lineCap is set.
        boolean hasStrokeOptions = false;
        if (curve != null) {
            stroke.put("curve", curve);
            hasStrokeOptions = true;
        }
        if (strokeWidth != 2) {
            stroke.put("width", strokeWidth);
            hasStrokeOptions = true;
        }
        if (strokeLineCap != null) {
            stroke.put("lineCap", strokeLineCap);
            hasStrokeOptions = true;
        }
        if (hasStrokeOptions) {
            options.put("stroke", stroke);
        }

        // Data labels
        JsonObject dataLabels = new JsonObject();
        dataLabels.put("enabled", this.dataLabels);
        options.put("dataLabels", dataLabels);

        // Legend
        JsonObject legend = new JsonObject();
        legend.put("show", this.legend);
        legend.put("position", legendPosition);
        // Use legendLabelColor if set, otherwise foregroundColor
        String legendColor = (legendLabelColor != null) ? legendLabelColor : foregroundColor;
        if (legendColor != null) {
            JsonObject legendLabels = new JsonObject();
            // A single color string is passed, not an array.
            legendLabels.put("colors", legendColor);
            legend.put("labels", legendLabels);
        }
        options.put("legend", legend);

        // Grid
        JsonObject gridConfig = new JsonObject();
        gridConfig.put("show", grid);
        options.put("grid", gridConfig);

        // Plot options - build separately and conditionally add
        JsonObject plotOptions = new JsonObject();
        boolean hasPlotOptions = false;

        // Bar chart options
        if (chartType.equals(TYPE_BAR) || chartType.equals(TYPE_COLUMN)) {
            JsonObject bar = new JsonObject();
            bar.put("horizontal", chartType.equals(TYPE_BAR));
            if (funnel) {
                bar.put("isFunnel", true);
            }
            plotOptions.put("bar", bar);
            hasPlotOptions = true;
        }

        // Candlestick options
        if (chartType.equals(TYPE_CANDLESTICK)) {
            JsonObject candlestick = new JsonObject();
            boolean hasCandlestickOptions = false;

            // Either color alone produces a colors object holding just that key.
            if (candlestickUpColor != null || candlestickDownColor != null) {
                JsonObject colors = new JsonObject();
                if (candlestickUpColor != null) {
                    colors.put("upward", candlestickUpColor);
                }
                if (candlestickDownColor != null) {
                    colors.put("downward", candlestickDownColor);
                }
                candlestick.put("colors", colors);
                hasCandlestickOptions = true;
            }

            if (candlestickWickUseFillColor != null) {
                JsonObject wick = new JsonObject();
                wick.put("useFillColor", candlestickWickUseFillColor);
                candlestick.put("wick", wick);
                hasCandlestickOptions = true;
            }

            if (hasCandlestickOptions) {
                plotOptions.put("candlestick", candlestick);
                hasPlotOptions = true;
            }
        }

        // Box plot options
        if (chartType.equals(TYPE_BOX_PLOT)) {
            if (boxPlotUpperColor != null || boxPlotLowerColor != null) {
                JsonObject boxPlot = new JsonObject();
                JsonObject colors = new JsonObject();
                if (boxPlotUpperColor != null) {
                    colors.put("upper", boxPlotUpperColor);
                }
                if (boxPlotLowerColor != null) {
                    colors.put("lower", boxPlotLowerColor);
                }
                boxPlot.put("colors", colors);
                plotOptions.put("boxPlot", boxPlot);
                hasPlotOptions = true;
            }
        }

        // Heatmap options
        if (chartType.equals(TYPE_HEATMAP)) {
            JsonObject heatmap = new JsonObject();
            boolean hasHeatmapOptions = false;

            if (heatmapDistributed) {
                heatmap.put("distributed", true);
                hasHeatmapOptions = true;
            }
            if (!heatmapEnableShades) {
                heatmap.put("enableShades", false);
                hasHeatmapOptions = true;
            }

            // Worked example: with only a min color the ranges are [-30..0]. With both colors they
            // are [0..100 max, -30..0 min]. Values outside -30..100 match no range.
            if (heatmapColorScaleMin != null || heatmapColorScaleMax != null) {
                JsonObject colorScale = new JsonObject();
                JsonArray ranges = new JsonArray();

                JsonObject range = new JsonObject();
                if (heatmapColorScaleMin != null) {
                    range.put("from", -30);
                    range.put("to", 0);
                    range.put("color", heatmapColorScaleMin);
                }
                if (heatmapColorScaleMax != null) {
                    JsonObject rangeMax = new JsonObject();
                    rangeMax.put("from", 0);
                    rangeMax.put("to", 100);
                    rangeMax.put("color", heatmapColorScaleMax);
                    ranges.add(rangeMax);
                }

                // The max range is listed first, followed by the min range
                if (!range.isEmpty()) {
                    ranges.add(range);
                }

                colorScale.put("ranges", ranges);
                heatmap.put("colorScale", colorScale);
                hasHeatmapOptions = true;
            }

            if (hasHeatmapOptions) {
                plotOptions.put("heatmap", heatmap);
                hasPlotOptions = true;
            }
        }

        // Treemap options
        if (chartType.equals(TYPE_TREEMAP)) {
            JsonObject treemap = new JsonObject();
            boolean hasTreemapOptions = false;

            if (treemapDistributed) {
                treemap.put("distributed", true);
                hasTreemapOptions = true;
            }
            if (!treemapEnableShades) {
                treemap.put("enableShades", false);
                hasTreemapOptions = true;
            }

            if (hasTreemapOptions) {
                plotOptions.put("treemap", treemap);
                hasPlotOptions = true;
            }
        }

        // Radial bar options
        if (chartType.equals(TYPE_RADIAL_BAR)) {
            JsonObject radialBar = new JsonObject();

            // The empty hollow object and the 100% track are added only when a line cap is set.
            if (strokeLineCap != null) {
                JsonObject hollow = new JsonObject();
                radialBar.put("hollow", hollow);

                JsonObject track = new JsonObject();
                track.put("strokeWidth", "100%");
                radialBar.put("track", track);
            }

            // Name and value labels are always shown for radialBar, whatever setDataLabels says.
            JsonObject radialDataLabels = new JsonObject();
            JsonObject name = new JsonObject();
            name.put("show", true);
            radialDataLabels.put("name", name);
            JsonObject value = new JsonObject();
            value.put("show", true);
            radialDataLabels.put("value", value);
            radialBar.put("dataLabels", radialDataLabels);

            plotOptions.put("radialBar", radialBar);
            hasPlotOptions = true;
        }

        // plotOptions is left out entirely when no type-specific block was added.
        if (hasPlotOptions) {
            options.put("plotOptions", plotOptions);
        }

        // Colors
        if (!colors.isEmpty()) {
            JsonArray colorsArray = new JsonArray();
            for (String color : colors) {
                colorsArray.add(color);
            }
            options.put("colors", colorsArray);
        }

        // For pie/donut charts, numeric data goes to "series" and labels to "labels"
        if (chartType.equals(TYPE_PIE) || chartType.equals(TYPE_DONUT) ||
            chartType.equals(TYPE_POLAR_AREA) || chartType.equals(TYPE_RADIAL_BAR)) {
            // If setPieData was never called, the options carry no series key.
            if (!pieData.isEmpty()) {
                JsonArray seriesArray = new JsonArray();
                for (Number value : pieData) {
                    seriesArray.add(value);
                }
                options.put("series", seriesArray);
            }
            if (!pieLabels.isEmpty()) {
                JsonArray labelsArray = new JsonArray();
                for (String label : pieLabels) {
                    labelsArray.add(label);
                }
                options.put("labels", labelsArray);
            }
        } else {
            // If no series were added, the options carry no series key.
            if (!series.isEmpty()) {
                JsonArray seriesArray = new JsonArray();
                for (ApexSeries s : series) {
                    seriesArray.add(s.toJsonObject());
                }
                options.put("series", seriesArray);
            }

            // X-axis configuration
            // Use xAxisLabelColor if set, otherwise foregroundColor
            String xLabelColor = (xAxisLabelColor != null) ? xAxisLabelColor : foregroundColor;
            // The xaxis block is added only if there are categories, a title or a label color.
            if (!categories.isEmpty() || xAxisTitle != null || xLabelColor != null) {
                JsonObject xaxis = new JsonObject();
                if (!categories.isEmpty()) {
                    JsonArray categoriesArray = new JsonArray();
                    for (String cat : categories) {
                        categoriesArray.add(cat);
                    }
                    xaxis.put("categories", categoriesArray);
                }
                if (xAxisTitle != null) {
                    JsonObject xTitle = new JsonObject();
                    xTitle.put("text", xAxisTitle);
                    xaxis.put("title", xTitle);
                }
                if (xLabelColor != null) {
                    JsonObject labels = new JsonObject();
                    JsonObject style = new JsonObject();
                    style.put("colors", xLabelColor);
                    labels.put("style", style);
                    xaxis.put("labels", labels);
                }
                options.put("xaxis", xaxis);
            }

            // Y-axis configuration
            // Use yAxisLabelColor if set, otherwise foregroundColor
            String yLabelColor = (yAxisLabelColor != null) ? yAxisLabelColor : foregroundColor;
            // The yaxis block is added only if there is a title or a label color.
            if (yAxisTitle != null || yLabelColor != null) {
                JsonObject yaxis = new JsonObject();
                if (yAxisTitle != null) {
                    JsonObject yTitle = new JsonObject();
                    yTitle.put("text", yAxisTitle);
                    yaxis.put("title", yTitle);
                }
                if (yLabelColor != null) {
                    JsonObject labels = new JsonObject();
                    JsonObject style = new JsonObject();
                    style.put("colors", yLabelColor);
                    labels.put("style", style);
                    yaxis.put("labels", labels);
                }
                options.put("yaxis", yaxis);
            }
        }

        return options;
    }

}
