/*
 * Collects a complaint subject, details and an optional camera photo, then posts them with the
 * device's last known location to the complaint endpoint. Tapping the photo asks for camera
 * permission and starts the capture app. The returned thumbnail is JPEG-encoded into Base64 and
 * parked in CommonConstant.ComplaintImage, which onCreate resets and submitComplaint reads.
 * onResume refreshes the latitude and longitude that the submit body carries. The submit button is
 * disabled while a request is in flight and re-enabled on every response or error path, and a
 * successful reply opens the complaint list and closes this screen.
 */
package com.fennolor.eminicechecmical.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.ContactUsRoot;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.GPSUtil;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EcomComplainSetActivity extends AppCompatActivity {
    Button btnSubmit;
    String Stories_Title = "";
    private static final String IMAGE_DIRECTORY = "/demonuts";
    private int GALLERY = 1, CAMERA = 2;
    /**
     * fromcamera and fromGallery are only set by showPictureDialog; nothing here reads them.
     */
    Boolean fromcamera = false;
    Boolean fromGallery = false;
    Context context;
    private RequestQueue queue;
    /**
     * Set by a tap on the photo and cleared once a picker or camera is launched, so takePhoto
     * starts the camera only in answer to that tap.
     */
    Boolean captureRequested = false;
    EditText txtnoofimpacktedspodt, txtnoofimpacktedspot;
    ProgressBar progress_bar;
    /**
     * Filled in onResume from GPSUtil and sent as Lat and Long; they hold whatever was read at the
     * last resume, not the position at the moment of submitting.
     */
    Double currentlocationlang, currentlocationlat;
    GPSUtil gpsUtil;
    private ImageView photoView;
    TextView contactadders, ContactMobile_1, ContactMobile_2, occupation, abouttitle, storidetails;
    String storidetailsinfo;
    ContactUsRoot contactUsRoot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_set);
        context = this;
        // A new form starts without a photo, so the previous complaint's photo is not sent again.
        CommonConstant.ComplaintImage = "";
        // A queue for this screen alone, used only by the submit request; onDestroy stops it.
        queue = Volley.newRequestQueue(this);
        init();

    }

    /**
     * Binds the form views and wires the toolbar back arrow, the photo tap and the submit button;
     * onCreate calls it once, after the queue exists.
     */
    private void init() {
        txtnoofimpacktedspot = findViewById(R.id.txtnoofimpacktedspot);
        txtnoofimpacktedspodt = findViewById(R.id.txtnoofimpacktedspodt);
        photoView = findViewById(R.id.missingVehicleImage1);
        btnSubmit = findViewById(R.id.buttonSubmit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progress_bar = findViewById(R.id.progress_bar);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the permission check, so it is already true when
                // takePhoto runs on the granted path.
                captureRequested = true;
                takePhotoPermission();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subject = txtnoofimpacktedspot.getText().toString();
                String details = txtnoofimpacktedspodt.getText().toString();
                // Subject is checked first, so with both fields blank only the subject message
                // shows; the text is not trimmed, so input of only spaces passes both checks.
                if (subject.isEmpty()) {
                    Toast.makeText(context, "Please enter subject", Toast.LENGTH_SHORT).show();

                } else if (details.isEmpty()) {
                    Toast.makeText(context, "Please enter details", Toast.LENGTH_SHORT).show();

                } else {

                    submitComplaint();
                }

            }
        });

    }

    private void takePhotoPermission() {
        // Permissions are requested while the camera is not granted; capture needs only the camera.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 tags this request in the permission result; storage permission is
            // asked for together with the camera.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            takePhoto();
        }
    }

    private void showPictureDialog() {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(context);
        pictureDialog.setTitle("Select Action");
        String[] pictureDialogItems = {
                "Select photo from gallery",
                "Capture photo from camera"};
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                fromGallery = true;
                                fromcamera = false;
                                choosePhotoFromGallery();
                                break;
                            case 1:
                                fromGallery = false;
                                fromcamera = true;
                                takePhoto();
                                break;
                        }
                    }
                });
        pictureDialog.show();
    }

    public void choosePhotoFromGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY);
        if (captureRequested) {
            captureRequested = false;
        }
    }


    /**
     * Launches the capture app only when one is installed and the flag from the photo tap is set,
     * then clears the flag so a later call without a new tap does nothing.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles ACTION_IMAGE_CAPTURE, nothing is launched and captureRequested stays true.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            if (captureRequested) {
                // The capture is started with the GALLERY request code, so its result is handled
                // by the GALLERY branch of onActivityResult.
                startActivityForResult(intent, GALLERY);
                captureRequested = false;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled captures and other request codes are ignored, which leaves any earlier encoded
        // photo in place for the next submit.
        if (resultCode == RESULT_OK && requestCode == GALLERY) {
            // The capture intent returns a thumbnail bitmap in the "data" extra
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            photoView.setImageBitmap(thumbnail);
            if (thumbnail != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Quality 100 keeps the thumbnail at full JPEG quality; NO_WRAP keeps the Base64
                // text on one line so it goes into the JSON body as a plain string.
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                byte[] imageBytes = bytes.toByteArray();
                String encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                // submitComplaint reads the image back from this shared CommonConstant field rather
                // than from the view. Whatever the field holds at submit time is what gets sent.
                CommonConstant.ComplaintImage = encodedImage;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new GPSUtil is made on each resume, so coming back to the screen refreshes the
        // coordinates.
        gpsUtil = new GPSUtil(this);
        currentlocationlat = gpsUtil.getLatitude();
        currentlocationlang = gpsUtil.getLongitude();
    }

    @Override
    protected void onDestroy() {
        // The screen's own queue stops with it, so its dispatcher threads do not pile up.
        queue.stop();
        super.onDestroy();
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
                            contactUsRoot = gson.fromJson(String.valueOf(response), ContactUsRoot.class);
                            progress_bar.setVisibility(View.GONE);
                            if (contactUsRoot.contactUs != null) {
                                contactadders.setText(contactUsRoot.contactUs.ContactUs_Address);
                                ContactMobile_1.setText(contactUsRoot.contactUs.ContactMobile_1);
                                ContactMobile_2.setText(contactUsRoot.contactUs.ContactMobile_2);
                                occupation.setText(contactUsRoot.contactUs.ContactEmail);
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String headerValue = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", headerValue);
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return headers;
                }
            };
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Builds the JSON body from the form, stored preferences, the shared image field and the
     * resumed location, then posts it on this screen's queue. The button is disabled first so
     * repeated taps cannot queue duplicate complaints while one is pending.
     */
    private void submitComplaint() {
        String url = CommonURL.getInstance().RetailerComplaintSet;
        JSONObject jsonObject = new JSONObject();
        progress_bar.setVisibility(View.VISIBLE);
        btnSubmit.setEnabled(false);
        try {
            jsonObject.put("CompanyId", CommonTask.getDataFromPreference(getApplicationContext(), "company_id"));
            jsonObject.put("ComplaintSubject", txtnoofimpacktedspot.getText().toString());
            jsonObject.put("ComplaintBody", txtnoofimpacktedspodt.getText().toString());
            jsonObject.put("ComplaintImage", CommonConstant.ComplaintImage);
            jsonObject.put("CreatedBy", CommonTask.getDataFromPreference(getApplicationContext(), "user_id"));
            // If a coordinate is null, org.json's put removes that key, so the body then goes out
            // without Lat or Long.
            jsonObject.put("Lat", currentlocationlat);
            jsonObject.put("Long", currentlocationlang);
            // UserLoginID depends on the user type. With user_type_id "3" (compared ignoring case)
            // it is the user's own user_id, and for any other type it is the stored RETAILER_ID.
            // For example, type "2" with RETAILER_ID "57" sends UserLoginID "57".
            if (CommonTask.getDataFromPreference(getApplicationContext(), "user_type_id").equalsIgnoreCase("3")) {
                jsonObject.put("UserLoginID", CommonTask.getDataFromPreference(getApplicationContext(), "user_id"));
            } else {
                jsonObject.put("UserLoginID", CommonTask.getDataFromPreference(getApplicationContext(), "RETAILER_ID"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            btnSubmit.setEnabled(true);
        }
        JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                response -> {
                    try {
                        // The reply must hold a CreateComplaint object whose is_success string
                        // reads true in any letter case; a missing key throws JSONException and
                        // lands in the catch below.
                        JSONObject result = response.getJSONObject("CreateComplaint");
                        if (result.getString("is_success").equalsIgnoreCase("true")) {
                            Toast.makeText(this, "Complaint Submitted successfully", Toast.LENGTH_SHORT).show();
                            progress_bar.setVisibility(View.GONE);
                            // On success the list screen opens, and finish takes this form off the
                            // back stack.
                            Intent retailer = new Intent(this, EcomComplaiListActivity.class);
                            startActivity(retailer);
                            finish();
                        } else {
                            // A rejected complaint shows the server's message and leaves the form
                            // filled for another try.
                            Toast.makeText(this, result.getString("message"), Toast.LENGTH_SHORT).show();
                            progress_bar.setVisibility(View.GONE);

                        }


                        btnSubmit.setEnabled(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progress_bar.setVisibility(View.GONE);
                        btnSubmit.setEnabled(true);

                    }
                }, error -> {
            // Shows the VolleyError's text as-is and re-enables the button so the user can send
            // again.
            Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
            progress_bar.setVisibility(View.GONE);
            btnSubmit.setEnabled(true);

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> authparams = new HashMap<>();
                // The stored mobile number and password are joined as "number:password" and
                // Base64-encoded for Basic auth; NO_WRAP leaves no trailing newline in the header
                // value.
                String credentials = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(EcomComplainSetActivity.this, "user_mobile_number"),
                        CommonTask.getDataFromPreference(EcomComplainSetActivity.this, "user_hidden_password"));

                String headerValue = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                authparams.put("Content-Type", "application/json");
                authparams.put("Authorization", headerValue);
                authparams.put("Module", "ZW1pbmVuY2ViZF9hcGk=");

                return authparams;
            }
        };
        // With a 60000 ms timeout, Volley's default of one retry and a backoff multiplier of 1, a
        // timed-out first try is retried once with 60000 + 60000 × 1 = 120000 ms. A slow server
        // can therefore hold the form for about three minutes before the error path runs.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request_json.setRetryPolicy(policy);
        queue.add(request_json);

    }
}
