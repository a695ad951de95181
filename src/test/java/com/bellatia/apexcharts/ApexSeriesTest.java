/*
 * Checks the data JSON that ApexSeries writes for each way of adding points, and which point list
 * wins when several are filled. Name, type and color are written before data, and keys with
 * nothing set are left out.
 */
package com.bellatia.apexcharts;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ApexSeriesTest {

    @Test
    void eachPointFormIsWrittenAsApexChartsReadsIt() {
        assertEquals("{\"name\":\"N\",\"type\":\"line\",\"color\":\"#f00\",\"data\":[1,2.5]}",
                new ApexSeries("N", 1, 2.5).setType("line").setColor("#f00").toJsonObject().toJsonString());
        // A null y is kept as JSON null instead of being dropped.
        assertEquals("{\"data\":[{\"x\":\"a\",\"y\":null},{\"x\":1,\"y\":2,\"z\":3}]}",
                new ApexSeries().addDataPoint("a", null).addBubblePoint(1, 2, 3).toJsonObject().toJsonString());
        assertEquals("{\"data\":[{\"x\":\"Mon\",\"y\":[10,15,8,12]}]}",
                new ApexSeries().addCandlestickPoint("Mon", 10, 15, 8, 12).toJsonObject().toJsonString());
        assertEquals("{\"data\":[{\"x\":\"2024\",\"y\":[54,66,69,75,88]}]}",
                new ApexSeries().addBoxPlotPoint("2024", 54, 66, 69, 75, 88).toJsonObject().toJsonString());
        // Range and timeline points share one list and come out together in adding order.
        assertEquals("{\"data\":[{\"x\":\"r\",\"y\":[3,7]},{\"x\":\"t\",\"y\":[1000,2000]}]}",
                new ApexSeries().addRangePoint("r", 3, 7).addTimelinePoint("t", 1000L, 2000L).toJsonObject().toJsonString());
        // A series with no points writes no data key.
        assertEquals("{\"name\":\"E\"}", new ApexSeries("E").toJsonObject().toJsonString());
    }

    @Test
    void onlyTheFirstFilledListBecomesData() {
        ApexSeries series = new ApexSeries("S", 1);
        series.addDataPoint("x", 2);
        // Each newly filled kind of point replaces the earlier data: xy points win over plain
        // values, range over xy, box plot over range and candlestick over box plot.
        assertEquals("{\"name\":\"S\",\"data\":[{\"x\":\"x\",\"y\":2}]}", series.toJsonObject().toJsonString());
        series.addRangePoint("r", 3, 4);
        assertEquals("{\"name\":\"S\",\"data\":[{\"x\":\"r\",\"y\":[3,4]}]}", series.toJsonObject().toJsonString());
        series.addBoxPlotPoint("b", 1, 2, 3, 4, 5);
        assertEquals("{\"name\":\"S\",\"data\":[{\"x\":\"b\",\"y\":[1,2,3,4,5]}]}", series.toJsonObject().toJsonString());
        series.addCandlestickPoint("c", 1, 2, 0, 1);
        assertEquals("{\"name\":\"S\",\"data\":[{\"x\":\"c\",\"y\":[1,2,0,1]}]}", series.toJsonObject().toJsonString());
    }
}
