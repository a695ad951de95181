/*
 * Renders ApexChart variants on a fresh HtmlPage and checks two outputs: the JSON in their
 * data-options attribute and the JavaScript calls queued at the end of the body. Each test builds
 * a chart with its chained setters and renders it through pageWith. options() then parses the
 * first data-options value, and json() reads one dotted path from it as compact JSON for exact
 * string comparison.
 */
package com.bellatia.apexcharts;

import com.bellatia.html.HtmlPage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ApexChartTest {

    /**
     * Captures the first double-quoted data-options value; since the value stops at the next
     * quote, any quotes inside it must arrive as &quot;.
     */
    private static final Pattern DATA_OPTIONS = Pattern.compile("data-options=\"([^\"]*)\"");

    private static HtmlPage pageWith(ApexChart chart) {
        HtmlPage page = new HtmlPage();
        ApexCharts.initialize(page);
        page.getContent().addElement(chart);
        return page;
    }

    private static JsonObject options(String html) {
        Matcher matcher = DATA_OPTIONS.matcher(html);
        // Fails the test outright when no chart options were rendered.
        assertTrue(matcher.find());
        // Undoes &quot; before &amp;, so text holding a literal &quot; arrives as &amp;quot;, and
        // only the second replace touches it, giving back &quot; as the markup test expects.
        return JsonParser.parseString(matcher.group(1).replace("&quot;", "\"").replace("&amp;", "&")).getAsJsonObject();
    }

    private static JsonObject options(ApexChart chart) {
        return options(pageWith(chart).render());
    }

    /**
     * Every key but the last is read with getAsJsonObject, so each intermediate object must exist
     * or the next step throws NullPointerException. String.valueOf gives "null" for an absent last
     * key and compact JSON otherwise; for example, "chart.type" on a line chart gives "\"line\"".
     */
    private static String json(JsonObject options, String path) {
        JsonObject object = options;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            object = object.getAsJsonObject(keys[i]);
        }
        return String.valueOf(object.get(keys[keys.length - 1]));
    }

    @Test
    void renderedChartCarriesItsOptionsAndQueuesItsDrawing() {
        ApexChart chart = new ApexChart()
                .setType(ApexChart.TYPE_LINE)
                .setTitle("Sales")
                .setTitleAlign(ApexChart.ALIGN_CENTER)
                .setCategories("Jan", "Feb")
                .addSeries(new ApexSeries("Products", 10, 20))
                .setXAxisTitle("Month")
                .setYAxisTitle("Units")
                .setColors("#f00", "#0f0")
                .setLegendPosition(ApexChart.LEGEND_TOP)
                .setForegroundColor("#333")
                .setXAxisLabelColor("#00f");
        String html = pageWith(chart).render();
        JsonObject options = options(html);

        // Settings never called still appear with defaults: height 350, stacked false, and
        // toolbar, zoom and animations on.
        assertEquals("{\"type\":\"line\",\"height\":350,\"stacked\":false,\"toolbar\":{\"show\":true},"
                + "\"zoom\":{\"enabled\":true},\"animations\":{\"enabled\":true}}", json(options, "chart"));
        assertEquals("{\"text\":\"Sales\",\"align\":\"center\"}", json(options, "title"));
        assertEquals("[{\"name\":\"Products\",\"data\":[10,20]}]", json(options, "series"));
        // The x axis labels take setXAxisLabelColor, while the y axis labels and the legend labels
        // fall back to setForegroundColor's #333.
        assertEquals("{\"categories\":[\"Jan\",\"Feb\"],\"title\":{\"text\":\"Month\"},"
                + "\"labels\":{\"style\":{\"colors\":\"#00f\"}}}", json(options, "xaxis"));
        assertEquals("{\"title\":{\"text\":\"Units\"},\"labels\":{\"style\":{\"colors\":\"#333\"}}}", json(options, "yaxis"));
        assertEquals("[\"#f00\",\"#0f0\"]", json(options, "colors"));
        assertEquals("{\"show\":true,\"position\":\"top\",\"labels\":{\"colors\":\"#333\"}}", json(options, "legend"));
        // Drawing is a queued page-script call naming the chart's own id.
        assertTrue(html.contains("BellatiaApexCharts.initializeById(\"" + chart.getId() + "\")"));
    }

    @Test
    void optionTextWithMarkupStaysInsideItsAttribute() {
        ApexChart chart = new ApexChart().setTitle("Say &quot;hi&quot; & it's <b>");
        chart.setOption("title", "it's <b>x</b> & y");
        String html = pageWith(chart).render();
        // After one level of unescaping, the title keeps its entity-like text, ampersand,
        // apostrophe and tag exactly as given.
        assertEquals("\"Say &quot;hi&quot; & it's <b>\"", json(options(html), "title.text"));
        // The setOption text sits in a single-quoted data-options, with the apostrophe, angle
        // brackets and ampersand written as character references.
        assertTrue(html.contains(" data-options='{\"title\":\"it&#39;s &lt;b&gt;x&lt;/b&gt; &amp; y\"}'"));
    }

    @Test
    void barIsHorizontalColumnVerticalAndStackTypeNeedsStacked() {
        // setStackedPercent alone adds no stackType: the bar chart lacks setStacked and has none,
        // while the column chart with both gets "100%".
        JsonObject bar = options(new ApexBarChart().setStackedPercent(true));
        assertEquals("\"bar\"", json(bar, "chart.type"));
        assertEquals("null", json(bar, "chart.stackType"));
        assertEquals("{\"horizontal\":true}", json(bar, "plotOptions.bar"));

        JsonObject column = options(new ApexColumnChart().setStacked(true).setStackedPercent(true).setFunnel(true));
        assertEquals("\"bar\"", json(column, "chart.type"));
        assertEquals("\"100%\"", json(column, "chart.stackType"));
        assertEquals("{\"horizontal\":false,\"isFunnel\":true}", json(column, "plotOptions.bar"));
        // Even when stacked, a line chart gets no stackType and no plotOptions block.
        JsonObject line = options(new ApexLineChart().setStacked(true).setStackedPercent(true));
        assertEquals("null", json(line, "chart.stackType"));
        assertFalse(line.has("plotOptions"));
    }

    @Test
    void pieTypesTakePieDataNotSeries() {
        for (ApexChart chart : new ApexChart[] {new ApexPieChart(), new ApexDonutChart(), new ApexPolarAreaChart(), new ApexRadialBarChart()}) {
            chart.setPieData(new String[] {"A", "B"}, new Number[] {44, 55})
                    .addSeries(new ApexSeries("Ignored", 1))
                    .setCategories("Ignored");
            JsonObject options = options(chart);
            // Pie data becomes a plain number array as series, and the names become labels; the
            // added series and categories are dropped with the xaxis.
            assertEquals("[44,55]", json(options, "series"));
            assertEquals("[\"A\",\"B\"]", json(options, "labels"));
            assertFalse(options.has("xaxis"));
        }
        assertFalse(options(new ApexLineChart().setPieData(new String[] {"A"}, new Number[] {1})).has("labels"));
    }

    @Test
    void typeSpecificBlocksFollowTheirSettings() {
        assertEquals("{\"colors\":{\"upward\":\"#0a0\",\"downward\":\"#a00\"},\"wick\":{\"useFillColor\":false}}",
                json(options(new ApexCandlestickChart().setCandlestickColors("#0a0", "#a00").setCandlestickWickUseFillColor(false)),
                        "plotOptions.candlestick"));
        assertEquals("{\"colors\":{\"upper\":\"#111\"}}",
                json(options(new ApexBoxPlotChart().setBoxPlotColors("#111", null)), "plotOptions.boxPlot"));
        // Two ranges are built from the two colors: the second color covers 0 to 100 and is listed
        // first, then the first color covers -30 to 0; a null second color drops the 0 to 100
        // range, as the next assertion shows.
        assertEquals("{\"distributed\":true,\"enableShades\":false,\"colorScale\":{\"ranges\":["
                        + "{\"from\":0,\"to\":100,\"color\":\"#f00\"},{\"from\":-30,\"to\":0,\"color\":\"#00f\"}]}}",
                json(options(new ApexHeatmapChart().setHeatmapDistributed(true).setHeatmapEnableShades(false)
                        .setHeatmapColorScale("#00f", "#f00")), "plotOptions.heatmap"));
        assertEquals("{\"colorScale\":{\"ranges\":[{\"from\":-30,\"to\":0,\"color\":\"#00f\"}]}}",
                json(options(new ApexHeatmapChart().setHeatmapColorScale("#00f", null)), "plotOptions.heatmap"));
        assertEquals("{\"distributed\":true,\"enableShades\":false}",
                json(options(new ApexTreemapChart().setTreemapDistributed(true).setTreemapEnableShades(false)), "plotOptions.treemap"));
        JsonObject radial = options(new ApexRadialBarChart().setStrokeLineCap("round"));
        // Hollow, track and dataLabels defaults appear with no radial setter called, while
        // setStrokeLineCap goes to the top-level stroke block.
        assertEquals("{\"hollow\":{},\"track\":{\"strokeWidth\":\"100%\"},"
                + "\"dataLabels\":{\"name\":{\"show\":true},\"value\":{\"show\":true}}}", json(radial, "plotOptions.radialBar"));
        assertEquals("{\"lineCap\":\"round\"}", json(radial, "stroke"));
        assertFalse(options(new ApexCandlestickChart()).has("plotOptions"));
    }

    @Test
    void updatesQueueTheNewSeriesForTheBrowser() {
        ApexChart chart = new ApexColumnChart().addSeries(new ApexSeries("A", 1));
        HtmlPage page = pageWith(chart);
        // The first render runs each element's one-time initialize; the updates made after it show
        // up in the second render's script.
        page.render();
        chart.updateSeries(false, new ApexSeries("A", 5, 6));
        chart.updatePieData(30, 70);
        String html = page.render();

        String id = "\"" + chart.getId() + "\"";
        // executeJs writes each argument as JSON, so the series JSON string arrives quoted with
        // escaped quotes; the trailing boolean is false as passed to updateSeries, and
        // updatePieData passes true.
        assertTrue(html.contains("BellatiaApexCharts.updateSeries(" + id + ", \"[{\\\"name\\\":\\\"A\\\",\\\"data\\\":[5,6]}]\", false)"));
        assertTrue(html.contains("BellatiaApexCharts.updateSeries(" + id + ", \"[30,70]\", true)"));
        // Updates only queue calls: data-options still hold the series the chart was built with.
        assertEquals("[{\"name\":\"A\",\"data\":[1]}]", json(options(html), "series"));
    }

    @Test
    void widthAndHeightReplaceOnlyTheirOwnStyleProperty() {
        // A second setWidth replaces the width in place, keeping width before height in one style
        // attribute.
        ApexChart chart = new ApexChart().setWidth("10px").setHeight("5px").setWidth("20px");
        assertTrue(pageWith(chart).render().contains(" style=\"width: 20px; height: 5px;\""));
        chart.setHeight("7px");
        assertEquals("width: 20px; height: 7px;", chart.getAttribute("style"));
    }
}
