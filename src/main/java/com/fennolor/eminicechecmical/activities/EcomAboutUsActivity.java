/*
 * Shows an about-us text fetched from the server. Each onResume calls getAboutUs, which shows a
 * progress bar and queues an authenticated GET on the App request queue. The JSON is parsed with
 * Gson into AboutUsRoot, and its HTML body is rendered into storidetails. The Authorization header
 * is built from the mobile number and password stored in preferences, read each time headers are
 * requested.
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
import com.fennolor.eminicechecmical.entity.AboutUsRoot;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class EcomAboutUsActivity extends AppCompatActivity {

    AboutUsRoot aboutUsRoot;
    TextView storidetails, abouttitle;
    ProgressBar progress_bar;
    String storidetailsinfo;
    /**
     * Starts as "" because it goes straight to Html.fromHtml. Nothing in this class assigns it, so
     * the title view gets empty text.
     */
    String Stories_Title ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        init();
    }

    private void init() {
        storidetails = findViewById(R.id.storidetails);
        abouttitle = findViewById(R.id.abouttitle);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon closes this screen and returns to the previous one.
                finish();
            }
        });
        progress_bar = findViewById(R.id.progress_bar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen fetches the text again and shows the
        // progress bar.
        getAboutUs();
    }

    private void getAboutUs() {
        try {
            // Shown before the request is queued; the success and error callbacks hide it.
            progress_bar.setVisibility(View.VISIBLE);

            // With no arguments, String.format only rewrites % sequences. A placeholder such as %s
            // in the URL would throw, and the catch below would log it.
            String _Url = String.format(CommonURL.getInstance().AboutUsGet);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.GET, _Url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            // Hidden before the null check, so the bar also disappears when the
                            // response has no aboutUs.
                            progress_bar.setVisibility(View.GONE);

                            Gson gson = new Gson();
                            aboutUsRoot = gson.fromJson(jsonObject.toString(), AboutUsRoot.class);
                            // Here aboutUs is a single object, not a list. Null
                            // leaves both text views untouched.
                            if (aboutUsRoot.aboutUs == null)
                                return;
                            // The body is treated as HTML, so markup in it is rendered as styled
                            // text instead of being shown literally.
                            storidetails.setText(Html.fromHtml(aboutUsRoot.aboutUs.AboutUs));
                            abouttitle.setText(Html.fromHtml(Stories_Title));

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress_bar.setVisibility(View.GONE);
                    CommonTask.showToast(EcomAboutUsActivity.this, "Failed to load about us");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();

                    // Encoded as Basic Auth from the stored user credentials
                    String authBase64 = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headers.put("Authorization",
                            String.format(Locale.getDefault(),
                                    "Basic %s",
                                    Base64.encodeToString(authBase64.getBytes(),
                                            Base64.NO_WRAP)));
                    String module = "ZW1pbmVuY2ViZF9hcGk=";
                    headers.put("Module", module);
                    return headers;
                }
            };
            // Each attempt may wait 70,000 ms, with Volley's default retry count and backoff
            // multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Only exceptions from building or queueing the request land here. The progress bar
            // then stays visible, because only the two callbacks hide it.
            CommonTask.showLog(e.getMessage());
        }

    }
}
