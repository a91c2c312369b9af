/*
 * Draws a chart of monthly total cost for one fee, GL head and sub GL head, taken from static
 * fields in CommonConstant that must be set before this screen opens. init wires the toolbar, the
 * header text and the chart-type spinner, and each spinner selection calls loadChart. loadChart
 * builds the request URL from the encoded CommonConstant values, sends a Volley GET with Basic
 * auth and Module headers, parses the reply with Gson, and draws a column or line chart into
 * AAchartviewdetails. The progress bar is shown when a request starts and hidden on a response, on
 * an error, or when building the request throws.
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
import com.fennolor.eminicechecmical.entity.CostSubGlRoot;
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

public class DashboaradSubGlHeadWiseDetailsChartActivity extends AppCompatActivity {
    AAChartView aaChartView,AAchartviewdetails,AAchartviewdetailsline;
    private TableQ2Adapter adapter;
    /**
     * Holds the most recent parsed response; each reply replaces it, so it always matches the
     * chart last drawn.
     */
    CostSubGlRoot headWiseChartRoot;
    ChartQ1Root chartQ1Root;
    TableQ2Root tableQ2Root;
    private AppCompatSpinner chartTypeSpinner;
    private ArrayAdapter<Brand> chartTypeAdapter;
    /**
     * Chart type options shown in the spinner. Their names are compared with "Column" in loadChart()
     * to pick the chart style.
     */
    ArrayList<Brand> chartTypes = CommonConstant.getcharttype();
    /**
     * Header label that joins the fee, GL head and sub GL head names with " , ", so the user sees
     * which selection the chart belongs to.
     */
    MyTextView txttxtglhead;
    LinearLayout llchart;
    /**
     * Visible from the moment loadChart queues a request until that request answers, fails or
     * cannot be built.
     */
    ProgressBar progress_bar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_sub_head_wise_chart);
        // init looks views up by id, so it has to run after setContentView has inflated the
        // layout.
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Sub GL Head Wise Details");
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progress_bar =  findViewById(R.id.progress_bar);
        txttxtglhead =  findViewById(R.id.txttxtglhead);
        txttxtglhead.setText(CommonConstant.FeeName+" , "+CommonConstant.GLHEADName+" , "+CommonConstant.SUBGLHEADName);
        llchart = findViewById(R.id.llchart);
        AAchartviewdetails =  findViewById(R.id.AAchartviewdetails);

        chartTypeSpinner = findViewById(R.id.selectbrand_spinner);
        // ArrayAdapter renders each Brand through its toString(); the dropdown rows use the
        // platform's simple dropdown layout set on the next line.
        chartTypeAdapter = new ArrayAdapter<Brand>(this, R.layout.spinner_item_new, chartTypes);
        chartTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        chartTypeSpinner.setAdapter(chartTypeAdapter);
        chartTypeSpinner.setOnItemSelectedListener(new
                                   AdapterView.OnItemSelectedListener() {
                                       @Override
                                       public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                           // Spinner positions index the same chartTypes list
                                           // the adapter was built from, so the position maps
                                           // straight to an option. Every selection, including the
                                           // one the spinner reports when it first lays out, sends
                                           // a fresh request.
                                           String selectedText = chartTypes.get(position).getBrandname();
                                           loadChart(selectedText);

                                       }
                                       @Override
                                       public void onNothingSelected(AdapterView<?> arg0) {
                                       }
                                   });
    }

    @Override
    protected void onResume() {
        // Nothing reloads here; fetching is driven only by spinner selections, so returning to
        // this screen keeps the chart already drawn.
        super.onResume();
    }

    /**
     * Fetches the cost data again on every call and draws it as a column chart when chartType
     * equals "Column" in any letter case, or as a line chart for any other value.
     */
    public void loadChart(String chartType){



        try {
            progress_bar.setVisibility(View.VISIBLE);
             // Arguments fill the URL template in the order fee name, GL head, sub GL head, year;
             // Uri.encode escapes spaces and reserved characters, so "Raw Material" is sent as
             // "Raw%20Material".
             String strURL = String.format(CommonURL.getInstance().CostingSubGLHeadwiseSummaryMonthly_Q3_2, Uri.encode(CommonConstant.FeeName), Uri.encode(CommonConstant.GLHEADName), Uri.encode(CommonConstant.SUBGLHEADName), Uri.encode(CommonConstant.Year));
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, strURL, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Gson gson = new Gson();

                            // Gson maps the reply onto CostSubGlRoot, whose apiResult rows provide
                            // totalCost and ReportMonth below.
                            headWiseChartRoot = gson.fromJson(response.toString(), CostSubGlRoot.class);

                            AAChartModel aaChartModel = new AAChartModel();
                            // An answer with no list (no records) draws an empty chart.
                            if (headWiseChartRoot.apiResult == null) headWiseChartRoot.apiResult = new ArrayList<>();
                            // Both arrays take the list's length, so twelve monthly rows give
                            // twelve labels and twelve values.
                            String[] months = new String[headWiseChartRoot.apiResult.size()];
                            Object[] costs = new Object[headWiseChartRoot.apiResult.size()];
                            if (headWiseChartRoot.apiResult != null) {
                                for (int i = 0; i < headWiseChartRoot.apiResult.size(); i++) {
                                    // costs[i] and months[i] are filled from the same index, so each
                                    // total cost lines up with its report month.
                                    costs[i] = headWiseChartRoot.apiResult.get(i).totalCost;
                                }
                            }
                            if (headWiseChartRoot.apiResult != null) {
                                for (int i = 0; i < headWiseChartRoot.apiResult.size(); i++) {
                                    months[i] = headWiseChartRoot.apiResult.get(i).ReportMonth;
                                }
                            }

                            // The spinner is hidden before drawing, so it disappears even if
                            // drawing the chart fails afterwards.
                            progress_bar.setVisibility(View.GONE);
                            // The column style names its single series "Total Cost"; the line
                            // style below names it after the sub GL head and also turns on touch
                            // events.
                            if (chartType.equalsIgnoreCase("Column")){
                                aaChartModel.categoryLabels = months;


                                // categories and categoryLabels carry the month labels. The series data is the
                                // totalCost values in server order.
                                aaChartModel.chartType("column")
                                        .title(CommonConstant.SUBGLHEADName)
                                        .subtitle("Source : telco.example")
                                        .backgroundColor("#ffffff")
                                        .categories(months)
                                        .dataLabelsEnabled(false)
                                        .yAxisGridLineWidth(0f)
                                        .series(new AASeriesElement[]{
                                                        new AASeriesElement().name("Total Cost").data(costs),
                                                }
                                        );
                                // Drawing into the same view replaces whatever chart an earlier
                                // selection produced.
                                AAchartviewdetails.aa_drawChartWithChartModel(aaChartModel);
                            }else {
                                // The line series carries the same costs array as the column
                                // chart, so the two styles differ only in how the data is shown.
                                AASeriesElement aaSeriesElement = new AASeriesElement()
                                        .name(CommonConstant.SUBGLHEADName)
                                        .data(costs);
                                aaChartModel.categoryLabels = months;


                                        aaChartModel.chartType("line")
                                        .title(CommonConstant.SUBGLHEADName)
                                        .subtitle("Source : telco.example")
                                        .backgroundColor("#ffffff")
                                        .categories(months)
                                        .dataLabelsEnabled(false)
                                        .yAxisGridLineWidth(0f)
                                        .touchEventEnabled(true)
                                        .series(new AASeriesElement[]{
                                                        aaSeriesElement
                                                }
                                        );
                                AAchartviewdetails.aa_drawChartWithChartModel(aaChartModel);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request only hides the progress bar, leaving any chart already
                    // drawn in place.
                    progress_bar.setVisibility(View.GONE);
                }
            }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls this when it sends the request, so the headers are built again
                    // on each send.
                    Map<String, String> headers = new HashMap<>();
                    // Basic auth credentials for the web service
                    String credentials = String.format(Locale.getDefault(), "%s:%s", "YOUR_USERNAME", "YOUR_PASSWORD");
                    // NO_WRAP keeps Base64 output free of line breaks, which would otherwise end
                    // the header value early.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    // The Module header is sent with the same fixed value on every request.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Allows 70000 ms for the first attempt, with Volley's default retry count and backoff
            // multiplier for the retries.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request runs on the app-wide queue, and its listeners fire later on the main
            // thread.
            App.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception ex) {
            // Only errors thrown while building or queueing the request land here; exceptions
            // raised in the response listener happen later and are not caught by this block.
            CommonTask.showLog(ex.getMessage());
            progress_bar.setVisibility(View.GONE);
        }

    }




}
