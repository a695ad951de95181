// Runs bellatia.apexcharts.js against a fake ApexCharts and document: node --test
const test = require('node:test');
const assert = require('node:assert');
const fs = require('node:fs');
const path = require('node:path');

const source = fs.readFileSync(path.join(__dirname, '../../main/resources/bellatia.apexcharts.js'), 'utf8');

test('draws a chart once from its data-options and passes later calls on to it', async () => {
    const charts = [];
    class FakeApexCharts {
        constructor(element, options) {
            this.element = element;
            this.options = options;
            this.calls = [];
            charts.push(this);
        }
        render() { return Promise.resolve(); }
        updateSeries(series, animate) { this.calls.push(['updateSeries', series, animate]); }
        zoomX(start, end) { this.calls.push(['zoomX', start, end]); }
    }
    const element = {id: 'c1', getAttribute: name => name === 'data-options' ? '{"chart":{"type":"bar"}}' : null};
    const document = {
        getElementById: id => id === element.id ? element : null,
        querySelectorAll: selector => selector === '[data-bellatia-apexcharts="Chart"]' ? [element] : []
    };
    const window = {};
    new Function('window', 'document', 'ApexCharts', source)(window, document, FakeApexCharts);
    const wrapper = window.BellatiaApexCharts;

    wrapper.updateSeries('c1', '[{"name":"A","data":[1,2]}]', false); // before the chart exists
    wrapper.initializeById('c1');
    wrapper.initializeAll();
    await new Promise(resolve => setImmediate(resolve));
    wrapper.executeMethod(['c1', 'zoomX', 1, 5]);

    assert.strictEqual(charts.length, 1);
    assert.strictEqual(charts[0].element, element);
    assert.deepStrictEqual(charts[0].options, {chart: {type: 'bar'}});
    assert.deepStrictEqual(charts[0].calls, [['updateSeries', [{name: 'A', data: [1, 2]}], false], ['zoomX', 1, 5]]);
});
