/*
 * Shows a list of companies that the signed-in user belongs to and saves the one they tap. On
 * creation it builds the list views, then sends one authenticated GET request through the shared
 * app request queue. The JSON reply's UserInfo.CompanyList array is turned into CompanyEntity
 * items in a list that the adapter also reads. Tapping an item stores the company's id and name in
 * preferences, opens EcomHomeActivity and closes this screen.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.CompanyListAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.CompanyEntity;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyListActivity extends AppCompatActivity {

    private RecyclerView rvCompanyList;
    private ProgressBar progressBar;
    private CompanyListAdapter adapter;
    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place rather
     * than replaced; a new list would not be seen by the adapter.
     */
    private List<CompanyEntity> companyList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);

        initializeViews();
        // Views must be set up first, because the fetch uses progressBar and the response handler
        // uses adapter.
        fetchCompanyList();
    }

    private void initializeViews() {
        rvCompanyList   = findViewById(R.id.rvCompanyList);
        progressBar     = findViewById(R.id.progress_bar);

        rvCompanyList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompanyListAdapter(companyList, this);
        rvCompanyList.setAdapter(adapter);

        adapter.setOnItemClickListener(companyEntity -> {
            // Id and name are kept in preferences under these keys so that later screens can read
            // the chosen company.
            CommonTask.saveDataIntoPreference(this, "company_id", companyEntity.getCompanyId());
            CommonTask.saveDataIntoPreference(this, "company_name", companyEntity.getCompanyNameBangla());
            CommonTask.showToast(this, "নির্বাচিত কোম্পানি: " + companyEntity.getCompanyNameBangla());
            // Navigate to EcomHomeActivity after selection
            Intent intent = new Intent(this, EcomHomeActivity.class);
            // CLEAR_TOP removes any activities above an existing EcomHomeActivity in the task, and
            // finish() drops this screen, so Back does not return to the list.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });

    }

    private void fetchCompanyList() {
        try {
            progressBar.setVisibility(View.VISIBLE);

            // Credentials saved at login are reused both in the URL and in the Basic auth header
            // below.
            String mobile_number        = CommonTask.getDataFromPreference(this, "user_mobile_number");
            String pass                 = CommonTask.getDataFromPreference(this, "user_hidden_password");
            // Coordinates are always sent as zero from this screen.
            Double latitude          = 0.0;
            Double longitude         = 0.0;
            // Values fill the URL template's placeholders in this order: mobile number, password,
            // FCM key, latitude, longitude.
            String url                  = String.format(Locale.getDefault(),
                    CommonURL.getInstance().chk_userLogin,
                    mobile_number,
                    pass,
                    CommonTask.getDataFromPreference(this, "fcm_key"),
                    latitude,
                    longitude);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The spinner is hidden on both the success and the error path before
                            // any result is shown.
                            progressBar.setVisibility(View.GONE);
                            parseCompanyResponse(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressBar.setVisibility(View.GONE);
                            CommonTask.showAlert(CompanyListActivity.this, "Error", "Failed to fetch companies. Please try again.");
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // For example, mobile "a" and password "b" give "a:b", sent as "Basic YTpi".
                    // NO_WRAP keeps line breaks out of the header value.
                    String auth = String.format(Locale.getDefault(), "%s:%s", mobile_number, pass);
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    // A fixed Module header value is sent with every request.
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return headers;
                }
            };

            // The first attempt may wait 70 seconds; Volley's default retry count and backoff
            // multiplier apply after that.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Only failures while building or queueing the request land here; network and HTTP
            // failures go to the error listener instead.
            progressBar.setVisibility(View.GONE);
            CommonTask.showLog(e.getMessage());
            CommonTask.showAlert(this, "Error", "An unexpected error occurred.");
        }
    }

    private void parseCompanyResponse(JSONObject jb) {
        try {
            // The reply is re-parsed from its text, so the code below works on a separate copy.
            JSONObject response = new JSONObject(jb.toString());
            JSONObject userInfo = response.getJSONObject("UserInfo");
            JSONArray companyArray = userInfo.getJSONArray("CompanyList");
            // Clearing first means a repeated response replaces the items rather than adding
            // duplicates.
            companyList.clear();
            for (int i = 0; i < companyArray.length(); i++) {
                JSONObject companyObj = companyArray.getJSONObject(i);
                // A missing CompanyId or CompanyNameBangla key makes getString throw, which ends
                // the loop and goes to the catch below.
                String companyId = companyObj.getString("CompanyId");
                String companyNameBangla = companyObj.getString("CompanyNameBangla");
                companyList.add(new CompanyEntity(companyId, companyNameBangla));
            }
            adapter.notifyDataSetChanged();
            // An empty CompanyList array leaves the list empty and only shows a toast.
            if (companyList.isEmpty()) {
                CommonTask.showToast(CompanyListActivity.this, "No companies found");
            }
        } catch (JSONException e) {
            CommonTask.showAlert(CompanyListActivity.this, "Error", "Failed to parse company data. " + e.getMessage());
        }
    }
}
