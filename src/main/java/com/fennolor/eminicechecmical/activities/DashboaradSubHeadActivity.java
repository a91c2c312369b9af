/*
 * Fetches a per-month cost summary for CommonConstant.Year and draws up to seven charts, one per
 * sub-head of the head matching CommonConstant.FeeName. A spinner selection calls loadChart, which
 * queues a GET request; the response listener parses the JSON with Gson and, for each sub-head
 * position j from 0 to 6, fills the shared months and costs arrays, sets head j's text and draws
 * chart j as a column or line chart. Tapping a chart's container copies its head text into the
 * static CommonConstant.GLHEADName, then starts DashboaradSubDetailsActivity. Nothing loads until
 * the spinner reports a selection, which Android's Spinner does by itself for the first item once
 * its adapter is set.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartModel;
import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.fennolor.AAChartCoreLib.AAChartConfiger.AASeriesElement;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.TableQ1Adapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.Brand;
import com.fennolor.eminicechecmical.entity.SubHeadSummaryRoot;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.MyTextView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * The three interface callbacks at the end of the class have empty bodies, so a table item click
 * or a chart value selection routed here causes no action; the charts respond only to taps on
 * their containers.
 */
public class DashboaradSubHeadActivity extends AppCompatActivity implements TableQ1Adapter.onItemClick, OnChartValueSelectedListener {

    /**
     * Chart N shows sub-head position N of the matched head, so the seven views cover positions 0
     * to 6 and no more.
     */
    AAChartView chart0, chart1, chart2, chart3, chart4, chart5, chart6;
    /**
     * Containers for the seven charts; each is made visible only when the response has a sub-head
     * at its index, and each opens the detail screen on tap. Nothing in this class hides them
     * again, so a later response with fewer sub-heads leaves earlier containers showing.
     */
    LinearLayout llchart0, llchart1, llchart2, llchart3, llchart4, llchart5, llchart6;
    /**
     * Each holds the GLHead name of the sub-head drawn in the matching chart; the click listeners
     * read this text back, so it is the only link between a tapped chart and the name handed to
     * the next screen.
     */
    MyTextView head0, head1, head2, head3, head4, head5, head6;

    /**
     * Replaced by each response that arrives; it holds whichever response was parsed last.
     */
    SubHeadSummaryRoot subHeadSummaryRoot;
    /**
     * Category labels for the chart being built, index-aligned with costs. The response listener
     * allocates a new array for each sub-head, so after a response it holds the last drawn
     * sub-head's months.
     */
    String[] months;
    /**
     * Total cost values for the chart being drawn, index-aligned with months.
     */
    Object[] costs;
    /**
     * Shows the chartTypes list; ArrayAdapter uses each Brand's toString() for the visible text,
     * while the listener reads getBrandname() to decide the chart style.
     */
    private ArrayAdapter<Brand> chartTypeAdapter;
    private AppCompatSpinner chartTypeSpinner;

    /**
     * Filled once when the activity object is created; spinner positions index straight into this
     * list, so the adapter and the listener must keep using this same list.
     */
    ArrayList<Brand> chartTypes = CommonConstant.getcharttype();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base call must come first so the activity is set up before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_sub_head);
        // Runs after setContentView because every findViewById in init() needs the inflated
        // layout; called earlier, each lookup would return null.
        init();
    }

    /**
     * Wires the toolbar, binds all chart, container and header views, adds a click listener to
     * each of the seven containers, and hooks the spinner whose selection starts every load. The
     * view fields must be bound here before any response arrives, because the response listener
     * writes to them without checking for null.
     */
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title is fixed text and does not change with the fee head or year being shown.
        toolbar.setTitle("Sub Summary Details");
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the one that started it; no result is passed
                // back.
                finish();
            }
        });

        // Bound by id from activity_dashboard_sub_head; the N in each id matches sub-head position
        // N.
        llchart0 = findViewById(R.id.llchart0);
        llchart1 = findViewById(R.id.llchart1);
        llchart2 = findViewById(R.id.llchart2);
        llchart3 = findViewById(R.id.llchart3);
        llchart4 = findViewById(R.id.llchart4);
        llchart5 = findViewById(R.id.llchart5);
        llchart6 = findViewById(R.id.llchart6);

        // The text of these views is what a tap later passes on, so they must be bound before both
        // the click listeners and the response listener use them.
        head0 = findViewById(R.id.head0);
        head1 = findViewById(R.id.head1);
        head2 = findViewById(R.id.head2);
        head3 = findViewById(R.id.head3);
        head4 = findViewById(R.id.head4);
        head5 = findViewById(R.id.head5);
        head6 = findViewById(R.id.head6);

        // Each chart is drawn from a model built for one sub-head; the index must match its
        // container and header.
        chart0 = findViewById(R.id.chart0);
        chart1 = findViewById(R.id.chart1);
        chart2 = findViewById(R.id.chart2);
        chart3 = findViewById(R.id.chart3);
        chart4 = findViewById(R.id.chart4);
        chart5 = findViewById(R.id.chart5);
        chart6 = findViewById(R.id.chart6);

        // Reads the header text at tap time, not when the listener is created, so the name passed
        // on is whatever sub-head was drawn last into chart 0. Before any response arrives it is
        // the text from the layout.
        llchart0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A static field shared across screens; each tap overwrites it, and it must be set
                // before startActivity so it is in place when the next activity starts.
                CommonConstant.GLHEADName = head0.getText().toString();
                Intent intent = new Intent(DashboaradSubHeadActivity.this, DashboaradSubDetailsActivity.class);
                startActivity(intent);
            }
        });

        // Same steps as chart 0, taking the name from head1, which holds sub-head position 1.
        llchart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonConstant.GLHEADName = head1.getText().toString();
                Intent intent = new Intent(DashboaradSubHeadActivity.this, DashboaradSubDetailsActivity.class);
                startActivity(intent);
            }
        });

        // Same steps, for sub-head position 2 and head2.
        llchart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonConstant.GLHEADName = head2.getText().toString();
                Intent intent = new Intent(DashboaradSubHeadActivity.this, DashboaradSubDetailsActivity.class);
                startActivity(intent);
            }
        });

        // Same steps, for sub-head position 3 and head3.
        llchart3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonConstant.GLHEADName = head3.getText().toString();
                Intent intent = new Intent(DashboaradSubHeadActivity.this, DashboaradSubDetailsActivity.class);
                startActivity(intent);
            }
        });

        // Same steps, for sub-head position 4 and head4.
        llchart4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonConstant.GLHEADName = head4.getText().toString();
                Intent intent = new Intent(DashboaradSubHeadActivity.this, DashboaradSubDetailsActivity.class);
                startActivity(intent);
            }
        });
        // Same steps, for sub-head position 5 and head5.
        llchart5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonConstant.GLHEADName = head5.getText().toString();
                Intent intent = new Intent(DashboaradSubHeadActivity.this, DashboaradSubDetailsActivity.class);
                startActivity(intent);
            }
        });

        // Same steps, for the last slot, sub-head position 6, taking the name from head6.
        llchart6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonConstant.GLHEADName = head6.getText().toString();
                Intent intent = new Intent(DashboaradSubHeadActivity.this, DashboaradSubDetailsActivity.class);
                startActivity(intent);
            }
        });


        // Despite its id, this spinner picks the chart style, not a brand.
        chartTypeSpinner = findViewById(R.id.selectbrand_spinner);

        // spinner_item_new styles the closed spinner; the line below sets a platform layout for
        // the open list.
        chartTypeAdapter = new ArrayAdapter<Brand>(this, R.layout.spinner_item_new,
                chartTypes);
        chartTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        chartTypeSpinner.setAdapter(chartTypeAdapter);

        // Every selection, including the automatic first one, sends a fresh request instead of
        // redrawing from subHeadSummaryRoot, so changing the chart style always costs a network
        // round trip.
        chartTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label is compared case-insensitively with "Column" inside loadChart(). Any other
                // label gives line charts.
                String chartType = chartTypes.get(position).getBrandname();
                // The label is passed by value, so each request's listener keeps the style that
                // was selected when that request was sent.
                loadChart(chartType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Only calls the base class; returning from the detail screen does not reload, so the charts
     * keep what they showed before.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Queues one request and returns at once; all chart drawing happens later in the response
     * listener, which keeps chartType from this call. Each selection sends its own request, and
     * the charts show whichever response is handled last.
     */
    public void loadChart(String chartType) {

        // Covers only building and queuing the request; any exception is logged and nothing is
        // drawn.
        try {

            // The SubHeadSummaryList template gets the year as its single format argument;
            // Uri.encode escapes characters not allowed in a URL, so a value such as "A B" becomes
            // "A%20B".
            String url = String.format(CommonURL.getInstance().SubHeadSummaryList, Uri.encode(CommonConstant.Year));
            // A GET with a null body; Volley parses the reply as a JSONObject before calling
            // onResponse.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, null, new com.android.volley.Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    // Volley delivers responses on the main thread, so the views below can be
                    // changed directly. This callback runs after loadChart() has returned, so the
                    // surrounding try/catch does not cover exceptions thrown here.
                    subHeadSummaryRoot = new Gson().fromJson(response.toString(), SubHeadSummaryRoot.class);
                    // One model is shared by every chart drawn from this response, and each branch
                    // sets the same fields on it again before drawing, so no earlier sub-head's
                    // series reaches a later chart.
                    AAChartModel aaChartModel = new AAChartModel();

                    // With no apiResult list, nothing is drawn, no message is shown, and the
                    // charts keep their earlier state.
                    if (subHeadSummaryRoot.apiResult != null) {

                        // Every head whose name matches FeeName is processed. If two heads match,
                        // the second one's sub-heads redraw the same slots and overwrite the first
                        // one's charts.
                        for (int i = 0; i < subHeadSummaryRoot.apiResult.size(); i++) {

                            // equalsIgnoreCase returns false for a null argument, so if FeeName is
                            // null no head matches and nothing is drawn.
                            if (subHeadSummaryRoot.apiResult.get(i).Head.equalsIgnoreCase(CommonConstant.FeeName)) {

                                // Entries past position 6 are looped over but match no branch. For
                                // example, nine sub-heads show charts 0 to 6 and leave the last
                                // two undrawn.
                                for (int j = 0; j < subHeadSummaryRoot.apiResult.get(i).data.size(); j++) {
                                    // A sub-head with no month list is charted empty.
                                    if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData == null)
                                        subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData = new ArrayList<>();

                                    // Slot 0: show the chart and its container, copy the month
                                    // labels and costs, set the header, then draw.
                                    if (j == 0) {

                                        // Both the chart and its container are made visible, so
                                        // slot 0 appears only when this response has at least one
                                        // sub-head.
                                        chart0.setVisibility(View.VISIBLE);
                                        llchart0.setVisibility(View.VISIBLE);
                                        // Kept in a local because it is used both as the header
                                        // text and as the line series name.
                                        String glName = subHeadSummaryRoot.apiResult.get(i).data.get(j).GLHead;
                                        // Both arrays take the size of chartData, so twelve
                                        // entries give two arrays of length twelve, and an empty
                                        // list gives zero-length arrays and a chart with no
                                        // points.
                                        months = new String[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];
                                        costs = new Object[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];

                                        // chartData is non-null here because the step above
                                        // swapped null for an empty list.
                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {

                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                // Costs and months are filled in list order, so
                                                // costs[k] belongs to months[k]. For example,
                                                // three months of entries give months {m0, m1, m2}
                                                // and costs {c0, c1, c2}.
                                                costs[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).totalCost;
                                            }
                                        }
                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {

                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                // Month labels go in the same order as the costs, so
                                                // position k on the x axis shows cost k.
                                                months[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).ReportMonth;
                                            }
                                        }
                                        // This is the text the slot 0 click listener later hands
                                        // on as the GL head name.
                                        head0.setText(glName);

                                        // Only the label "Column", in any letter case, gives
                                        // columns; any other label goes to the line branch.
                                        if (chartType.equalsIgnoreCase("Column")) {

                                            // Set directly on the field as well as through
                                            // categories(months) below; both get the same array.
                                            aaChartModel.categoryLabels = months;

                                            // In column mode the series is always named "Total
                                            // Cost", whatever the sub-head, and touch events are
                                            // not set.
                                            aaChartModel
                                                    .chartType("column")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .series(new AASeriesElement[]{
                                                            new AASeriesElement()
                                                                    .name("Total Cost")
                                                                    .data(costs),
                                                    });

                                            // Draws this sub-head's data into chart 0 with the
                                            // settings above.
                                            chart0.aa_drawChartWithChartModel(aaChartModel);

                                        } else {
                                            // In line mode the series is named after the sub-head,
                                            // so its legend shows the GL head instead of "Total
                                            // Cost".
                                            AASeriesElement aaSeriesElement = new AASeriesElement().name(glName).data(costs);
                                            aaChartModel.categoryLabels = months;
                                            // Same settings as the column branch, plus touch
                                            // events turned on.
                                            aaChartModel
                                                    .chartType("line")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .touchEventEnabled(true)
                                                    .series(new AASeriesElement[]{
                                                            aaSeriesElement,
                                                    });
                                            chart0.aa_drawChartWithChartModel(aaChartModel);
                                        }

                                    }

                                    // Slot 1, with the same steps as slot 0 but writing to chart1,
                                    // llchart1 and head1; it is shown only when there are at least
                                    // two sub-heads.
                                    if (j == 1) {
                                        chart1.setVisibility(View.VISIBLE);
                                        llchart1.setVisibility(View.VISIBLE);

                                        // Read again from this sub-head, so each slot's header and
                                        // series name come from its own entry.
                                        String glName = subHeadSummaryRoot.apiResult.get(i).data.get(j).GLHead;
                                        // months and costs are allocated again here, so slot 1
                                        // never writes into the arrays slot 0 passed to its model.
                                        months = new String[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];
                                        costs = new Object[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];

                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {

                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                costs[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).totalCost;
                                            }
                                        }
                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {

                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                months[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).ReportMonth;
                                            }
                                        }
                                        // This is the text read by the slot 1 click listener.
                                        head1.setText(glName);

                                        if (chartType.equalsIgnoreCase("Column")) {

                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("column")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .series(new AASeriesElement[]{
                                                            new AASeriesElement()
                                                                    .name("Total Cost")
                                                                    .data(costs),
                                                    });

                                            // The shared model now holds slot 1's months and
                                            // costs, and those are what this chart draws.
                                            chart1.aa_drawChartWithChartModel(aaChartModel);

                                        } else {
                                            AASeriesElement aaSeriesElement = new AASeriesElement().name(glName).data(costs);
                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("line")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .touchEventEnabled(true)
                                                    .series(new AASeriesElement[]{
                                                            aaSeriesElement,
                                                    });
                                            // Line chart for slot 1, with the series named after
                                            // its GL head.
                                            chart1.aa_drawChartWithChartModel(aaChartModel);
                                        }

                                    }

                                    // Slot 2, with the same steps, writing to chart2, llchart2 and
                                    // head2; it needs at least three sub-heads.
                                    if (j == 2) {
                                        chart2.setVisibility(View.VISIBLE);
                                        llchart2.setVisibility(View.VISIBLE);

                                        String glName = subHeadSummaryRoot.apiResult.get(i).data.get(j).GLHead;
                                        months = new String[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];
                                        costs = new Object[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];

                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {

                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                costs[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).totalCost;

                                            }
                                        }
                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {

                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                months[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).ReportMonth;

                                            }
                                        }
                                        // This is the text read by the slot 2 click listener.
                                        head2.setText(glName);

                                        if (chartType.equalsIgnoreCase("Column")) {

                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("column")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .series(new AASeriesElement[]{
                                                            new AASeriesElement()
                                                                    .name("Total Cost")
                                                                    .data(costs),
                                                    });

                                            // Column chart for slot 2, drawn from the arrays
                                            // filled just above.
                                            chart2.aa_drawChartWithChartModel(aaChartModel);

                                        } else {
                                            AASeriesElement aaSeriesElement = new AASeriesElement().name(glName).data(costs);
                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("line")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .touchEventEnabled(true)
                                                    .series(new AASeriesElement[]{
                                                            aaSeriesElement,
                                                    });
                                            // Line chart for slot 2, drawn from the same arrays.
                                            chart2.aa_drawChartWithChartModel(aaChartModel);
                                        }

                                    }
                                    // Slot 3, needing at least four sub-heads; the container is
                                    // shown before the chart here, and since both become visible
                                    // in the same pass, the order has no effect.
                                    if (j == 3) {

                                        llchart3.setVisibility(View.VISIBLE);
                                        chart3.setVisibility(View.VISIBLE);

                                        String glName = subHeadSummaryRoot.apiResult.get(i).data.get(j).GLHead;
                                        months = new String[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];
                                        costs = new Object[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];

                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {
                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                costs[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).totalCost;
                                            }
                                        }

                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {
                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                months[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).ReportMonth;
                                            }
                                        }
                                        // This is the text read by the slot 3 click listener.
                                        head3.setText(glName);

                                        if (chartType.equalsIgnoreCase("Column")) {

                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("column")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .series(new AASeriesElement[]{
                                                            new AASeriesElement()
                                                                    .name("Total Cost")
                                                                    .data(costs),
                                                    });

                                            // Column chart for slot 3.
                                            chart3.aa_drawChartWithChartModel(aaChartModel);

                                        } else {
                                            AASeriesElement aaSeriesElement = new AASeriesElement().name(glName).data(costs);
                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("line")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .touchEventEnabled(true)
                                                    .series(new AASeriesElement[]{
                                                            aaSeriesElement,
                                                    });
                                            // Line chart for slot 3.
                                            chart3.aa_drawChartWithChartModel(aaChartModel);
                                        }
                                    }

                                    // Slot 4, with the same steps, writing to chart4, llchart4 and
                                    // head4; it needs at least five sub-heads.
                                    if (j == 4) {
                                        chart4.setVisibility(View.VISIBLE);
                                        llchart4.setVisibility(View.VISIBLE);

                                        String glName = subHeadSummaryRoot.apiResult.get(i).data.get(j).GLHead;
                                        months = new String[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];
                                        costs = new Object[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];

                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {
                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                costs[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).totalCost;
                                            }
                                        }

                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {
                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                months[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).ReportMonth;
                                            }
                                        }
                                        // This is the text read by the slot 4 click listener.
                                        head4.setText(glName);

                                        if (chartType.equalsIgnoreCase("Column")) {

                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("column")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .series(new AASeriesElement[]{
                                                            new AASeriesElement()
                                                                    .name("Total Cost")
                                                                    .data(costs),
                                                    });

                                            // Column chart for slot 4.
                                            chart4.aa_drawChartWithChartModel(aaChartModel);

                                        } else {
                                            AASeriesElement aaSeriesElement = new AASeriesElement().name(glName).data(costs);
                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("line")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .touchEventEnabled(true)
                                                    .series(new AASeriesElement[]{
                                                            aaSeriesElement,
                                                    });
                                            // Line chart for slot 4.
                                            chart4.aa_drawChartWithChartModel(aaChartModel);
                                        }
                                    }

                                    // Slot 5, with the same steps, writing to chart5, llchart5 and
                                    // head5; it needs at least six sub-heads.
                                    if (j == 5) {
                                        chart5.setVisibility(View.VISIBLE);
                                        llchart5.setVisibility(View.VISIBLE);

                                        String glName = subHeadSummaryRoot.apiResult.get(i).data.get(j).GLHead;
                                        months = new String[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];
                                        costs = new Object[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];

                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {
                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                costs[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).totalCost;
                                            }
                                        }

                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {
                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                months[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).ReportMonth;
                                            }
                                        }
                                        // This is the text read by the slot 5 click listener.
                                        head5.setText(glName);

                                        if (chartType.equalsIgnoreCase("Column")) {

                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("column")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .series(new AASeriesElement[]{
                                                            new AASeriesElement()
                                                                    .name("Total Cost")
                                                                    .data(costs),
                                                    });

                                            // Column chart for slot 5.
                                            chart5.aa_drawChartWithChartModel(aaChartModel);

                                        } else {
                                            AASeriesElement aaSeriesElement = new AASeriesElement().name(glName).data(costs);
                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("line")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .touchEventEnabled(true)
                                                    .series(new AASeriesElement[]{
                                                            aaSeriesElement,
                                                    });
                                            // Line chart for slot 5.
                                            chart5.aa_drawChartWithChartModel(aaChartModel);
                                        }
                                    }
                                    // Slot 6 is the last one with a chart view; a sub-head at
                                    // position 6 is the highest that gets drawn.
                                    if (j == 6) {
                                        chart6.setVisibility(View.VISIBLE);
                                        llchart6.setVisibility(View.VISIBLE);

                                        String glName = subHeadSummaryRoot.apiResult.get(i).data.get(j).GLHead;
                                        months = new String[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];
                                        costs = new Object[subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size()];

                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {
                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                costs[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).totalCost;
                                            }
                                        }

                                        if (subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData != null) {
                                            for (int k = 0; k < subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.size(); k++) {
                                                months[k] = subHeadSummaryRoot.apiResult.get(i).data.get(j).chartData.get(k).ReportMonth;
                                            }
                                        }
                                        // This is the text read by the slot 6 click listener.
                                        head6.setText(glName);

                                        if (chartType.equalsIgnoreCase("Column")) {

                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("column")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .series(new AASeriesElement[]{
                                                            new AASeriesElement()
                                                                    .name("Total Cost")
                                                                    .data(costs),
                                                    });

                                            // Column chart for slot 6.
                                            chart6.aa_drawChartWithChartModel(aaChartModel);

                                        } else {
                                            AASeriesElement aaSeriesElement = new AASeriesElement().name(glName).data(costs);
                                            aaChartModel.categoryLabels = months;
                                            aaChartModel
                                                    .chartType("line")
                                                    .title("")
                                                    .subtitle("Source : dashboard.example")
                                                    .backgroundColor("#ffffff")
                                                    .categories(months)
                                                    .dataLabelsEnabled(false)
                                                    .yAxisGridLineWidth(0f)
                                                    .touchEventEnabled(true)
                                                    .series(new AASeriesElement[]{
                                                            aaSeriesElement,
                                                    });
                                            // Line chart for slot 6; after this, months and costs
                                            // keep slot 6's arrays.
                                            chart6.aa_drawChartWithChartModel(aaChartModel);
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

            }, new Response.ErrorListener() {

                // On a network or server error the charts keep their previous content and a
                // message tells of the failure.
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Runs on the main thread, like onResponse, so the toast can be shown directly
                    // from here.
                    CommonTask.showToast(DashboaradSubHeadActivity.this, "Failed to load the sub head costs");
                }
            }) {

                // Basic auth credentials plus the module header for the API
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    // A new map on each call, holding exactly two headers.
                    Map<String, String> headers = new HashMap<String, String>();
                    String credentials;
                    // The credentials are fixed strings in code, so every request from this screen
                    // sends the same Authorization value.
                    String userName = "YOUR_API_USERNAME";
                    String password = "YOUR_API_PASSWORD";
                    // Joins the name and password with a colon, as HTTP Basic authentication
                    // expects; the locale has no effect on plain %s arguments.
                    credentials = String.format(Locale.getDefault(), "%s:%s", userName, password);
                    // NO_WRAP keeps the Base64 text on one line, since a line break would break
                    // the header value; getBytes uses the platform default charset, which is UTF-8
                    // on Android.
                    String Auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    // Sent exactly as written, with no encoding step of its own.
                    String Module = "dHJhbnNhcHA=";
                    headers.put("Authorization", Auth);
                    headers.put("Module", Module);
                    return headers;
                }

            };

            // Gives each try 70000 ms. With Volley's default of one retry and a backoff multiplier
            // of 1, the retry waits 70000 + 70000 × 1 = 140000 ms before the error listener runs.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Hands the request to the queue kept by App; loadChart returns before any response
            // comes back.
            App.getInstance().addToRequestQueue(jsonObjReq);

        } catch (Exception e) {
            // Logs only the message; the user sees no toast for a failure that happens before the
            // request is queued.
            CommonTask.showLog(e.getMessage());
        }
    }


    /**
     * Empty. Nothing in this class registers the activity as a listener on a chart, so no chart
     * selection reaches this method.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * Empty, so a value picked on a chart has no effect on this screen.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Empty, so a table item click changes nothing here.
     */
    @Override
    public void setOnItemClick(int pos) {

    }
}
