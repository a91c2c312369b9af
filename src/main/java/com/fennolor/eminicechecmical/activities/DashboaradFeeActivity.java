/*
 * Shows one fee's cost dashboard: a chart of yearly totals at the top, a table of GL heads for the
 * fee and year, and a monthly detail chart below them. The fee and year come from the static
 * fields CommonConstant.FeeName and CommonConstant.Year. init() wires the views and starts the
 * table load, and the spinner's first selection draws the yearly chart and then one monthly chart.
 * Which monthly chart is drawn depends on CommonConstant.GLHEADName, which a table row click sets
 * and a tap on the yearly area clears. Each loader formats a CommonURL template into a GET URL,
 * queues an authenticated Volley request, parses the reply with Gson and draws it with an
 * AAChartModel.
 */
package com.fennolor.eminicechecmical.activities;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.fennolor.eminicechecmical.adapter.TableQ2Adapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.Brand;
import com.fennolor.eminicechecmical.entity.ChartQ1Root;
import com.fennolor.eminicechecmical.entity.HeadWiseChartRoot;
import com.fennolor.eminicechecmical.entity.TableQ2Root;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.MyTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the adapter's onItemClick callback so that a tapped table row reports its position
 * back here through setOnItemClick.
 */
public class DashboaradFeeActivity extends AppCompatActivity implements TableQ2Adapter.onItemClick {
    ProgressBar progress_bar;
    /**
     * aaChartView shows the yearly totals. AAchartviewdetails is the one view that both monthly
     * loaders draw into.
     */
    AAChartView aaChartView,AAchartviewdetailsline,AAchartviewdetails;
    LinearLayout llAAPieChartView,llchart;
    /**
     * head shows the fee name and is set by loadYearlyChart. txttxtglhead shows the fee, GL head
     * and year caption and is set by loadGlHeadChart.
     */
    MyTextView head,txttxtglhead;
    /**
     * Stays null until the spinner's first onItemSelected call assigns it.
     */
    String selectedChartType;
    private AppCompatSpinner chartTypeSpinner;
    /**
     * Each field holds the last parsed response of its request. setOnItemClick reads tableQ2Root
     * to turn a row position into a GL head.
     */
    ChartQ1Root chartQ1Root;
    TableQ2Root tableQ2Root;
    HeadWiseChartRoot headWiseChartRoot;
    RecyclerView recyclerView;
    private TableQ2Adapter adapter;
    /**
     * Built once for each activity instance. The same list backs the spinner, and the position
     * that onItemSelected receives indexes into it.
     */
    ArrayList<Brand> chartTypes = CommonConstant.getcharttype();
    private ArrayAdapter<Brand> chartTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every view ID that init() looks up, or findViewById returns null
        // and the later calls on those views throw.
        setContentView(R.layout.activity_dashboard_chart);
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The back arrow only finishes this activity, which returns the user to the screen that
        // started it.
        toolbar.setTitle("Bill Summary Head Wise");
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progress_bar = findViewById(R.id.progress_bar);
        txttxtglhead = findViewById(R.id.txttxtglhead);
        llchart=findViewById(R.id.llchart);
        AAchartviewdetailsline=findViewById(R.id.AAchartviewdetailsline);
        AAchartviewdetails=findViewById(R.id.AAchartviewdetails);
        llAAPieChartView=findViewById(R.id.llAAPieChartView);
        head=findViewById(R.id.head);
        aaChartView = findViewById(R.id.AAPieChartView);
        // Tapping the yearly chart area switches the detail chart to the whole-fee monthly view.
        // The GL head caption is hidden because this view is not tied to a single GL head, and the
        // GL head is cleared so that a later chart type change redraws this view.
        llAAPieChartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonConstant.GLHEADName = "";
                AAchartviewdetails.setVisibility(View.VISIBLE);
                txttxtglhead.setVisibility(View.GONE);
                loadFeeChart();


            }
        });
        // The spinner lists chart types. Android fires onItemSelected once for the initial item
        // after layout, and that gives selectedChartType its first value. loadGlHeadChart() and loadFeeChart() call
        // equalsIgnoreCase on selectedChartType, so they depend on that value.
        chartTypeSpinner =  findViewById(R.id.selectbrand_spinner);
        // The closed spinner uses spinner_item_new, and the open list uses the platform dropdown
        // layout. ArrayAdapter shows each Brand through its toString().
        chartTypeAdapter = new ArrayAdapter<Brand>(DashboaradFeeActivity.this, R.layout.spinner_item_new, chartTypes);
        chartTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        chartTypeSpinner.setAdapter(chartTypeAdapter);

        chartTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // selectedChartType holds the selected chart type ("Column" or line)
                selectedChartType = chartTypes.get(i).getBrandname();
                // The chart type is passed in explicitly, so the yearly chart is refetched and
                // redrawn in the new type on every selection, including the first.
                loadYearlyChart(selectedChartType);
                // An empty GLHEADName means no GL head has been picked from the table yet (or the
                // whole-fee view was tapped since), so the whole-fee monthly chart is redrawn. Once a
                // head is picked, its chart is redrawn in the new type, but only while the detail
                // chart is visible.
                if (CommonConstant.GLHEADName.equalsIgnoreCase("")){
                    loadFeeChart();
                }else {
                    // If the detail chart is hidden, a type change redraws only the yearly chart.
                    if (AAchartviewdetails.getVisibility()==View.VISIBLE){
                        loadGlHeadChart();

                    }
                }




            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The list has a fixed size and uses a vertical LinearLayoutManager. Its adapter is
        // attached later, when the table response arrives.
        recyclerView= findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(DashboaradFeeActivity.this));
        // The table load is the only request that starts directly from init(). The chart requests
        // wait for the spinner callback, because they need a chart type.
        loadGlHeadTable();
    }



    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * Fetches the GL head rows for the current fee and year and shows them in the list. Uri.encode
     * escapes each value before it goes into the template. For example, a fee name "Tuition Fee"
     * becomes "Tuition%20Fee", and the fee fills the first placeholder while the year fills the
     * second.
     */
    private void loadGlHeadTable() {
        try {
            String url = String.format(CommonURL.getInstance().GetTableQ2,
                    Uri.encode(CommonConstant.FeeName),Uri.encode(CommonConstant.Year));

            JsonObjectRequest jsonObjectRequest =
                    new JsonObjectRequest(Request.Method.GET, url, null, new
                            Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject data) {

                                    // Gson maps the JSON body onto TableQ2Root. If the body has no
                                    // apiResult list, the field stays null and the table is left
                                    // as it was.
                                    tableQ2Root = new Gson().fromJson(data.toString(), TableQ2Root.class);
                                    if (tableQ2Root.apiResult!=null){
                                        // The adapter receives the application context and the
                                        // very list that setOnItemClick later indexes by position,
                                        // so row positions and list indices match.
                                        adapter=new TableQ2Adapter(tableQ2Root.apiResult,getApplicationContext());
                                        recyclerView.setAdapter(adapter);
                                        // The adapter is attached only after tableQ2Root is
                                        // assigned, so a row click in setOnItemClick always finds
                                        // it set.
                                        adapter.setOnItemClickListener(DashboaradFeeActivity.this);

                                    }

                                }


                            }, new Response.ErrorListener() {

                        // On failure the table stays empty and a message tells of it. No progress
                        // bar was shown for this request, so there is nothing to hide.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            CommonTask.showToast(DashboaradFeeActivity.this, "Failed to load the GL head costs");
                        }
                    }) {
                        //This is for Headers
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> params = new HashMap<String, String>();
                            // Basic authentication joins the user and password with a colon and
                            // Base64-encodes the bytes. NO_WRAP keeps the encoder from adding a
                            // line break, which would corrupt the header value.
                            String credentials = String.format(Locale.getDefault(), "%s:%s", "USERNAME_PLACEHOLDER","PASSWORD_PLACEHOLDER");

                            params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                            // A fixed Module header value goes with every request, as it does in
                            // the other loaders.
                            params.put("Module", "dHJhbnNhcHA=");

                            return params;
                        }
                    };
            // Each attempt may take 70000 ms. With Volley's default of one retry and a backoff
            // multiplier of 1, the retry's timeout doubles to 140000 ms, so the error listener can
            // fire after about 210 seconds in the worst case.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The request goes to the app-wide queue. Volley delivers responses on the main
            // thread, so the listeners update views directly.
            App.getInstance().addToRequestQueue(jsonObjectRequest);



        } catch (Exception e) {
            // Only exceptions raised while building or queuing the request land here, for example
            // from String.format. They are logged, and no request is sent.
            CommonTask.showLog(e.getMessage());
        }

    }

    @Override
    public void setOnItemClick(int position) {
        // The GL head is kept in shared CommonConstant, where the spinner listener and loadGlHeadChart()
        // read it. Once it is non-empty, later spinner changes redraw this GL head's chart instead
        // of the whole-fee one.
        CommonConstant.GLHEADName=tableQ2Root.apiResult.get(position).GLHead;
        AAchartviewdetails.setVisibility(View.VISIBLE);
        // Unlike the whole-fee view, the caption is shown here, because the chart belongs to one
        // GL head.
        txttxtglhead.setVisibility(View.VISIBLE);
        loadGlHeadChart();
    }
    /**
     * Draws the monthly chart of one GL head for the current fee and year into AAchartviewdetails.
     * It needs CommonConstant.GLHEADName and selectedChartType to be set first.
     */
    public void loadGlHeadChart(){
        try {
            // The progress bar is hidden again on success, in the error listener and in the catch
            // block.
            progress_bar.setVisibility(View.VISIBLE);
            // The template takes three values in this order: fee, GL head, year. Each is
            // URI-encoded, so a head name with spaces or symbols does not break the URL.
            String url = String.format(CommonURL.getInstance().GetChartGLHeadWiseQ3,
                    Uri.encode(CommonConstant.FeeName),Uri.encode(CommonConstant.GLHEADName),Uri.encode(CommonConstant.Year));

            JsonObjectRequest jsonObjectRequest =
                    new JsonObjectRequest(Request.Method.GET, url, null, new
                            Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject data) {
                                    // Overwrites headWiseChartRoot, which loadFeeChart() also
                                    // writes.
                                    headWiseChartRoot = new Gson().fromJson(data.toString(), HeadWiseChartRoot.class);

                                    AAChartModel aaChartModel =new AAChartModel();
                                    // An answer with no list (no records) draws an empty chart.
                                    if (headWiseChartRoot.apiResult==null) headWiseChartRoot.apiResult=new ArrayList<>();
                                    // The arrays are sized after the null list has been replaced,
                                    // so an empty reply gives zero-length arrays instead of an
                                    // exception.
                                    String[] labels = new String[headWiseChartRoot.apiResult.size()];
                                    Object[] costs = new Object[headWiseChartRoot.apiResult.size()];
                                    if (headWiseChartRoot.apiResult!=null){
                                        // Costs and month labels are filled by the same index, so
                                        // costs[i] and labels[i] describe the same row. For
                                        // example, 3 rows give 3 values and 3 labels, kept in
                                        // server order.
                                        for(int sd=0;sd<headWiseChartRoot.apiResult.size();sd++){
                                            // totalCost is stored as an Object because
                                            // AASeriesElement.data takes an Object array.
                                            costs[sd] = headWiseChartRoot.apiResult.get(sd).totalCost;
                                        }


                                    }

                                    if (headWiseChartRoot.apiResult!=null){
                                        for(int fc=0;fc<headWiseChartRoot.apiResult.size();fc++){
                                            // ReportMonth becomes the x-axis label at the same
                                            // index as its cost.
                                            labels[fc] = headWiseChartRoot.apiResult.get(fc).ReportMonth;
                                        }

                                    }
                                    progress_bar.setVisibility(View.GONE);
                                    // With FeeName "Tuition" and GLHEADName "Books", the caption
                                    // reads "Head :Tuition, GL Head :Books, Year :" followed by
                                    // the year.
                                    txttxtglhead.setText("Head :"+CommonConstant.FeeName+", GL Head :"+ CommonConstant.GLHEADName +", Year :"+CommonConstant.Year);
                                    // Only "Column", in any letter case, draws bars. Every other
                                    // spinner value draws a line chart.
                                    if (selectedChartType.equalsIgnoreCase("Column")) {
                                        // The month labels reach the chart as its categories and through categoryLabels.
                                        aaChartModel.categoryLabels=labels;
                                        // The column chart takes its title from the GL head and
                                        // names its series "Total Cost". Data labels are off, and
                                        // a grid line width of 0 hides the horizontal grid lines.
                                        aaChartModel
                                                .chartType("column")
                                                .title(CommonConstant.GLHEADName)
                                                .subtitle("Source : robi.com.bd")
                                                .backgroundColor("#ffffff")
                                                .categories(labels)
                                                .dataLabelsEnabled(false)
                                                .yAxisGridLineWidth(0f)

                                                .series(new AASeriesElement[]{
                                                        new AASeriesElement()
                                                                .name("Total Cost")
                                                                .data(costs),

                                                });

                                        AAchartviewdetails.aa_drawChartWithChartModel(aaChartModel);
                                    } else {
                                        // In the line branch the series takes the GL head's name,
                                        // and touch events are turned on, which the column branch
                                        // does not set.
                                        AASeriesElement aaSeriesElement=new AASeriesElement()
                                                .name(CommonConstant.GLHEADName)
                                                .data(costs);
                                        aaChartModel.categoryLabels=labels;
                                        aaChartModel
                                                .chartType("line")
                                                .title(CommonConstant.GLHEADName)
                                                .subtitle("Source : robi.com.bd")
                                                .backgroundColor("#ffffff")
                                                .categories(labels)
                                                .dataLabelsEnabled(false)
                                                .yAxisGridLineWidth(0f)
                                                .touchEventEnabled(true)
                                                .series(new AASeriesElement[]{aaSeriesElement});

                                        AAchartviewdetails.aa_drawChartWithChartModel(aaChartModel);
                                    }
                                }


                            }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network or server error only the progress bar is hidden, so the
                            // detail chart keeps whatever it showed before.
                            progress_bar.setVisibility(View.GONE);
                        }
                    }) {
                        //This is for Headers
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> params = new HashMap<String, String>();
                            String credentials = String.format(Locale.getDefault(), "%s:%s", "USERNAME_PLACEHOLDER","PASSWORD_PLACEHOLDER");

                            params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                            params.put("Module", "dHJhbnNhcHA=");

                            return params;
                        }
                    };
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(jsonObjectRequest);


        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
            // Hides the progress bar that was shown at the start of this method, because no
            // response will arrive to hide it.
            progress_bar.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the fee's yearly totals into the top chart, aaChartView, with each row's Year as the
     * label. chartType is the chart type, passed in rather than read from selectedChartType.
     */
    public void loadYearlyChart(String chartType) {
        try {
            // The progress bar is hidden again in both the success and the error listener.
            progress_bar.setVisibility(View.VISIBLE);
            // The same fee and year values as the table request fill the yearly template.
            String url = String.format(CommonURL.getInstance().GetChartQ1,
                    Uri.encode(CommonConstant.FeeName),Uri.encode(CommonConstant.Year));

            JsonObjectRequest jsonObjectRequest =
                    new JsonObjectRequest(Request.Method.GET, url, null, new
                            Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject data) {
                                    chartQ1Root = new Gson().fromJson(data.toString(), ChartQ1Root.class);

                                    AAChartModel aaChartModel =new AAChartModel();
                                    // A reply without a list is treated as empty, which gives
                                    // zero-length arrays and a chart with no points.
                                    if (chartQ1Root.apiResult==null) chartQ1Root.apiResult=new ArrayList<>();
                                    String[] labels = new String[chartQ1Root.apiResult.size()];
                                    Object[] costs = new Object[chartQ1Root.apiResult.size()];
                                    if (chartQ1Root.apiResult!=null){
                                        for(int sd=0;sd<chartQ1Root.apiResult.size();sd++){
                                            costs[sd] = chartQ1Root.apiResult.get(sd).totalCost;
                                        }


                                    }

                                    if (chartQ1Root.apiResult!=null){
                                        for(int fc=0;fc<chartQ1Root.apiResult.size();fc++){
                                            // Here each label is the row's Year, so the x-axis
                                            // shows one category per year, in server order.
                                            labels[fc] = chartQ1Root.apiResult.get(fc).Year;
                                        }

                                    }
                                    progress_bar.setVisibility(View.GONE);
                                    // head is filled only when this response arrives, so it stays
                                    // unset until the first yearly chart loads.
                                    head.setText(CommonConstant.FeeName);

                                    // This compares the chartType argument, not the
                                    // selectedChartType field, although the spinner passes the
                                    // same value.
                                    if (chartType.equalsIgnoreCase("Column")) {
                                        aaChartModel.categoryLabels=labels;
                                        // The column chart has an empty title and names its single
                                        // series "Year". The line chart below uses the fee name
                                        // for both its title and its series.
                                        aaChartModel
                                                .chartType("column")
                                                .title("")
                                                .subtitle("Source : robi.com.bd")
                                                .backgroundColor("#ffffff")
                                                .categories(labels)
                                                .dataLabelsEnabled(false)
                                                .yAxisGridLineWidth(0f)

                                                .series(new AASeriesElement[]{
                                                        new AASeriesElement()
                                                                .name("Year")
                                                                .data(costs)
                                                });

                                        aaChartView.aa_drawChartWithChartModel(aaChartModel);
                                    } else {
                                        AASeriesElement aaSeriesElement=new AASeriesElement()
                                                .name(CommonConstant.FeeName)
                                                .data(costs);
                                        aaChartModel.categoryLabels=labels;
                                        aaChartModel
                                                .chartType("line")
                                                .title(CommonConstant.FeeName)
                                                .subtitle("Source : robi.com.bd")
                                                .backgroundColor("#ffffff")
                                                .categories(labels)
                                                .dataLabelsEnabled(false)
                                                .yAxisGridLineWidth(0f)
                                                .touchEventEnabled(true)
                                                .series(new AASeriesElement[]{aaSeriesElement});

                                        aaChartView.aa_drawChartWithChartModel(aaChartModel);
                                    }
                                }


                            }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On error the previous yearly chart stays on screen and only the
                            // progress bar is hidden.
                            progress_bar.setVisibility(View.GONE);
                        }
                    }) {
                        //This is for Headers
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> params = new HashMap<String, String>();
                            String credentials = String.format(Locale.getDefault(), "%s:%s", "USERNAME_PLACEHOLDER","PASSWORD_PLACEHOLDER");

                            params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                            params.put("Module", "dHJhbnNhcHA=");

                            return params;
                        }
                    };
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(jsonObjectRequest);


        } catch (Exception e) {
            // Failures raised while building the request are only logged.
            CommonTask.showLog(e.getMessage());
        }
    }
    /**
     * Draws the monthly totals of the whole fee for the year into AAchartviewdetails. loadGlHeadChart()
     * draws into the same view, so whichever response arrives last is what the user sees.
     */
    public void loadFeeChart() {
        try {
            // Unlike loadGlHeadChart(), this template takes only the fee and the year, so the
            // reply covers the fee's monthly totals across all GL heads.
            progress_bar.setVisibility(View.VISIBLE);
            String url = String.format(CommonURL.getInstance().GetChartGLHeadWiseQ1_1,
                    Uri.encode(CommonConstant.FeeName),Uri.encode(CommonConstant.Year));

            JsonObjectRequest jsonObjectRequest =
                    new JsonObjectRequest(Request.Method.GET, url, null, new
                            Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject data) {
                                    // headWiseChartRoot is also written by loadGlHeadChart(). The response
                                    // that arrives last overwrites it.
                                    headWiseChartRoot = new Gson().fromJson(data.toString(), HeadWiseChartRoot.class);

                                    AAChartModel aaChartModel =new AAChartModel();
                                    if (headWiseChartRoot.apiResult==null) headWiseChartRoot.apiResult=new ArrayList<>();
                                    String[] labels = new String[headWiseChartRoot.apiResult.size()];
                                    Object[] costs = new Object[headWiseChartRoot.apiResult.size()];
                                    if (headWiseChartRoot.apiResult!=null){
                                        for(int sd=0;sd<headWiseChartRoot.apiResult.size();sd++){
                                            costs[sd] = headWiseChartRoot.apiResult.get(sd).totalCost;
                                        }


                                    }

                                    if (headWiseChartRoot.apiResult!=null){
                                        for(int fc=0;fc<headWiseChartRoot.apiResult.size();fc++){
                                            // Month labels come from the same ReportMonth field
                                            // that loadGlHeadChart() reads, so both detail charts
                                            // share one x-axis format.
                                            labels[fc] = headWiseChartRoot.apiResult.get(fc).ReportMonth;
                                        }

                                    }
                                    progress_bar.setVisibility(View.GONE);
                                    // This reads the selectedChartType field, so it needs the
                                    // spinner's first selection to have run before the response
                                    // arrives.
                                    if (selectedChartType.equalsIgnoreCase("Column")) {
                                        aaChartModel.categoryLabels=labels;
                                        // With FeeName "Tuition", the title reads "Head :Tuition,
                                        // Year :" followed by the year. Both branches name the
                                        // series after the fee.
                                        aaChartModel
                                                .chartType("column")
                                                .title("Head :"+CommonConstant.FeeName+", Year :"+CommonConstant.Year)
                                                .subtitle("Source : robi.com.bd")
                                                .backgroundColor("#ffffff")
                                                .categories(labels)
                                                .dataLabelsEnabled(false)
                                                .yAxisGridLineWidth(0f)

                                                .series(new AASeriesElement[]{
                                                        new AASeriesElement()
                                                                .name(CommonConstant.FeeName)
                                                                .data(costs)
                                                });

                                        AAchartviewdetails.aa_drawChartWithChartModel(aaChartModel);
                                    } else {
                                        // The line variant keeps the same title and series name as
                                        // the column variant and adds touch events.
                                        AASeriesElement aaSeriesElement=new AASeriesElement()
                                                .name(CommonConstant.FeeName)
                                                .data(costs);
                                        aaChartModel.categoryLabels=labels;
                                        aaChartModel
                                                .chartType("line")
                                                .title("Head :"+CommonConstant.FeeName+", Year :"+CommonConstant.Year)
                                                .subtitle("Source : robi.com.bd")
                                                .backgroundColor("#ffffff")
                                                .categories(labels)
                                                .dataLabelsEnabled(false)
                                                .yAxisGridLineWidth(0f)
                                                .touchEventEnabled(true)
                                                .series(new AASeriesElement[]{aaSeriesElement});

                                        AAchartviewdetails.aa_drawChartWithChartModel(aaChartModel);
                                    }
                                }


                            }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On error the detail view keeps the last chart that was drawn into
                            // it, whether that was a whole-fee chart or a GL head chart.
                            progress_bar.setVisibility(View.GONE);
                        }
                    }) {
                        //This is for Headers
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> params = new HashMap<String, String>();
                            String credentials = String.format(Locale.getDefault(), "%s:%s", "USERNAME_PLACEHOLDER","PASSWORD_PLACEHOLDER");

                            params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                            params.put("Module", "dHJhbnNhcHA=");

                            return params;
                        }
                    };
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(jsonObjectRequest);


        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
            // Hides the progress bar that was shown at the start of this method, because no
            // response will arrive to hide it.
            progress_bar.setVisibility(View.GONE);
        }
    }

}
