/*
 * Browser side of the Bellatia ApexCharts library. Each element marked
 * data-bellatia-apexcharts="Chart" is drawn with ApexCharts from the JSON in its data-options
 * attribute, and the calls that the Java side queues for a chart are passed on to it.
 */
window.BellatiaApexCharts = (function () {
    // Element id to its chart once drawn; null while it is being drawn.
    var charts = {};
    // Element id to the calls that reached it before its chart was drawn.
    var waiting = {};

    function whenDrawn(id, action) {
        if (charts[id]) {
            action(charts[id]);
        } else {
            (waiting[id] = waiting[id] || []).push(action);
        }
    }

    function draw(element) {
        var id = element.id;
        if (id in charts) {
            return;
        }
        charts[id] = null;
        var chart = new ApexCharts(element, JSON.parse(element.getAttribute('data-options')));
        chart.render().then(function () {
            charts[id] = chart;
            (waiting[id] || []).forEach(function (action) {
                action(chart);
            });
            delete waiting[id];
        });
    }

    return {
        /** Draws every chart element of the page that has none yet. */
        initializeAll: function () {
            document.querySelectorAll('[data-bellatia-apexcharts="Chart"]').forEach(draw);
        },

        /** Draws the chart element with this id, unless it has its chart already. */
        initializeById: function (id) {
            var element = document.getElementById(id);
            if (element) {
                draw(element);
            }
        },

        /** Replaces the series: seriesJson is JSON text, series objects or pie values. */
        updateSeries: function (id, seriesJson, animate) {
            whenDrawn(id, function (chart) {
                chart.updateSeries(JSON.parse(seriesJson), animate);
            });
        },

        /** Calls a chart method; call is [element id, method name, its arguments...]. */
        executeMethod: function (call) {
            whenDrawn(call[0], function (chart) {
                chart[call[1]].apply(chart, call.slice(2));
            });
        }
    };
})();
