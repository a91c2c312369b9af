/*
 * Shows a privacy policy fetched from the server each time the screen comes to the foreground.
 * init binds the views and makes the toolbar back arrow close the screen. onResume calls
 * getPrivacyPolicy, which shows the progress bar and queues an authenticated Volley GET on the
 * app-wide queue. On success the JSON is parsed with Gson into privacyPolicyRoot and its HTML text
 * is rendered. On failure the bar is hidden and a toast is shown.
 */
package com.fennolor.eminicechecmical.activities;

import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.PrivacyPolicyGetRoot;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class EcomPrivacyPolicyGetActivity extends AppCompatActivity {


    TextView abouttitle;
    /**
     * Holds the last parsed server response and is replaced on every successful load.
     */
    PrivacyPolicyGetRoot privacyPolicyRoot;
    ProgressBar progress_bar;
    TextView storidetails;
    String storidetailsinfo;
    /**
     * Rendered as HTML into abouttitle after a successful load; it starts empty and is not
     * assigned anywhere else in this class.
     */
    String Stories_Title ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // init must run after setContentView, because findViewById only finds views in the
        // inflated layout.
        init();
    }

    private void init() {
        this.storidetails = findViewById(R.id.storidetails);
        this.abouttitle = findViewById(R.id.abouttitle);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.progress_bar = findViewById(R.id.progress_bar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means the policy is requested again each time the
        // screen returns to the foreground.
        getPrivacyPolicy();
    }


    private void getPrivacyPolicy() {
        try {
            // The bar is shown before the request is queued, and both callbacks hide it again.
            this.progress_bar.setVisibility(View.VISIBLE);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, String.format(CommonURL.getInstance().PrivacyPolicyGet), null, new Response.Listener<JSONObject>() {
                public void onResponse(JSONObject response) {
                    // If the parsed response has no privacyPolicy, the views keep their earlier
                    // text, though the progress bar is still hidden.
                    EcomPrivacyPolicyGetActivity.this.privacyPolicyRoot = new Gson().fromJson(response.toString(), PrivacyPolicyGetRoot.class);
                    EcomPrivacyPolicyGetActivity.this.progress_bar.setVisibility(View.GONE);
                    if (EcomPrivacyPolicyGetActivity.this.privacyPolicyRoot.privacyPolicy != null) {
                        // Html.fromHtml turns the server's markup into styled text for the
                        // TextView.
                        EcomPrivacyPolicyGetActivity.this.storidetails.setText(Html.fromHtml(EcomPrivacyPolicyGetActivity.this.privacyPolicyRoot.privacyPolicy.PrivacyPolicyGet));
                        EcomPrivacyPolicyGetActivity.this.abouttitle.setText(Html.fromHtml(EcomPrivacyPolicyGetActivity.this.Stories_Title));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    EcomPrivacyPolicyGetActivity.this.progress_bar.setVisibility(View.GONE);
                    CommonTask.showToast(EcomPrivacyPolicyGetActivity.this, "Failed to load privacy policy");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();

                    // Volley calls getHeaders when it sends the request, so the credentials are
                    // read from preferences at that moment. For example, "u:p" is Base64-encoded
                    // without line breaks to "dTpw", which gives the header "Basic dTpw".
                    String unamePwd = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                    );
                    String authorization = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(unamePwd.getBytes(), Base64.NO_WRAP)
                    );
                    params.put("Authorization", authorization);
                    // A fixed Module header is sent alongside the Authorization header.
                    params.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return params;
                }
            };
            // Each attempt waits up to 70 seconds, with Volley's default retry count and backoff
            // multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Only exceptions thrown while building or queuing the request reach this block;
            // network failures go to the error listener instead.
            CommonTask.showLog(e.getMessage());
        }
    }
}
