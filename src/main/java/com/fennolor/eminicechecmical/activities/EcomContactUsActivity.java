/*
 * Shows the support address, two phone numbers and an email address fetched from the contact
 * endpoint, and turns the three contact rows into dial and email actions. onResume starts the
 * fetch each time the screen comes to the foreground. Gson parses the response into contactUsRoot,
 * which the click handlers read, so the rows ignore taps until a response with a contact section
 * has arrived. The request goes through the app-wide queue with Basic auth built from stored
 * credentials and a fixed Module header.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.ContactUsRoot;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class EcomContactUsActivity extends AppCompatActivity {
    ConstraintLayout callSupport, callSupport2, sendMail;
    ProgressBar progress_bar;
    TextView contactadders, ContactMobile_1, ContactMobile_2, email;
    ContactUsRoot contactUsRoot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        init();
    }
    private void init() {
        contactadders = findViewById(R.id.contactadders);
        ContactMobile_1 = findViewById(R.id.ContactMobile_1);
        ContactMobile_2 = findViewById(R.id.ContactMobile_2);
        email = findViewById(R.id.Email);
        callSupport = findViewById(R.id.call_support_1);
        callSupport2 = findViewById(R.id.call_support_2);
        sendMail = findViewById(R.id.send_mail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progress_bar = findViewById(R.id.progress_bar);
        callSupport.setOnClickListener(v->{
            // Taps do nothing until a response has filled contactUsRoot, and also whenever the
            // response lacked the contact section.
            if (contactUsRoot == null || contactUsRoot.contactUs == null) {
                return;
            }
            String phoneNumber = contactUsRoot.contactUs.ContactMobile_1;
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; a null or empty number makes the tap do nothing.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(callIntent);
            }
        });
        // Same guards as the first row, but it dials the second number.
        callSupport2.setOnClickListener(v->{
            if (contactUsRoot == null || contactUsRoot.contactUs == null) {
                return;
            }
            String phoneNumber = contactUsRoot.contactUs.ContactMobile_2;
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(callIntent);
            }
        });
        sendMail.setOnClickListener(v -> {
            if (contactUsRoot == null || contactUsRoot.contactUs == null) {
                return;
            }
            String emailAddress = contactUsRoot.contactUs.ContactEmail;
            if (emailAddress != null && !emailAddress.isEmpty()) {
                // The address goes in EXTRA_EMAIL as a one-element array, and the chooser, which
                // has an empty title, lets the user pick the app that sends it.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("plain/text");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
                startActivity(Intent.createChooser(emailIntent, ""));
            }
        });



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the details after the user returns from the dialer or
        // mail app.
        getContactUs();
    }
    private void getContactUs() {
        try {
            progress_bar.setVisibility(View.VISIBLE);
            String api_URl = String.format(CommonURL.getInstance().ContactUsGet);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, api_URl, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Gson gson = new Gson();
                            // The field is replaced by each response. If the new one lacks the
                            // contact section, the views keep their earlier text while the rows
                            // stop acting until a later fetch brings the section back.
                            contactUsRoot = gson.fromJson(String.valueOf(response), ContactUsRoot.class);
                            progress_bar.setVisibility(View.GONE);
                            if (contactUsRoot.contactUs != null) {
                                contactadders.setText(contactUsRoot.contactUs.ContactUs_Address);
                                ContactMobile_1.setText(contactUsRoot.contactUs.ContactMobile_1);
                                ContactMobile_2.setText(contactUsRoot.contactUs.ContactMobile_2);
                                email.setText(contactUsRoot.contactUs.ContactEmail);
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the spinner is hidden and a toast shown; contactUsRoot keeps any
                    // earlier result, so the rows still act on previously loaded details.
                    progress_bar.setVisibility(View.GONE);
                    CommonTask.showToast(EcomContactUsActivity.this, "Failed to load contact details");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    // Credentials are joined as "number:password" and Base64-encoded without line
                    // wrapping for the Basic Authorization header.
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String headerValue = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", headerValue);
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return headers;
                }
            };
            // A 70000 ms timeout with Volley's default single retry and multiplier 1 gives the
            // retry up to 140000 ms.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Exceptions while building or queueing the request are only logged.
            CommonTask.showLog(e.getMessage());
        }
    }
}
