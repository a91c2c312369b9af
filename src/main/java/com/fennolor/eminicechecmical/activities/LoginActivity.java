/*
 * Logs a user in by mobile number and password, stores the returned profile in preferences, and
 * asks the user to pick one of the companies linked to the account. The login button checks the
 * input, then getCurrentUserInfo sends a GET carrying the credentials, FCM token and last known
 * coordinates, which onResume refreshes through GPSUtil and getFCMToken. A successful reply fills
 * preferences and opens showCompanySelectionDialog; picking an item saves the company and
 * navigateToNextScreen opens the home screen matching the user type. Other screens later rebuild
 * their Basic auth header from the mobile number and password saved here.
 */
package com.fennolor.eminicechecmical.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.GPSUtil;
import com.fennolor.eminicechecmical.utils.ProblemSubmitService;
import com.fennolor.eminicechecmical.utils.SharedPreferencesHelper;
import com.fennolor.eminicechecmical.utils.dropdown_selection.DropDownSelectionDialog;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class-level error listener only logs through CommonTask; the login request below carries its
 * own anonymous error listener that shows an alert.
 */
public class LoginActivity extends AppCompatActivity implements Response.ErrorListener {
    private ProgressDialog progressDialog;
    Context context;
    EditText userName, password;
    LinearLayout llsignup;
    TextView txtsignup, textHelpLine;
    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Snapshot of the device position taken in onResume and sent with the login request; it is not
     * updated while the screen stays in front.
     */
    Double currentlocationlat, currentlocationlang;
    GPSUtil gpsUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;

        sharedPreferencesHelper = new SharedPreferencesHelper();

        password = findViewById(R.id.userPassword);
        userName = findViewById(R.id.userMobileNo);
        llsignup = findViewById(R.id.llsignup);
        txtsignup = findViewById(R.id.txtsignup);
        textHelpLine = findViewById(R.id.txtHelpLine);
        txtsignup.setText(Html.fromHtml("তবে নতুন একাউন্ট তৈরি করার জন্য<font color='#27B67A'> এখানে ক্লিক করুন</font>"));
        textHelpLine.setText(Html.fromHtml("হেল্পলাইন : <font color='#27B67A'>01700000000</font>"));
        textHelpLine.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            intent.setData(Uri.parse("tel:" + "01700000000"));
            startActivity(intent);
        });
        llsignup.setOnClickListener(view -> startActivity(new Intent(LoginActivity.this, RegistrationActivity.class)));
        findViewById(R.id.buttonLogin).setOnClickListener(v -> {
            // isValid tests the untrimmed text, so input of only spaces passes it, trims to length
            // 0 and is then rejected by the length check as an invalid number.
            if (isValid()) {
                String mobile = userName.getText().toString().trim();
                String firstthree = firstthree(mobile);

                // The length check runs first, so "+88" is only caught for 11-character input such
                // as "+8801712345"; a full "+8801712345678" has 14 characters and gets the
                // invalid-number toast instead.
                if (mobile.length() != 11) {
                    CommonTask.showToast(context, "Invalid Mobile no");
                } else {
                    if ("+88".equalsIgnoreCase(firstthree)) {
                        CommonTask.showToast(context, "Please dont use +88");
                    } else {
                        // Only reached with an 11-character number that does not start with "+88";
                        // the password field is not checked locally and goes to the server as
                        // typed.
                        getCurrentUserInfo();
                    }
                  }
            }
        });
    }

    /**
     * Returns false and marks the mobile field with an error only when it is completely empty;
     * length and prefix are checked by the caller.
     */
    private boolean isValid() {
        String uName = userName.getText().toString();
        if (uName.isEmpty()) {
            userName.setError("Mobile number is required");
            return false;
        }
        return true;
    }

    private void getCurrentUserInfo() {
        try {
            // The dialog is not cancelable, so the user cannot interact until one of the two
            // callbacks dismisses it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Uri.encode keeps '&', '+', '#' and the like in a password inside its own value.
            String link = String.format(Locale.getDefault(),
                    CommonURL.getInstance().chk_userLogin,
                    Uri.encode(userName.getText().toString().trim()),
                    Uri.encode(password.getText().toString().trim()),
                    CommonTask.getDataFromPreference(this, "fcm_key"),
                    currentlocationlat,
                    currentlocationlang);

            // The last three URL values come from preferences and onResume: the FCM token saved by
            // getFCMToken's asynchronous callback and the coordinates from GPSUtil, so a login
            // sent right after start may go out before the token is stored.
            JsonObjectRequest userInfoJsonReq = new JsonObjectRequest(Request.Method.GET,
                    link, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progressDialog.dismiss();
                    try {
                        JSONObject mainResponse = new JSONObject(response.toString());
                        // Any key missing from UserInfo throws JSONException, which the catch
                        // below reports as wrong credentials even though the server replied.
                        JSONObject userInfoObject = mainResponse.getJSONObject("UserInfo");
                        String userId = userInfoObject.getString("UserLoginId");
                        String mobile = userInfoObject.getString("Mobile");
                        String fullName = userInfoObject.getString("FullName");
                        String email = userInfoObject.getString("EmailID");
                        String address = userInfoObject.getString("Address");
                        String branchID = userInfoObject.getString("BranchId");
                        String userType = userInfoObject.getString("UserTypeID");
                        CommonTask.showToast(context, "Logged In Successfully");
                        // Profile values are written here before CompanyList is read, so a reply
                        // without that array still leaves them stored while the failure alert is
                        // shown.
                        sharedPreferencesHelper.setUser(context, userId);
                        CommonTask.saveDataIntoPreference(context, "user_id", String.valueOf(userId));
                        CommonTask.saveDataIntoPreference(context, "user_mobile", String.valueOf(mobile));
                        CommonTask.saveDataIntoPreference(context, "user_mobile_number", String.valueOf(mobile));
                        // The password is saved as typed, untrimmed, which matches the untrimmed
                        // value used in this request's Authorization header.
                        CommonTask.saveDataIntoPreference(context, "user_hidden_password", password.getText().toString());
                        CommonTask.saveDataIntoPreference(context, "FullName", String.valueOf(fullName));
                        CommonTask.saveDataIntoPreference(context, "Email", String.valueOf(email));
                        CommonTask.saveDataIntoPreference(context, "user_address", String.valueOf(address));
                        CommonTask.saveDataIntoPreference(context, "user_type_id", String.valueOf(userType));
                        CommonTask.saveDataIntoPreference(context, "branch_id", branchID);

                        // Get the company list from the response
                        JSONArray companyListArray = userInfoObject.getJSONArray("CompanyList");
                        // The two lists are filled in step, so the same index gives a company's
                        // name and its id; the dialog relies on this when mapping a tapped row
                        // back to an id.
                        List<String> companyNames = new ArrayList<>();
                        List<String> companyIds = new ArrayList<>();

                        // Iterate through the company list
                        for (int i = 0; i < companyListArray.length(); i++) {
                            JSONObject companyObject = companyListArray.getJSONObject(i);
                            String companyName = companyObject.getString("CompanyNameBangla");
                            String companyId = companyObject.getString("CompanyId");
                            companyNames.add(companyName);  // Add company name to list
                            companyIds.add(companyId);  // Add company id to list
                        }

                        // Show the dropdown with company names
                        showCompanySelectionDialog(companyNames, companyIds,userInfoObject);
                    } catch (JSONException e) {
                        // JSON errors and network errors both end in the same alert, so the user
                        // cannot tell them apart.
                        CommonTask.showAlert(LoginActivity.this, "Login Failed", "Incorrect mobile number or password!");
                    }
                }
            }, new Response.ErrorListener() {
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    // Any Volley failure, including a timeout after the 70000 ms policy, is shown
                    // as incorrect credentials.
                    CommonTask.showAlert(LoginActivity.this, "Login Failed", "Incorrect mobile number or password!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Built from the raw field text, while the URL uses trimmed and encoded
                    // copies, so surrounding spaces reach the server only through this header.
                    String auth = String.format(Locale.getDefault(), "%s:%s", userName.getText().toString(), password.getText().toString());
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return headers;
                }
            };
            // Each attempt waits up to 70000 ms, with Volley's default retry count and backoff.
            userInfoJsonReq.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(userInfoJsonReq);

        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Forwards the error to CommonTask with a tag naming this screen.
        CommonTask.analyzeVolleyError("Login Activity", error);
    }

    @Override
    public void onBackPressed() {
        // Sends the user to the launcher instead of calling super, so this activity is not
        // finished and the login screen stays in place underneath.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new GPSUtil is created on each resume, and its coordinates are read straight away for
        // use by the next login request.
        gpsUtil = new GPSUtil(this);
        currentlocationlat = gpsUtil.getLatitude();
        currentlocationlang = gpsUtil.getLongitude();
        // Refreshes the stored FCM token each time the screen resumes, so the login request can
        // send the latest one.
        getFCMToken();
    }

    public String firstthree(String mobile) {
        String firstThree;
        // The caller only uses this with 11-character input, but strings shorter than three
        // characters are returned whole instead of throwing.
        if (mobile.length() >= 3) {
            firstThree = mobile.substring(0, 3);
        } else {
            // Handle the case where the input string is less than three characters.
            firstThree = mobile;
        }
        return firstThree;
    }

    private void showCompanySelectionDialog(List<String> companies, List<String> companyIds,
                                            JSONObject userInfoObject) {
        // An empty list means the account has no companies, so the user gets an alert and stays on
        // this screen.
        if (!companies.isEmpty()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            DropDownSelectionDialog ddDialog = new DropDownSelectionDialog();
            ddDialog.setTitleText("কোম্পানি নির্বাচন করুন");
            ddDialog.setDataList(companies);
            ddDialog.hideSearchBox();
            // Closing the dialog without a choice finishes the login activity while the profile
            // saved in the response handler stays in preferences.
            ddDialog.setOnCloseClickListener(() -> {
                ddDialog.dismissAllowingStateLoss();
                finish();
            });

            // The tapped index selects from both parallel lists; the company is saved before
            // navigation so the next screen can read it.
            ddDialog.setOnItemClickListener(index -> {
                ddDialog.dismissAllowingStateLoss();

                String selectedCompany = companies.get(index);
                String selectedCompanyID = companyIds.get(index);

                CommonTask.saveDataIntoPreference(LoginActivity.this, "company_id", selectedCompanyID);
                CommonTask.saveDataIntoPreference(LoginActivity.this, "company_name", selectedCompany);

                CommonTask.showToast(LoginActivity.this, "নির্বাচিত কোম্পানি: " + selectedCompany);

                navigateToNextScreen(userInfoObject);
            });
            ddDialog.show(fragmentManager, "ddDialog");
        } else {
            CommonTask.showAlert(LoginActivity.this, "Login Failed", "No company is linked to this account");
        }
    }

    private void navigateToNextScreen(JSONObject userInfoObject) {
        try {
            // The problem-report service reads the logged-in user, so it starts once the session is saved.
            startService(new Intent(LoginActivity.this, ProblemSubmitService.class));
            // The "3" comparison ignores case; a missing UserTypeID throws and lands in the catch,
            // after the service has already been started.
            if (userInfoObject.getString("UserTypeID").equalsIgnoreCase("3")) {
                startActivity(new Intent(LoginActivity.this, EcomHomeActivity.class));
            } else {
                startActivity(new Intent(LoginActivity.this, EcomSalesPersonHomeActivity.class));
            }
            // Finishing removes the login screen, so pressing back on the home screen does not
            // return here.
            finish();
        } catch (JSONException e) {
            // On failure only the stack trace is printed; the user stays on the login screen with
            // no message.
            e.printStackTrace();
        }
    }

    private void getFCMToken() {
        // Obtain the Firebase Cloud Messaging registration token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // On failure the previous fcm_key in preferences is kept, so the login request
                    // uses whatever token was stored earlier.
                    if (!task.isSuccessful()) {
                        Log.w("FCM", "Fetching FCM registration token failed", task.getException());
                        return;
                    }
                    // Here this refers to the activity, since the lambda does not create its own
                    // scope.
                    CommonTask.saveDataIntoPreference(this, "fcm_key", task.getResult());
                });
    }
}
