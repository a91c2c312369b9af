/*
 * Shows one GL head's monthly total costs as a column or line chart. The head, GL head and year
 * are read from static fields of CommonConstant, which the GL head list screen fills before
 * starting this screen; no intent extras are read. Picking a chart type in the spinner calls
 * loadChart, which fetches the records with Volley, parses them with Gson into HeadWiseChartRoot
 * and draws them into AAchartviewdetails. The progress bar is shown for each request and hidden
 * again on success, on error, or if building the request throws.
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

public class DashboaradGlHeadWiseDetailsActivity extends AppCompatActivity {

    AAChartView aaChartView, AAchartviewdetailsline, AAchartviewdetails;
    ChartQ1Root chartQ1Root;
    HeadWiseChartRoot headWiseChartRoot;
    TableQ2Root tableQ2Root;
    ProgressBar progress_bar;
    MyTextView txttxtglhead;
    LinearLayout llchart;
    private AppCompatSpinner chartTypeSpinner;
    private ArrayAdapter<Brand> chartTypeAdapter;
    /**
     * Built once per instance; the same list backs the spinner adapter and is read back by
     * position in the selection listener, so its order decides both what is shown and what is
     * chosen.
     */
    ArrayList<Brand> chartTypes = CommonConstant.getcharttype();
    private TableQ2Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_gl_head_wise_chart);
        init();
    }


    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("GL Head Wise Details");
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progress_bar = findViewById(R.id.progress_bar);
        txttxtglhead = findViewById(R.id.txttxtglhead);
        llchart= findViewById(R.id.llchart);
        AAchartviewdetails = findViewById(R.id.AAchartviewdetails);
        chartTypeSpinner = findViewById(R.id.selectbrand_spinner);
        chartTypeAdapter = new ArrayAdapter<Brand>(this, R.layout.spinner_item_new, chartTypes);
        chartTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        chartTypeSpinner.setAdapter(chartTypeAdapter);
        // Android reports the spinner's initial selection once it is laid out, so the first chart
        // type loads on open without any call from onResume; every later change fetches the data
        // again before drawing.
        chartTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes chartTypes, the same list that backs the adapter, so the
                // two always line up.
                String chartType = chartTypes.get(i).getBrandname();
                loadChart(chartType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }




    @Override
    protected void onResume() {
        super.onResume();


    }


    /**
     * Builds and queues one GET request, and the chart is drawn later in onResponse. chartType
     * only picks the drawing style, and the data requested is the same for every choice.
     */
    public void loadChart(String chartType) {
        try {
            progress_bar.setVisibility(View.VISIBLE);
            // Uri.encode percent-encodes each value so spaces or symbols in a name cannot break
            // the URL, e.g. "Raw Material" becomes "Raw%20Material"; the three values fill the
            // format's placeholders in order.
            String url = String.format(CommonURL.getInstance().GetChartGLHeadWiseQ3, Uri.encode(CommonConstant.FeeName), Uri.encode(CommonConstant.GLHEADName), Uri.encode(CommonConstant.Year));
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    headWiseChartRoot = new Gson().fromJson(response.toString(), HeadWiseChartRoot.class);
                    AAChartModel aaChartModel = new AAChartModel();
                    // An answer with no list (no records) draws an empty chart.
                    if (headWiseChartRoot.apiResult == null) headWiseChartRoot.apiResult = new ArrayList<>();
                    // months and costs are parallel arrays sized to the record count, so index i
                    // pairs record i's ReportMonth with its totalCost; with three records the
                    // chart gets three categories and three bars or points.
                    String[] months = new String[headWiseChartRoot.apiResult.size()];
                    final Object[] costs = new Object[headWiseChartRoot.apiResult.size()];

                    if (headWiseChartRoot.apiResult != null) {
                        for (int i = 0; i < headWiseChartRoot.apiResult.size(); i++) {
                            costs[i] = headWiseChartRoot.apiResult.get(i).totalCost;
                        }
                    }

                    if (headWiseChartRoot.apiResult != null) {
                        for (int i = 0; i < headWiseChartRoot.apiResult.size(); i++) {
                            months[i] = headWiseChartRoot.apiResult.get(i).ReportMonth;
                        }
                    }
                    progress_bar.setVisibility(View.GONE);
                    // The comparison ignores case, so "Column" or "COLUMN" draws columns, and any
                    // other value, such as "Line", falls through to the line chart.
                    if (chartType.equalsIgnoreCase("Column")) {

                        aaChartModel.categoryLabels = months;
                        aaChartModel
                                .chartType("column")
                                .title("Head :" + CommonConstant.FeeName + ", GL Head :" + CommonConstant.GLHEADName + ", Year :" + CommonConstant.Year)
                                .subtitle("Source : company.example")
                                .backgroundColor("#ffffff")
                                .categories(months)
                                .dataLabelsEnabled(false)
                                .yAxisGridLineWidth(0f)
                                .series(new AASeriesElement[]{new AASeriesElement()
                                        .name("Total Cost")
                                        .data(costs),
                                });
                        AAchartviewdetails.aa_drawChartWithChartModel(aaChartModel);
                    } else {
                        // In the line chart the series is named after the selection (head, GL head
                        // and year), while the column branch names it "Total Cost".
                        AASeriesElement aaSeriesElement = new AASeriesElement().name("Head :" + CommonConstant.FeeName + ", GL Head :" + CommonConstant.GLHEADName + ", Year :" + CommonConstant.Year).data(costs);

                        aaChartModel.categoryLabels = months;

                        aaChartModel
                                .chartType("line")
                                .title("Head :" + CommonConstant.FeeName + ", GL Head :" + CommonConstant.GLHEADName + ", Year :" + CommonConstant.Year)
                                .subtitle("Source : company.example")
                                .backgroundColor("#ffffff")
                                .categories(months)
                                .dataLabelsEnabled(false)
                                .yAxisGridLineWidth(0f)
                                .touchEventEnabled(true)
                                .series(new AASeriesElement[]{aaSeriesElement
                                });
                        AAchartviewdetails.aa_drawChartWithChartModel(aaChartModel);
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the progress bar is reset; the chart keeps whatever it last drew and no
                    // message is shown.
                    progress_bar.setVisibility(View.GONE);
                }
            }) {
                // Basic auth credentials and module header for the API
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", "YOUR_USERNAME", "YOUR_PASSWORD");
                    // The Basic value is Base64 of "user:password". NO_WRAP keeps the encoded text
                    // on one line, because a line break would make the header invalid. getBytes
                    // uses the platform default charset.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };
            // Each attempt may wait 70000 ms (70 s) before timing out, with Volley's default retry
            // count and backoff multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    70000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request runs on the app-wide Volley queue, which delivers callbacks on the main
            // thread, so they can touch views directly.
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Only failures while building or queuing the request land here. onResponse runs later
            // on another call stack, so this block does not catch exceptions thrown there.
            CommonTask.showLog(e.getMessage());
            progress_bar.setVisibility(View.GONE);
        }
    }
}
