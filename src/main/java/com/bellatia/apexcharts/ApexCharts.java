package com.bellatia.apexcharts;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.Body;
import com.bellatia.html.elements.Head;
import com.bellatia.html.elements.JavaScript;

/**
 * Main utility class for ApexCharts integration in Bellatia applications.
 * Provides methods to include ApexCharts JavaScript libraries in your page's head.
 *
 * <p>ApexCharts is a modern JavaScript charting library built on SVG.
 * This integration provides wrapper components that make it easy to create
 * interactive charts in your Bellatia applications.</p>
 *
 * <p>Usage in your page template:</p>
 * <pre>{@code
 * public class MyPage extends HtmlPage {
 *     public MyPage() {
 *         ApexCharts.initialize(this);
 *
 *         // Now add your chart
 *         ApexChart chart = new ApexChart()
 *             .setType(ApexChart.TYPE_BAR)
 *             .setTitle("Sales")
 *             .setCategories("Jan", "Feb", "Mar")
 *             .addSeries(new ApexSeries("Sales", 10, 20, 30));
 *         getContent().addElement(chart);
 *     }
 * }
 * }</pre>
 *
 * @see ApexChart
 */
public class ApexCharts
{
    /**
     * This is prefixed as given, so a non-empty path needs a trailing slash. For example, "/js/"
     * gives "/js/bellatia.apexcharts.js".
     */
    private static String bellatiaApexChartsJsPath = "";
    /**
     * This has no trailing slash, because getApexChartsJs appends "/apexcharts.min.js". For
     * example, "/apexcharts" gives "/apexcharts/apexcharts.min.js".
     */
    private static String apexChartsRootPath = "/apexcharts";

    private static final String BELLATIA_SCRIPT = "bellatia.apexcharts.js";
    /**
     * This is used whenever useCdn is true, and apexChartsRootPath is then ignored.
     */
    private static final String CDN_APEXCHARTS_JS = "https://cdn.jsdelivr.net/npm/apexcharts@3/dist/apexcharts.min.js";

    /**
     * These settings are static, so they apply to every page that calls initialize afterwards, not
     * to one page.
     */
    private static boolean useCdn = true; // Default to using CDN

    /**
     * Sets the path to the Bellatia ApexCharts JavaScript library.
     *
     * @param path the directory path containing bellatia.apexcharts.js
     */
    public static void setBellatiaApexChartsJsPath(String path)
    {
        // The path is concatenated directly with the script name, so include the trailing slash.
        bellatiaApexChartsJsPath = path;
    }

    /**
     * Sets the root path for locally downloaded ApexCharts files.
     * Only used when CDN use is disabled.
     *
     * @param path the root path containing apexcharts.min.js
     */
    public static void setApexChartsRootPath(String path)
    {
        apexChartsRootPath = path;
    }

    /**
     * Configures whether to use CDN or locally downloaded ApexCharts files.
     *
     * @param useCdn true to use CDN (default), false to use local files
     */
    public static void setUseCdn(boolean useCdn)
    {
        ApexCharts.useCdn = useCdn;
    }

    /**
     * Returns the URL path for the Bellatia ApexCharts JavaScript.
     *
     * @return the full URL to bellatia.apexcharts.js
     */
    public static String getBellatiaApexChartsJs()
    {
        return bellatiaApexChartsJsPath + BELLATIA_SCRIPT;
    }

    /**
     * Returns the URL path for the ApexCharts JavaScript library.
     * Uses CDN by default, or local files if useCdn is set to false.
     *
     * @return the full URL to apexcharts.min.js
     */
    public static String getApexChartsJs()
    {
        if (useCdn)
        {
            return CDN_APEXCHARTS_JS;
        }
        return apexChartsRootPath + "/apexcharts.min.js";
    }

    /**
     * Adds the ApexCharts JavaScript library to the page head.
     *
     * @param head the Head to add the JavaScript to
     */
    public static void addApexChartsJavascript(Head head)
    {
        JavaScript apexJs = new JavaScript();
        apexJs.setSrc(getApexChartsJs());
        head.addElement(apexJs);
    }

    /**
     * Adds the Bellatia ApexCharts JavaScript wrapper to the page head.
     *
     * @param head the Head to add the JavaScript to
     */
    public static void addBellatiaApexChartsJavascript(Head head)
    {
        JavaScript bellatiaJs = new JavaScript();
        bellatiaJs.setSrc(getBellatiaApexChartsJs());
        head.addElement(bellatiaJs);
    }

    /**
     * Adds all necessary ApexCharts JavaScript resources to the page head.
     *
     * @param head the Head to add the JavaScript to
     */
    public static void addAllResources(Head head)
    {
        // The library is added before the wrapper, so it comes first in the head's script order.
        addApexChartsJavascript(head);
        addBellatiaApexChartsJavascript(head);
    }

    /**
     * Initializes ApexCharts support for an HTML page.
     * This adds all necessary JavaScript resources to the head and includes
     * the auto-initialization script to the body.
     *
     * <p>Call this method in your HtmlPage constructor before adding any charts:</p>
     * <pre>{@code
     * public class MyPage extends HtmlPage {
     *     public MyPage() {
     *         ApexCharts.initialize(this);
     *
     *         // Now you can add charts
     *         ApexChart chart = new ApexChart()
     *             .setType(ApexChart.TYPE_LINE)
     *             .setTitle("Sales")
     *             .setCategories("Jan", "Feb", "Mar")
     *             .addSeries(new ApexSeries("Products", 10, 20, 30));
     *         getContent().addElement(chart);
     *     }
     * }
     * }</pre>
     *
     * @param page the HtmlPage to initialize
     */
    public static void initialize(HtmlPage page)
    {
        // Head scripts are added on every call. Only the body init script is checked for
        // duplicates.
        addAllResources(page.getHead());

        // Add the initialization script to the body if not already present
        Body body = page.getBody();
        // The check is by ID, so calling initialize again on the same page still leaves a single
        // init script.
        if (!body.containsElement(ApexChartsInitScript.ID))
        {
            body.addElement(new ApexChartsInitScript());
        }
    }
}
