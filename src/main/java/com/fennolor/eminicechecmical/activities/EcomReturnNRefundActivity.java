/*
 * Shows the return and refund policy text fetched from the server each time the screen comes to
 * the foreground. onCreate inflates the layout and wires the views and back arrow through init,
 * then onResume calls getReturnNRefund, which queues a Volley GET and fills the text views from
 * the Gson-parsed reply. The request authenticates with the mobile number and password that
 * LoginActivity stores in preferences.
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
import com.fennolor.eminicechecmical.entity.ReturnNRefundGetRoot;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class EcomReturnNRefundActivity extends AppCompatActivity {
    /**
     * Title placed above the policy text; this class only ever holds the empty string here, so
     * each successful load sets the title view to empty.
     */
    String Stories_Title = "";
    String storidetailsinfo;
      TextView storidetails;
       TextView abouttitle;
    /**
     * Holds the most recent parsed reply and is replaced on every successful response.
     */
    ReturnNRefundGetRoot returnNRefundRoot;
    ProgressBar progress_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_refund);
        init();
    }

    /**
     * Must run before getReturnNRefund, because both of its callbacks use progress_bar and the two
     * text views found here.
     */
    private void init() {
        storidetails = findViewById(R.id.storidetails);
        abouttitle = findViewById(R.id.abouttitle);


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        progress_bar = findViewById(R.id.progress_bar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate means coming back from another screen loads the
        // policy again.
        getReturnNRefund();
    }

    private void getReturnNRefund() {
        try {
// this is the loading for progress bar..
            progress_bar.setVisibility(View.VISIBLE);


            // With no arguments, String.format simply returns the URL pattern held by CommonURL.
            String link = String.format(CommonURL.getInstance().ReturnNRefundGet);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, link, null, new Response.Listener<JSONObject>() {
                public void onResponse(JSONObject response) {
                    // A reply without the expected object leaves returnNRefund null, so the check
                    // below skips the text update while the progress bar is still hidden.
                    returnNRefundRoot = new Gson().fromJson(response.toString(), ReturnNRefundGetRoot.class);
                    progress_bar.setVisibility(View.GONE);
                    if (returnNRefundRoot.returnNRefund != null) {
                        // Html.fromHtml renders the server's markup, so tags in the policy appear
                        // as formatting rather than raw characters.
                        storidetails.setText(Html.fromHtml(returnNRefundRoot.returnNRefund.ReturnNRefund));
                        abouttitle.setText(Html.fromHtml(Stories_Title));
                    }

                }
            }, new Response.ErrorListener() {
                public void onErrorResponse(VolleyError ve) {
                    progress_bar.setVisibility(View.GONE);
                    CommonTask.showToast(EcomReturnNRefundActivity.this, "Failed to load return and refund policy");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Credentials are read from preferences on each call and joined as
                    // mobile:password, so they reflect whatever the last login saved.
                    String auth = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), (CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")));
                    // NO_WRAP keeps the Base64 value on one line, since a line break inside a
                    // header value would corrupt the request.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return headers;
                }
            };
            // This is related to Volley for configuration purpose..

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The policy above gives each attempt a 70000 ms timeout with Volley's default retry
            // count and backoff; the shared queue sends the request off the main thread and
            // delivers both callbacks back on it.
            App.getInstance().addToRequestQueue(jsonObjectRequest);

        } catch (Exception ex) {

            // Only exceptions raised while building and queuing the request land here; the
            // response callbacks run later, outside this try.
            CommonTask.showLog(ex.getMessage());
        }


    }

}
