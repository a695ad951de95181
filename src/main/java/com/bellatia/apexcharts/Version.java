package com.bellatia.apexcharts;

/**
 * The version of this library and the version of ApexCharts that it supports.
 */
public class Version {
    public static final String release = "1.0.2";
    public static final String product = "3.54";

    /**
     * Writes the library release, then the supported product version, to standard output, one line
     * each.
     */
    public static void print() {
        System.out.println(String.format("Bellatia ApexChartsLib Version %s", release));
        System.out.println(String.format("Supported Product Version %s", product));
    }
}
