/*
 * Sends one GET for the terms text through the app-wide Volley queue and puts the parsed HTML into
 * the screen's text view. onCreate inflates the binding and sets up the toolbar before onResume
 * starts the request, so the binding exists when the request touches it. The progress bar is shown
 * while a request is running. It is hidden on every way out: a reply, a Volley error, or an
 * exception while the request is built.
 */
package com.fennolor.eminicechecmical.activities;

import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.databinding.ActivityTermsseviceBinding;
import com.fennolor.eminicechecmical.entity.TermsofServiceRoot;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shows the terms of service text (HTML) that the server holds, loaded on every resume.
 */
public class TermsofServiceActivity extends AppCompatActivity {

    /**
     * Set in onCreate; the request callbacks write through it, which relies on onCreate having run
     * before onResume.
     */
    private ActivityTermsseviceBinding binding;
    /**
     * The last parsed reply, replaced on each successful load and read only inside the reply
     * callback.
     */
    TermsofServiceRoot termsofServiceRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsseviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.abouttitle.setText("Terms of Service");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen from another one sends a fresh request and replaces the text
        // again.
        getTermsofService();
    }

    private void getTermsofService() {
        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, CommonURL.getInstance().TermsofServiceGet, null,
                    response -> {
                        binding.progressBar.setVisibility(View.GONE);
                        termsofServiceRoot = new Gson().fromJson(response.toString(), TermsofServiceRoot.class);
                        // Both the wrapper object and the HTML string are checked; if either is
                        // null, the text view keeps what it already showed, such as the previous
                        // load's text.
                        if (termsofServiceRoot.termsofService != null
                                && termsofServiceRoot.termsofService.TermsofService != null) {
                            binding.storidetails.setText(Html.fromHtml(termsofServiceRoot.termsofService.TermsofService));
                        }
                    }, error -> {
                binding.progressBar.setVisibility(View.GONE);
                // The failure is only logged: the progress bar goes away and the user gets no
                // message.
                CommonTask.analyzeVolleyError("Terms of service", error);
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();
                    // Builds "mobile:password" from the two stored session values; a value never
                    // stored adds an empty part, and the header is still sent.
                    String unamePwd = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(unamePwd.getBytes(), Base64.NO_WRAP)));
                    // Sent unchanged with every request from this screen.
                    params.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return params;
                }
            };
            // Each attempt may wait up to 70000 ms before it times out; the retry count and
            // backoff use Volley's defaults.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            CommonTask.showLog(e.getMessage());
        }
    }
}
