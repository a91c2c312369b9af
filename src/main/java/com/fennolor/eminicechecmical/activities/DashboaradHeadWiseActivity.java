/*
 * Lists each GL head's total cost for one year, both as a clickable list and as a pie chart of
 * their shares. onResume calls loadGlHeadCosts, which fetches the records with Volley, parses them
 * with Gson into HeadPercentRoot, keeps them in headPercentRoot, hands them to GlHeadWiseAdapter
 * and builds the pie rows from them. A tap on a row comes back through setOnItemClick. It stores
 * that row's head and GL head in CommonConstant's static fields and opens
 * DashboaradGlHeadWiseDetailsActivity, which reads those fields to build its own request.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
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
import com.fennolor.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.fennolor.AAChartCoreLib.AAOptionsModel.AAPie;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.GlHeadWiseAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.ChartQ1Root;
import com.fennolor.eminicechecmical.entity.HeadPercentEntity;
import com.fennolor.eminicechecmical.entity.HeadPercentRoot;
import com.fennolor.eminicechecmical.entity.HeadWiseChartRoot;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class DashboaradHeadWiseActivity extends AppCompatActivity  implements GlHeadWiseAdapter.onItemClick{

    AAChartView aaChartView, AAchartviewdetails;
    ChartQ1Root chartQ1Root;
    HeadWiseChartRoot headWiseChartRoot;
    /**
     * Holds the last list passed to the adapter, so a tapped position indexes the same records the
     * user sees. It stays null until a response with a list arrives.
     */
    HeadPercentRoot headPercentRoot;
    ProgressBar progress_bar;
    RecyclerView recyclerView;
    private GlHeadWiseAdapter adapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_gl_head_wise);
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("GL Head Wise");
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        progress_bar = findViewById(R.id.progress_bar);
        aaChartView = findViewById(R.id.AAPieChartView);
        // recycler view
        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because loading happens in onResume, the list and chart are fetched again each time the
        // screen returns to the foreground, including after going back from the details screen.
        loadGlHeadCosts();



    }
    private void loadGlHeadCosts() {
        try {

            progress_bar.setVisibility(View.VISIBLE);
            // Only the year is filled into the URL, here as the literal "2019".
            String url = String.format(CommonURL.getInstance().GetGLHeadPercent, "2019");

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {


                    HeadPercentRoot root = new Gson().fromJson(response.toString(), HeadPercentRoot.class);
                    AAChartModel aaChartModel = new AAChartModel();
                    // Hidden whether or not the answer holds a list.
                    progress_bar.setVisibility(View.GONE);
                    // Without a list the table keeps its rows, and headPercentRoot the list they show.
                    if (root.apiResult != null) {
                        headPercentRoot = root;
                        Object[][] rows = new Object[headPercentRoot.apiResult.size()][2];
                        // A new adapter is built on each response and registered with this
                        // activity as its click listener, so taps reach setOnItemClick.
                        adapter = new GlHeadWiseAdapter(headPercentRoot.apiResult, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(DashboaradHeadWiseActivity.this);
                        // Each pie row is a [GL head, cost] pair, and the data label's
                        // {point.name} shows the first element. TotalCost arrives as text and is
                        // parsed with Double.parseDouble, so it has to be a plain number.
                        for (int i = 0; i < headPercentRoot.apiResult.size(); i++) {
                            rows[i][0] = headPercentRoot.apiResult.get(i).getGLHead();
                            rows[i][1] = Double.parseDouble(headPercentRoot.apiResult.get(i).getTotalCost());

                        }
                        // Slice percentages are computed by the chart from the values, not sent by
                        // the server: costs of 300 and 100 are labelled 75.0 % and 25.0 % under
                        // the {point.percentage:.1f} format. innerSize "20%" leaves a hole in the
                        // middle.
                        aaChartModel
                                .chartType("pie")
                                .backgroundColor("#ffffff")
                                .title("Bill Summary")
                                .subtitle("Source : company.example")
                                .dataLabelsEnabled(true)
                                .yAxisTitle("℃")
                                .series(new AAPie[]{
                                        new AAPie()
                                                .name("Bill Summary")
                                                .innerSize("20%")
                                                .size(150f)
                                                .dataLabels(new AADataLabels()
                                                        .enabled(true)
                                                        .useHTML(true)
                                                        .distance(5f)
                                                        .format("<b>{point.name}</b>: <br> {point.percentage:.1f} %")
                                                )
                                                .data(rows),

                                });
                        aaChartView.aa_drawChartWithChartModel(aaChartModel);
                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress_bar.setVisibility(View.GONE);
                    // On failure the list and chart keep what they last showed, and the user gets
                    // a toast.
                    CommonTask.showToast(DashboaradHeadWiseActivity.this, "Failed to load the GL head costs");
                }
            }) {
                // Basic auth credentials and module header for the API
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", "YOUR_USERNAME", "YOUR_PASSWORD");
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
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Catches only failures while building or queuing the request; exceptions inside the
            // callbacks happen later and do not reach this block.
            CommonTask.showLog(e.getMessage());
        }

    }

    @Override
    public void setOnItemClick(int position) {
        Intent intent = new Intent(DashboaradHeadWiseActivity.this, DashboaradGlHeadWiseDetailsActivity.class);
        HeadPercentEntity headPercentEntity = headPercentRoot.apiResult.get(position);
        // These static fields must be set before startActivity, because the details screen reads
        // them when it builds its request URL. CommonConstant.Year is not changed here, so the
        // details screen uses whatever value it already holds.
        CommonConstant.FeeName = headPercentEntity.Head;
        CommonConstant.GLHEADName = headPercentEntity.GLHead;
        startActivity(intent);
    }
}
