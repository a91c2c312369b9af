/*
 * Shows a table of sub GL head costs for the fee, GL head and year held in static CommonConstant
 * fields. Each resume builds a URL from those three values, sends an authenticated Volley GET and
 * gives the Gson-parsed list to SubGLAdapter. A row tap puts the chosen SubGLHead into
 * CommonConstant.SUBGLHEADName and opens the sub GL head chart activity. costSubGlRoot keeps the
 * list the table shows, so click positions map to the same items.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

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
import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.SubGLAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.CostSubGlRoot;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registers itself with each new SubGLAdapter, so setOnItemClick receives the tapped row's
 * position.
 */
public class DashboaradSubDetailsActivity extends AppCompatActivity implements SubGLAdapter.onItemClick {

    AAChartView aaChartView;
    AAChartView AAchartviewdetails;
    RecyclerView recyclerView;
    CostSubGlRoot costSubGlRoot;

    private SubGLAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard_sub_head_details);

        init();
    }

    private void init() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Bill Sub Head Details");
        // The back icon finishes this activity, returning to the one below it.
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        AAchartviewdetails = findViewById(R.id.AAchartviewdetails);
        aaChartView = findViewById(R.id.AAPieChartView);
        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the chart screen fetches again with the
        // current shared values.
        loadSubGlCosts();
    }


    private void loadSubGlCosts() {


        try {
            // Each value is passed through Uri.encode so spaces and reserved characters cannot
            // break the URL; a fee name "Water Bill" becomes "Water%20Bill". The values fill the
            // format in fee, GL head, year order.
            String url = String.format(CommonURL.getInstance().CosSubGLHeadSummaryQ3_1, Uri.encode(CommonConstant.FeeName), Uri.encode(CommonConstant.GLHEADName),Uri.encode(CommonConstant.Year));

            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    CostSubGlRoot root = new Gson().fromJson(response.toString(), CostSubGlRoot.class);

                    // With no list in the response, the table keeps its previous adapter and
                    // costSubGlRoot keeps the rows that adapter shows.
                    if (root.apiResult != null) {
                        costSubGlRoot = root;
                        // A new adapter is built for each response, so the click listener is
                        // attached again right after.
                        adapter = new SubGLAdapter(costSubGlRoot.apiResult, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(DashboaradSubDetailsActivity.this);


                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failure only shows a toast; the table keeps whatever it showed before.
                    CommonTask.showToast(DashboaradSubDetailsActivity.this, "Failed to load the sub GL head costs");
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();
                    String creds = String.format(Locale.getDefault(), "%s:%s", "YOUR_API_USERNAME", "YOUR_API_PASSWORD");
                    // encode to normal string to base64
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP)) );
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }


            };
            // Each attempt gets a 70000 ms timeout, with Volley's default retry count and backoff.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(70000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void setOnItemClick(int position) {

        // position indexes costSubGlRoot.apiResult, the list the current adapter was built from;
        // the choice is passed on through a static field rather than an Intent extra.
        CommonConstant.SUBGLHEADName = costSubGlRoot.apiResult.get(position).SubGLHead;
        startActivity( new Intent(DashboaradSubDetailsActivity.this, DashboaradSubGlHeadWiseDetailsChartActivity.class));

    }


}
