/*
 * Runs a sign-up screen that loads choices from the server into spinners, collects the user's
 * details and posts them as a JSON registration. onCreate reads the GPS position once, then starts
 * the district/thana load and the company load in parallel. Picking a district starts a thana
 * request for it, and a successful thana reply starts the branch request. Each spinner's listener
 * stores the chosen id in a field. The submit button validates the form and then sends those ids
 * with the typed fields, and a successful reply stores the returned user id and opens the login
 * screen.
 */
package com.fennolor.eminicechecmical.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.BranchList;
import com.fennolor.eminicechecmical.entity.CompanyList;
import com.fennolor.eminicechecmical.entity.DistrictThanaList;
import com.fennolor.eminicechecmical.entity.ThanaList;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.GPSUtil;
import com.fennolor.eminicechecmical.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request built in this class supplies its own anonymous error listener rather than this
 * activity.
 */
public class RegistrationActivity extends AppCompatActivity implements Response.ErrorListener {

    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    Context context;
    /**
     * Read once in onCreate and never refreshed. Every URL and the registration body use the
     * position taken when the screen opened.
     */
    Double currentlocationlat;
    Double currentlocationlang;
    private AppCompatSpinner companySpinner, districtSpinner, selectbranch_spinner;
    private SharedPreferencesHelper sharedPreferencesHelper;
    GPSUtil gpsUtil;
    private RequestQueue queue;
    private ArrayList<CompanyList> companyArrayList;
    private ArrayAdapter<CompanyList> companyArrayAdapter;
    private ArrayList<DistrictThanaList> districtArrayList;
    private ArrayAdapter<DistrictThanaList> districtArrayAdapter;
    private ArrayList<ThanaList>thanaArrayList;
    private ArrayList<BranchList>branchArrayList;
    private ArrayAdapter<ThanaList> thanaArrayAdapter;
    private ArrayAdapter<BranchList>branchArrayAdapter;
    /**
     * Set only by the spinner listeners, and each stays null until its spinner first reports a
     * selection. submitRegistration sends whatever they hold, and JSONObject.put with a null value
     * removes that name, so an unset id is left out of the body rather than sent as null.
     */
    private String districtId,companyId,thanaid,branchid;
    /**
     * progress covers the registration post and progressDialog covers the district load. They are
     * kept apart so each response dismisses its own dialog.
     */
    private ProgressDialog progress;
    private ProgressDialog progressDialog;
    EditText userName;
    EditText userretailercode;
    EditText propitorName;
    EditText userMobileNo;
    EditText userPassword;
    EditText useraddress;
    LinearLayout llsignup;
    TextView txtsignup;
    private  AppCompatSpinner spinner_thana;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        context = RegistrationActivity.this;
        // The app's one queue, so a screen opened again starts no further worker threads.
        queue = App.getInstance().getRequestQueue();
        sharedPreferencesHelper = new SharedPreferencesHelper();
        userName = findViewById(R.id.userName);
        userretailercode = findViewById(R.id.userretailercode);
        propitorName = findViewById(R.id.propiterNamer);
        userMobileNo = findViewById(R.id.userMobileNo);
        userPassword = findViewById(R.id.userPassword);
        useraddress = findViewById(R.id.useraddress);
        llsignup = findViewById(R.id.llsignup);
        companySpinner = findViewById(R.id.selectCompany_spinner);
        // Opens the login screen without finishing this one, so back from login returns here.
        llsignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
            }
        });
        txtsignup = findViewById(R.id.txtsignup);
        districtSpinner = findViewById(R.id.selectDistrict_spinner);
        selectbranch_spinner = findViewById(R.id.selectbranch_spinner);

        spinner_thana = findViewById(R.id.spinner_thana);
        // Html.fromHtml applies the font tag, so only the trailing phrase is drawn in green.
        txtsignup.setText(Html.fromHtml("তাহলে এখানে <font color='#27B67A'>ক্লিক করুন</font>"));
        // The coordinates are read before fetchDistrict_List runs, because its URL is built from
        // them.
        gpsUtil = new GPSUtil(RegistrationActivity.this);
        currentlocationlat = gpsUtil.getLatitude();
        currentlocationlang = gpsUtil.getLongitude();
        // The adapters created later wrap these same list objects. Lists must exist before either
        // fetch returns, since the response callbacks add to them directly.
        companyArrayList = new ArrayList<>();
        districtArrayList = new ArrayList<>();
        thanaArrayList = new ArrayList<>();
        branchArrayList = new ArrayList<>();
        findViewById(R.id.buttonLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: isValid, then exact length 11, then the "+88" prefix.
                // "01712345678" has length 11 and prefix "017", so it is submitted. "+8801712345"
                // is also 11 characters, passes the length check and is stopped only by the prefix
                // check.
                if (isValid()) {
                    String mobileNo = userMobileNo.getText().toString().trim();
                    String mobilePrefix = firstthree(mobileNo);
                    if (mobileNo.length() != 11) {
                        CommonTask.showToast(context, "Invalid Mobile no");
                    } else {
                        if ("+88".equalsIgnoreCase(mobilePrefix)) {
                            CommonTask.showToast(context, "Please dont use +88");
                        } else {
                            submitRegistration();
                        }
                    }
                }
            }
        });

        // The district load shows a blocking dialog, while the company load runs alongside it
        // without one. Volley delivers both replies on the main thread, so the callbacks can touch
        // views directly.
        fetchDistrict_List();
        fetchCompanyList();
    }
    /**
     * Checks only that the name field is filled and a company id is held. companyId exists only
     * after the company list has loaded and its spinner has reported a selection, so tapping
     * submit before that shows the company toast.
     */
    private boolean isValid() {
        if (userName.getText().toString().isEmpty()) {
            userName.setError("Mobile number is required");
            return false;
        }  else if (companyId == null || companyId.isEmpty()) {
            CommonTask.showToast(context, "Please select company");
            return false;
        }
        return true;
    }

    /**
     * GETs the company list and binds it to the company spinner. It is called only from onCreate,
     * so the list is appended to once and never cleared.
     */
    private void fetchCompanyList() {
        String url = CommonURL.getInstance().CompanyList;
        JsonObjectRequest companyrequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("CompanyList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        CompanyList companyList = new CompanyList();
                        companyList.setCompanyId(jsonArray.getJSONObject(i).getString("CompanyId"));
                        companyList.setCompanyName(jsonArray.getJSONObject(i).getString("CompanyNameBangla"));
                        companyArrayList.add(companyList);
                    }
                    // The adapter is built once after the loop, so it wraps the full list.
                    companyArrayAdapter = new ArrayAdapter<CompanyList>(context, R.layout.spinner_item_new, companyArrayList);
                    companyArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    companySpinner.setAdapter(companyArrayAdapter);
                    companyArrayAdapter.notifyDataSetChanged();
                    // Once an adapter is set, a Spinner normally reports its initial position, so
                    // companyId takes the first company without the user touching it.
                    companySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            companyId = companyArrayList.get(i).getCompanyId();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                } catch (JSONException e) {
                    // On a parse error the spinner keeps no adapter and companyId stays null, so
                    // isValid keeps refusing to submit.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(context, "Company list load failed", Toast.LENGTH_SHORT).show();
            }
        }) {
            // This request sends only the Module header and no Authorization header, unlike the
            // other requests here.
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers_User = new HashMap<>();
                headers_User.put("Module", "ZW1pbmVuY2ViZF9hcGk=");

                return headers_User;
            }
        };

        // Each attempt waits 70 s. With Volley's default backoff multiplier of 1, the one default
        // retry waits 70000 + 70000 × 1 = 140000 ms.
        companyrequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(companyrequest);
    }


    /**
     * Shows a non-cancelable dialog and GETs, for the current coordinates, one reply holding both
     * the district list and an initial thana list.
     */
    private void fetchDistrict_List() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        String url = String.format(CommonURL.getInstance().DistrictThanaList,currentlocationlat,currentlocationlang);
        JsonObjectRequest districtrequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Dismissed before parsing, so a JSONException below cannot leave the blocking
                // dialog on screen.
                progressDialog.dismiss();
                try {
                    JSONObject object = response.getJSONObject("District_ThanaList");
                    JSONArray jsonArray = object.getJSONArray("DistrictList");
                    JSONArray thanaList = object.getJSONArray("ThanaList");
                    // A new adapter is set on every row. All of them wrap the same list, so the
                    // last one set shows every district.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        DistrictThanaList districtThanaList = new DistrictThanaList();
                        districtThanaList.setDistrict_Id(jsonArray.getJSONObject(i).getString("District_Id"));
                        districtThanaList.setDistrict(jsonArray.getJSONObject(i).getString("District_Bangla"));
                        districtArrayList.add(districtThanaList);
                        districtArrayAdapter = new ArrayAdapter<DistrictThanaList>(context, R.layout.spinner_item_new, districtArrayList);
                        districtArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        districtSpinner.setAdapter(districtArrayAdapter);
                        districtArrayAdapter.notifyDataSetChanged();
                    }
                    // Attached after the adapter. Each district selection, including the automatic
                    // first one, calls fetchthana_List, so a thana and branch load follows the
                    // district load even without user input.
                    districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            districtId = districtArrayList.get(i).getDistrict_Id();
                            fetchthana_List();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    // Fills the thana spinner from this same reply until fetchthana_List replaces
                    // the contents for the selected district.
                    for (int i = 0; i < thanaList.length(); i++) {
                        ThanaList thana = new ThanaList();
                        thana.setThanaId(thanaList.getJSONObject(i).getString("ThanaId"));
                        thana.setThana_Bangla(thanaList.getJSONObject(i).getString("Thana_Bangla"));
                        thanaArrayList.add(thana);
                        thanaArrayAdapter = new ArrayAdapter<ThanaList>(context, R.layout.spinner_item_new, thanaArrayList);
                        thanaArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_thana.setAdapter(thanaArrayAdapter);
                        thanaArrayAdapter.notifyDataSetChanged();
                        spinner_thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // thanaid indexes thanaArrayList. This stays aligned only
                                // because the spinner's adapter wraps that same list, which
                                // fetchthana_List clears and refills in place.
                                thanaid = thanaArrayList.get(i).getThanaId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On failure the dialog is closed and the spinners stay empty, with no message
                // shown.
                progressDialog.dismiss();
            }
        }) {
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers_User = new HashMap<String, String>();
                // Builds the "mobile:password" pair from the stored preferences for HTTP Basic
                // authentication.
                String headerValue = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));


                // NO_WRAP keeps Base64 from inserting line breaks, which would split the header
                // value.
                headerValue = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(headerValue.getBytes(), Base64.NO_WRAP));

                headers_User.put("Authorization", headerValue);
                headers_User.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                return headers_User;
            }
        };

        districtrequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(districtrequest);
    }
    /**
     * GETs the thanas for the current districtId and refills thanaArrayList in place. Only on a
     * successful parse does it go on to reload the branches.
     */
    private void fetchthana_List() {
        String url = String.format(CommonURL.getInstance().ThanaListByDistrictId,currentlocationlat,currentlocationlang,districtId);
        JsonObjectRequest thanarequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Cleared in place rather than replaced, so every adapter and listener that
                    // holds this list sees the new rows.
                    thanaArrayList.clear();
                    JSONObject object = response.getJSONObject("District_ThanaList");
                    JSONArray jsonArray = object.getJSONArray("ThanaList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ThanaList thanaList = new ThanaList();
                        thanaList.setThanaId(jsonArray.getJSONObject(i).getString("ThanaId"));
                        thanaList.setThana_Bangla(jsonArray.getJSONObject(i).getString("Thana_Bangla"));
                        thanaArrayList.add(thanaList);
                        // As with districts, the adapter and listener are recreated per row. The
                        // last ones set are the ones left on the spinner.
                        thanaArrayAdapter = new ArrayAdapter<ThanaList>(context, R.layout.spinner_item_new, thanaArrayList);
                        thanaArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_thana.setAdapter(thanaArrayAdapter);
                        thanaArrayAdapter.notifyDataSetChanged();
                        spinner_thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                thanaid = thanaArrayList.get(i).getThanaId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                    // Called only after the thanas parse without error, so a failed thana load
                    // leaves the previous branches in place.
                    branch_List();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The previous district's thanas no longer apply.
                thanaArrayList.clear();
                // Cleared so that a later submit omits ThanaId instead of sending an id from the
                // previous district.
                thanaid = null;
                // The adapter is null if no thana list has ever loaded, hence the check.
                if (thanaArrayAdapter != null) thanaArrayAdapter.notifyDataSetChanged();
                Toast.makeText(context, "Thana list load failed", Toast.LENGTH_SHORT).show();
            }
        }) {
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers_User = new HashMap<String, String>();
                String headerValue = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));


                headerValue = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(headerValue.getBytes(), Base64.NO_WRAP));

                headers_User.put("Authorization", headerValue);
                headers_User.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                return headers_User;
            }
        };

        thanarequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(thanarequest);
    }

    /**
     * GETs the branch list and binds it to the branch spinner. Only the latitude is formatted into
     * the URL template.
     */
    private void branch_List() {
        String url = String.format(CommonURL.getInstance().GetRetailerBranchList,currentlocationlat);
        JsonObjectRequest branchRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Logs the whole reply under the tag "Print".
                Log.d("Print", "onResponse: "+response);
                try {
                    // Cleared first, as the thanas are, so that a district change replaces the
                    // branches instead of appending another copy.
                    branchArrayList.clear();
                    JSONArray jsonArray = response.getJSONArray("BranchList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        BranchList branch = new BranchList();
                        branch.setBranchId(jsonArray.getJSONObject(i).getString("BranchId"));
                        branch.setBranchName(jsonArray.getJSONObject(i).getString("BranchBanglaName"));
                        branchArrayList.add(branch);
                        branchArrayAdapter = new ArrayAdapter<BranchList>(context, R.layout.spinner_item_new, branchArrayList);
                        branchArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectbranch_spinner.setAdapter(branchArrayAdapter);
                        branchArrayAdapter.notifyDataSetChanged();
                        // Re-attached on each row. Only the last listener remains, and it reads
                        // from the shared branchArrayList.
                        selectbranch_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                branchid = branchArrayList.get(i).getBranchId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.dismiss();
            }
        }) {
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers_User = new HashMap<String, String>();
                String headerValue = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));


                headerValue = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(headerValue.getBytes(), Base64.NO_WRAP));

                headers_User.put("Authorization", headerValue);
                headers_User.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                return headers_User;
            }
        };

        branchRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(branchRequest);
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Passes errors to CommonTask.analyzeVolleyError under the label "Login Activity".
        CommonTask.analyzeVolleyError("Login Activity", error);
    }

    /**
     * Sends the user to the home screen instead of calling super. Back therefore puts the app in
     * the background rather than finishing this activity.
     */
    @Override
    public void onBackPressed() {
        Intent startMain = new Intent();
        startMain.setAction(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startActivity(startMain);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns the first three characters, or the whole string when shorter. For example,
     * "+8801712345" gives "+88" and "01" gives "01".
     */
    public String firstthree(String str) {
        return str.length() >= 3 ? str.substring(0, 3) : str;
    }

    // Submits the entered registration details to the server
    private void submitRegistration() {
        // The dialog is not cancelable, so the form stays blocked until the success or error
        // callback dismisses it.
        progress = new ProgressDialog(RegistrationActivity.this);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();
        String chk_userRegistration = CommonURL.getInstance().chk_userRegistration;
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("CompanyId", companyId);
            // Username and Mobile both come from the mobile number field. EmailID is a fixed
            // literal, and UserForm is always "1".
            jsonBody.put("FullName", userName.getText().toString());
            jsonBody.put("Username", userMobileNo.getText().toString());
            jsonBody.put("Password", userPassword.getText().toString());
            jsonBody.put("Mobile", userMobileNo.getText().toString());
            jsonBody.put("EmailID", "EmailID");
            jsonBody.put("UserForm",  "1");
            // Sends the FCM key stored in preferences, read at submit time.
            jsonBody.put("FcmValue", CommonTask.getDataFromPreference(this, "fcm_key"));
            jsonBody.put("Address", useraddress.getText().toString());
            // These are the Double values captured in onCreate. A null coordinate drops its key
            // from the body.
            jsonBody.put("Latitude", currentlocationlat);
            jsonBody.put("Longitude", currentlocationlang);
            jsonBody.put("District_Id", districtId);
            jsonBody.put("ThanaId", thanaid);
            jsonBody.put("RetailerCode", userretailercode.getText().toString());
            jsonBody.put("PropitorName", propitorName.getText().toString());
            jsonBody.put("BranchId", branchid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest registrationRequest = new JsonObjectRequest(Request.Method.POST, chk_userRegistration, jsonBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progress.dismiss();
                try {
                    // The user id is stored in both preference helpers before is_success is read.
                    // optString gives "" for a missing UserLoginId, so a failure reply without it
                    // still reaches the message below.
                    JSONObject userInfo = response.getJSONObject("CreateUserInfo");
                    String userId = userInfo.optString("UserLoginId");
                    SharedPreferencesHelper.setUser(context, userId);
                    CommonTask.saveDataIntoPreference(RegistrationActivity.this, "user_id", String.valueOf(userId));

                    // A missing is_success throws into the catch below. The dialog is already
                    // closed, and no message is shown.
                    if (userInfo.getString("is_success").equalsIgnoreCase("true")) {
                        Toast.makeText(context, "Use created successfully", Toast.LENGTH_SHORT).show();
                        // finish removes this screen, so back from the login screen does not
                        // return to the form.
                        startActivity(new Intent(context, LoginActivity.class));
                        finish();
                    } else {
                        Toast.makeText(context, "Invaild Request", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                Toast.makeText(context, "Registration failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();

                String headerValue = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(context, "user_mobile_number"),
                        CommonTask.getDataFromPreference(context, "user_hidden_password"));
                headerValue = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(headerValue.getBytes(), Base64.NO_WRAP));

                headers.put("Content-Type", "application/json");
                headers.put("Authorization", headerValue);
                headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                return headers;
            }
        };
        // Uses a 60 s timeout per attempt, against 70 s for the list requests.
        registrationRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Added straight to the shared queue fetched in onCreate.
        queue.add(registrationRequest);
    }
}
