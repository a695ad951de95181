/*
 * ApexSeries collects one chart series through chained setters and adders that each return this,
 * then toJsonObject turns it into a JSON object with optional name, type and color and a single
 * "data" array. Values go into five separate lists by kind: plain numbers, x/y or bubble points,
 * candlestick points, box plot points and range points. Only one list is written, picked by a
 * fixed priority in toJsonObject, and adders never clear the other lists. The nested point classes
 * each render one entry, packing their several y values into an array in a fixed order.
 */
package com.bellatia.apexcharts;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a data series in an Apex Chart
 */
public class ApexSeries {

    private String name;
    private String type;
    /**
     * Plain y values, written bare only when every point list is empty. setData replaces them and
     * addData appends to them.
     */
    private final List<Number> data = new ArrayList<>();
    /**
     * Shared by addDataPoint and addBubblePoint, so plain x/y and bubble points end up in one list
     * and can be mixed.
     */
    private final List<ApexDataPoint> dataPoints = new ArrayList<>();
    private String color;
    private final List<ApexCandlestickPoint> candlestickPoints = new ArrayList<>();
    private final List<ApexBoxPlotPoint> boxPlotPoints = new ArrayList<>();
    /**
     * Shared by addRangePoint and addTimelinePoint. Both write the same two-element y array.
     */
    private final List<ApexRangePoint> rangePoints = new ArrayList<>();

    public ApexSeries() {
    }

    public ApexSeries(String name) {
        this.name = name;
    }

    public ApexSeries(String name, Number... data) {
        this.name = name;
        setData(data);
    }

    public ApexSeries setName(String name) {
        this.name = name;
        return this;
    }

    public ApexSeries setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Clears before copying, so setData(1, 2) followed by setData(3) leaves only [3].
     */
    public ApexSeries setData(Number... values) {
        data.clear();
        for (Number value : values) {
            data.add(value);
        }
        return this;
    }

    /**
     * Copies the elements into this series' own list, so later changes to the caller's list do not
     * show up here.
     */
    public ApexSeries setData(List<Number> values) {
        data.clear();
        data.addAll(values);
        return this;
    }

    public ApexSeries addData(Number value) {
        data.add(value);
        return this;
    }

    public ApexSeries addDataPoint(Object x, Number y) {
        dataPoints.add(new ApexDataPoint(x, y));
        return this;
    }

    public ApexSeries addBubblePoint(Object x, Number y, Number z) {
        dataPoints.add(new ApexDataPoint(x, y, z));
        return this;
    }

    public ApexSeries setColor(String color) {
        this.color = color;
        return this;
    }

    public ApexSeries addCandlestickPoint(Object x, Number open, Number high, Number low, Number close) {
        candlestickPoints.add(new ApexCandlestickPoint(x, open, high, low, close));
        return this;
    }

    public ApexSeries addBoxPlotPoint(Object x, Number min, Number q1, Number median, Number q3, Number max) {
        boxPlotPoints.add(new ApexBoxPlotPoint(x, min, q1, median, q3, max));
        return this;
    }

    public ApexSeries addRangePoint(Object x, Number start, Number end) {
        rangePoints.add(new ApexRangePoint(x, start, end));
        return this;
    }
    
    /**
     * The long arguments are boxed to Long and stored as the range start and end, with x held as a
     * String.
     */
    public ApexSeries addTimelinePoint(String x, long startTimestamp, long endTimestamp) {
        rangePoints.add(new ApexRangePoint(x, startTimestamp, endTimestamp));
        return this;
    }

    /**
     * Each of name, type and color is left out of the JSON while it is null.
     */
    public JsonObject toJsonObject() {
        JsonObject json = new JsonObject();
        if (name != null) {
            json.put("name", name);
        }
        if (type != null) {
            json.put("type", type);
        }
        if (color != null) {
            json.put("color", color);
        }
        // The branches pick exactly one list in this priority: candlestick, box plot, range, x/y
        // points, plain numbers. If candlestick points exist, any data or range points also added
        // are not written. With every list empty, no "data" key is written at all.
        if (!candlestickPoints.isEmpty()) {
            JsonArray dataArray = new JsonArray();
            for (ApexCandlestickPoint point : candlestickPoints) {
                dataArray.add(point.toJsonObject());
            }
            json.put("data", dataArray);
        } else if (!boxPlotPoints.isEmpty()) {
            JsonArray dataArray = new JsonArray();
            for (ApexBoxPlotPoint point : boxPlotPoints) {
                dataArray.add(point.toJsonObject());
            }
            json.put("data", dataArray);
        } else if (!rangePoints.isEmpty()) {
            JsonArray dataArray = new JsonArray();
            for (ApexRangePoint point : rangePoints) {
                dataArray.add(point.toJsonObject());
            }
            json.put("data", dataArray);
        } else if (!dataPoints.isEmpty()) {
            JsonArray dataArray = new JsonArray();
            for (ApexDataPoint point : dataPoints) {
                dataArray.add(point.toJsonObject());
            }
            json.put("data", dataArray);
        } else if (!data.isEmpty()) {
            // Plain numbers become a flat array, for example [10, 20, 30].
            JsonArray dataArray = new JsonArray();
            for (Number value : data) {
                dataArray.add(value);
            }
            json.put("data", dataArray);
        }
        return json;
    }

    /**
     * One x/y entry, with an optional z used by addBubblePoint. The two-argument constructor
     * leaves z null.
     */
    private static class ApexDataPoint {
        private final Object x;
        private final Number y;
        private final Number z; // For bubble charts

        public ApexDataPoint(Object x, Number y) {
            this.x = x;
            this.y = y;
            this.z = null;
        }

        public ApexDataPoint(Object x, Number y, Number z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        /**
         * z is added only when set, so addDataPoint("a", 4) gives {"x":"a","y":4} while
         * addBubblePoint("a", 4, 9) also adds "z":9.
         */
        public JsonObject toJsonObject() {
            JsonObject json = new JsonObject();
            json.put("x", x);
            json.put("y", y);
            if (z != null) {
                json.put("z", z);
            }
            return json;
        }
    }

    private static class ApexCandlestickPoint {
        private final Object x;
        private final Number open;
        private final Number high;
        private final Number low;
        private final Number close;

        public ApexCandlestickPoint(Object x, Number open, Number high, Number low, Number close) {
            this.x = x;
            this.open = open;
            this.high = high;
            this.low = low;
            this.close = close;
        }

        /**
         * y is packed as open, high, low, close, so addCandlestickPoint("d", 1, 5, 0, 3) renders
         * {"x":"d","y":[1,5,0,3]}.
         */
        public JsonObject toJsonObject() {
            JsonObject json = new JsonObject();
            json.put("x", x);
            JsonArray yArray = new JsonArray();
            yArray.add(open);
            yArray.add(high);
            yArray.add(low);
            yArray.add(close);
            json.put("y", yArray);
            return json;
        }
    }

    private static class ApexBoxPlotPoint {
        private final Object x;
        private final Number min;
        private final Number q1;
        private final Number median;
        private final Number q3;
        private final Number max;

        public ApexBoxPlotPoint(Object x, Number min, Number q1, Number median, Number q3, Number max) {
            this.x = x;
            this.min = min;
            this.q1 = q1;
            this.median = median;
            this.q3 = q3;
            this.max = max;
        }

        /**
         * y is packed as min, q1, median, q3, max, so the five-value order of addBoxPlotPoint is
         * kept.
         */
        public JsonObject toJsonObject() {
            JsonObject json = new JsonObject();
            json.put("x", x);
            JsonArray yArray = new JsonArray();
            yArray.add(min);
            yArray.add(q1);
            yArray.add(median);
            yArray.add(q3);
            yArray.add(max);
            json.put("y", yArray);
            return json;
        }
    }

    private static class ApexRangePoint {
        private final Object x;
        private final Number start;
        private final Number end;

        public ApexRangePoint(Object x, Number start, Number end) {
            this.x = x;
            this.start = start;
            this.end = end;
        }

        /**
         * y is a two-element array [start, end]. For example, x "t" with start 2 and end 7 gives
         * {"x":"t","y":[2,7]}.
         */
        public JsonObject toJsonObject() {
            JsonObject json = new JsonObject();
            json.put("x", x);
            JsonArray yArray = new JsonArray();
            yArray.add(start);
            yArray.add(end);
            json.put("y", yArray);
            return json;
        }
    }
}
