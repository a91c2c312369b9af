/*
 * Lists head percentage rows for a fixed year in a RecyclerView and opens the sub head screen for
 * the row the user taps. Each onResume calls loadBillSummary, which sends a Volley GET with the
 * same Basic auth and Module headers as the other dashboard screens and swaps in a new
 * TableQ1Adapter when the reply contains a list. A tap stores that row's Head in the static
 * CommonConstant.FeeName before the next activity starts, which is how later screens learn the
 * selected fee.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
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
import com.fennolor.eminicechecmical.adapter.TableQ1Adapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.ChartQ1Root;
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

/**
 * Implements the adapter's click callback, so row taps from TableQ1Adapter come back to
 * setOnItemClick here.
 */
public class DashboaradSubSummaryActivity extends AppCompatActivity implements TableQ1Adapter.onItemClick {
    AAChartView aaChartView,AAchartviewdetails;
    RecyclerView recyclerView;
    private TableQ1Adapter adapter;
    HeadWiseChartRoot headWiseChartRoot;
    ChartQ1Root chartQ1Root;
    /**
     * Rows backing the current adapter; setOnItemClick indexes into this list, so it must stay the
     * same list the adapter was built from.
     */
    HeadPercentRoot headPercentRoot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_sub_head_summary);
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Bill Sub Head Summary");
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        AAchartviewdetails =  findViewById(R.id.AAchartviewdetails);
        aaChartView =  findViewById(R.id.AAPieChartView);
        recyclerView =  findViewById(R.id.driverHistorymodel);
        // Tells RecyclerView that changes to its contents never change its own size, so it can
        // skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and again each time the user comes back from the sub head
        // screen, so the table is fetched fresh every time.
        loadBillSummary();
    }

    private void loadBillSummary() {
        try {
            // The year is passed as a fixed string into the GetHeadPercent URL template.
            String strURL = String.format(CommonURL.getInstance().GetHeadPercent,"2019");
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, strURL, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Gson gson = new Gson();

                            HeadPercentRoot root = gson.fromJson(response.toString(), HeadPercentRoot.class);

                            // When the list is absent the old adapter, if any, stays in place,
                            // and headPercentRoot keeps the rows it shows.
                            if (root.apiResult != null) {
                                headPercentRoot = root;
                                // A new adapter is built for each successful reply, using the
                                // application context rather than the activity.
                                adapter = new TableQ1Adapter(headPercentRoot.apiResult, getApplicationContext());
                                recyclerView.setAdapter(adapter);
                                // The click listener is attached right after the adapter is set,
                                // so taps on the new rows reach setOnItemClick.
                                adapter.setOnItemClickListener(DashboaradSubSummaryActivity.this);
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The toast is the only reaction to an error; a table loaded earlier stays on
                    // screen.
                    CommonTask.showToast(DashboaradSubSummaryActivity.this, "Failed to load the bill summary");
                }
            }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Basic auth credentials for the web service
                    String credentials = String.format(Locale.getDefault(), "%s:%s", "YOUR_USERNAME", "YOUR_PASSWORD");
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }

            };
            // Allows 70000 ms for the first attempt, with Volley's default retry count and backoff
            // multiplier.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }
    }


    @Override
    public void setOnItemClick(int position) {
        CommonConstant.FeeName = headPercentRoot.apiResult.get(position).Head;
        // DashboaradSubHeadActivity reads the selected fee from CommonConstant.FeeName, so FeeName
        // has to be set before this call.
        startActivity(new Intent(DashboaradSubSummaryActivity.this,
                DashboaradSubHeadActivity.class));
    }
}
