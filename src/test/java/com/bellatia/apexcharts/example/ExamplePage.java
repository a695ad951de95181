package com.bellatia.apexcharts.example;

import com.bellatia.apexcharts.ApexCandlestickChart;
import com.bellatia.apexcharts.ApexChart;
import com.bellatia.apexcharts.ApexCharts;
import com.bellatia.apexcharts.ApexColumnChart;
import com.bellatia.apexcharts.ApexPieChart;
import com.bellatia.apexcharts.ApexSeries;
import com.bellatia.apexcharts.Version;
import com.bellatia.html.HtmlPage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * The README's example page: a column, a pie and a candlestick chart. It writes the page, with
 * bellatia.apexcharts.js beside it, to target/example/index.html. ApexCharts is loaded from
 * node_modules (npm install), so the page draws with no network. Animations are off, so that a
 * headless browser's screenshot shows the charts as drawn.
 */
public class ExamplePage extends HtmlPage
{
    private final ApexChart sales;

    /**
     * Builds the page.
     */
    public ExamplePage()
    {
        ApexCharts.setUseCdn(false);
        ApexCharts.setApexChartsRootPath("../../node_modules/apexcharts/dist");
        ApexCharts.initialize(this);

        sales = new ApexColumnChart()
            .setTitle("Sales")
            .setAnimations(false)
            .setCategories("Jan", "Feb", "Mar")
            .addSeries(new ApexSeries("North", 10, 20, 30))
            .addSeries(new ApexSeries("South", 15, 25, 35));
        getContent().addElement(sales);

        getContent().addElement(new ApexPieChart()
            .setTitle("Browsers")
            .setAnimations(false)
            .setPieData(new String[]{"Chrome", "Edge", "Firefox"}, new Number[]{60, 21, 19}));

        getContent().addElement(new ApexCandlestickChart()
            .setTitle("Price")
            .setAnimations(false)
            .addSeries(new ApexSeries("Price")
                .addCandlestickPoint("Mon", 100, 110, 95, 105)
                .addCandlestickPoint("Tue", 105, 115, 100, 112)
                .addCandlestickPoint("Wed", 112, 120, 98, 101)));
    }

    /**
     * Writes the example page.
     *
     * @param args not used
     * @throws IOException when the page cannot be written
     */
    public static void main(String[] args) throws IOException
    {
        Version.print();
        ExamplePage page = new ExamplePage();
        page.sales.updateSeries(new ApexSeries("North", 40, 10, 50), new ApexSeries("South", 5, 45, 25));

        Path folder = Path.of("target", "example");
        Files.createDirectories(folder);
        Files.writeString(folder.resolve("index.html"), page.render());
        try (InputStream wrapper = ApexCharts.class.getResourceAsStream("/bellatia.apexcharts.js"))
        {
            Files.copy(wrapper, folder.resolve("bellatia.apexcharts.js"), StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println("Wrote " + folder.resolve("index.html"));
    }
}
