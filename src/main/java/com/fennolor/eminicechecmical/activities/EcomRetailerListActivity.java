/*
 * Fetches the retailers for the stored user_id and shows them in a RecyclerView. When the list is
 * empty or the request fails, a no-data label shows instead. init sets up the toolbar and the list
 * once in onCreate. Each resume starts getRetailerList, and each successful load installs a new
 * adapter on the latest answer rather than adding to the old rows. The progress bar is shown when
 * the request is sent and hidden on every outcome, including an exception while the request is
 * built.
 */
package com.fennolor.eminicechecmical.activities;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.RetailerListAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.databinding.ActivityRetailerListBinding;
import com.fennolor.eminicechecmical.entity.RetailerListRoot;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The retailers of the logged-in sales person's branch. Opened after a sales
 * person registers a retailer, so the new one shows in the list. Reloads on every resume.
 */
public class EcomRetailerListActivity extends AppCompatActivity {

    private ActivityRetailerListBinding binding;
    /**
     * The last parsed answer: null until the first response, then replaced by each load.
     */
    RetailerListRoot retailerListRoot;
    /**
     * Rebuilt on each non-empty load; a load that comes back empty does not clear it.
     */
    private RetailerListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRetailerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init reads the binding assigned above.
        init();
    }

    private void init() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tooltext.setText("Retailer List");
        // Fixed size tells the RecyclerView that its own size does not depend on its contents.
        binding.driverHistorymodel.setHasFixedSize(true);
        binding.driverHistorymodel.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this is both the first load and every reload;
        // onCreate makes no load of its own.
        getRetailerList();
    }

    private void getRetailerList() {
        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The server answers the retailers of this user's branch.
            String url = String.format(CommonURL.getInstance().GetRetailerList,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_id"));
            // user_id fills the placeholder of the GetRetailerList template through String.format.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    response -> {
                        binding.progressBar.setVisibility(View.GONE);
                        // Gson maps the JSON onto RetailerListRoot; if the retailerList field is
                        // missing it stays null, and the check below treats null like an empty
                        // list.
                        retailerListRoot = new Gson().fromJson(response.toString(), RetailerListRoot.class);
                        if (retailerListRoot.retailerList == null
                                || retailerListRoot.retailerList.isEmpty()) {
                            // Removing the adapter drops rows from an earlier load, so a list that
                            // has become empty does not keep showing old retailers.
                            binding.driverHistorymodel.setAdapter(null);
                            binding.nodtfound.setVisibility(View.VISIBLE);
                        } else {
                            // The adapter is given the application context, not the activity.
                            adapter = new RetailerListAdapter(retailerListRoot.retailerList, getApplicationContext());
                            binding.driverHistorymodel.setAdapter(adapter);
                            binding.nodtfound.setVisibility(View.GONE);
                        }
                    }, error -> {
                // A failed request shows the same no-data label as an empty list.
                binding.progressBar.setVisibility(View.GONE);
                // The label is shown, but an adapter set by an earlier successful load stays
                // attached.
                binding.nodtfound.setVisibility(View.VISIBLE);
                CommonTask.analyzeVolleyError("Retailer list", error);
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    // The stored mobile number and password are read each time headers are built,
                    // so a password saved by another screen is used from the next load on.
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return headers;
                }
            };
            // The timeout is 70 seconds per attempt; unlike the password change, a timed-out load
            // is retried with Volley's default retry count and backoff.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // An exception while the request is built or queued only hides the progress bar and
            // logs; the no-data label is not shown in this case.
            binding.progressBar.setVisibility(View.GONE);
            CommonTask.showLog(e.getMessage());
        }
    }
}
