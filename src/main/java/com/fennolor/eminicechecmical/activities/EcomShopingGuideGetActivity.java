/*
 * Shows the shopping guide text loaded from the server whenever the screen returns to the
 * foreground. init wires the text views, progress bar and back arrow; onResume then calls
 * getShoppingGuide, which queues an authenticated Volley GET, parses the JSON reply with Gson and
 * renders the guide as HTML. The Basic credentials come from the preferences that LoginActivity
 * writes after a successful login.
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
import com.fennolor.eminicechecmical.entity.ShopingGuideGetRoot;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class EcomShopingGuideGetActivity extends AppCompatActivity {

    /**
     * Title shown above the guide; in this class it stays the empty string, so the title view is
     * cleared on each successful load.
     */
    String Stories_Title = "";
   String storidetailsinfo;
     TextView storidetails;
     TextView abouttitle;
    /**
     * Last parsed reply, overwritten by every successful response.
     */
    ShopingGuideGetRoot shoppingGuideRoot;
    ProgressBar progress_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        init();
    }

    /**
     * Finds the views used later by the network callbacks, so it has to run before
     * getShoppingGuide.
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
        // Running the fetch in onResume reloads the guide every time the user comes back to this
        // screen.
        getShoppingGuide();
    }

    private void getShoppingGuide() {
        try {
// this is the loading for progress bar..
            progress_bar.setVisibility(View.VISIBLE);


            // No format arguments are passed, so this yields the URL pattern from CommonURL
            // unchanged.
            String link = String.format(CommonURL.getInstance().ShopingGuideGet);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, link, null, new Response.Listener<JSONObject>() {
                public void onResponse(JSONObject response) {
                    // If the reply lacks the guide object, shopingGuide stays null and the text is
                    // left as it was, though the progress bar is still hidden.
                    shoppingGuideRoot = new Gson().fromJson(response.toString(), ShopingGuideGetRoot.class);
                    progress_bar.setVisibility(View.GONE);
                    if (shoppingGuideRoot.shopingGuide != null) {
                        // The guide is stored as HTML, and Html.fromHtml turns its tags into
                        // styled text for the view.
                        storidetails.setText(Html.fromHtml(shoppingGuideRoot.shopingGuide.ShopingGuideGet));
                        abouttitle.setText(Html.fromHtml(Stories_Title));
                    }

                }
            }, new Response.ErrorListener() {
                public void onErrorResponse(VolleyError ve) {
                    progress_bar.setVisibility(View.GONE);
                    CommonTask.showToast(EcomShopingGuideGetActivity.this, "Failed to load shopping guide");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Mobile number and password are fetched from preferences on each request and
                    // joined as mobile:password before encoding.
                    String auth = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), (CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")));
                    // NO_WRAP stops Base64 from appending a newline, which would break the header
                    // value.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return headers;
                }
            };
            // This is related to Volley for configuration purpose..

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Each attempt waits up to 70000 ms with Volley's default retries and backoff; the
            // app-wide queue runs the request in the background and calls the listeners on the
            // main thread.
            App.getInstance().addToRequestQueue(jsonObjectRequest);

        } catch (Exception ex) {

            // Catches only failures while setting up the request; errors from the server arrive in
            // onErrorResponse instead.
            CommonTask.showLog(ex.getMessage());
        }


    }

}
