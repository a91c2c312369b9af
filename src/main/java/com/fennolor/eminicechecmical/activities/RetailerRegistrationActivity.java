/*
 * Collects a retailer's name, code, mobile number, password, address and location, then registers
 * the retailer with the server. The device position is read once on creation, and the district and
 * thana lists are fetched for it. Choosing a district loads that district's thanas, and a
 * successful thana load then fetches the branches, so the three spinners fill in that order.
 * Spinner listeners write the chosen ids into the districtId, thanaid and branchid fields, and
 * submitRetailer reads them when the form is sent. Every request carries a Basic Authorization
 * header and a Module header.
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
import androidx.appcompat.widget.Toolbar;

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

public class RetailerRegistrationActivity  extends AppCompatActivity implements Response.ErrorListener {

    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Form inputs. submitRetailer reads their raw text without trimming, except for the mobile
     * number, which the click handler trims before checking it.
     */
    EditText userName, userretailercode, userMobileNo, userPassword,useraddress;
    TextView txtsignup;
    LinearLayout llsignup;
    /**
     * Bound to the same view id as userPassword, so both fields refer to one input.
     */
    EditText password;
    private SharedPreferencesHelper sharedPreferencesHelper;
    Context context;
    GPSUtil gpsUtil;
    /**
     * Read from GPSUtil once in onCreate and never refreshed. Every list request and the submitted
     * record use these values.
     */
    Double currentlocationlat, currentlocationlang;
    private RequestQueue queue;
    /**
     * Three separate dialogs: one for the login lookup, one for the district fetch and one for
     * submission. Each callback dismisses its own dialog.
     */
    private ProgressDialog loginProgressDialog;
    private ProgressDialog progressDialog;
    /**
     * The district, thana and branch spinners, which fill in that order as each request completes.
     */
    private AppCompatSpinner districtSpinner,spinner_thana,selectbranch_spinner;
    private ArrayAdapter<DistrictThanaList> districtArrayAdapter;
    private ArrayList<DistrictThanaList>districtArrayList;

    private ArrayAdapter<ThanaList> thanaArrayAdapter;
    private ArrayList<ThanaList>thanaArrayList;

    private ArrayAdapter<BranchList> branchArrayAdapter;
    private ArrayList<BranchList>branchArrayList;

    /**
     * Selections reported by the spinner listeners. Each stays null until its spinner reports a
     * selection, and a null value leaves the matching key out of the submitted JSON.
     */
    private String districtId,thanaid,branchid;
    private ProgressDialog progress;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_registration);
        // Kept as a field so that the anonymous listeners and request callbacks can build
        // adapters, toasts and intents with it.
        context = RetailerRegistrationActivity.this;

        // The app's one queue, so a screen opened again starts no further worker threads.
        queue = App.getInstance().getRequestQueue();
        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sharedPreferencesHelper = new SharedPreferencesHelper();
        password = findViewById(R.id.userPassword);
        userName = findViewById(R.id.userName);
        userretailercode = findViewById(R.id.userretailercode);
        userMobileNo = findViewById(R.id.userMobileNo);
        userPassword = findViewById(R.id.userPassword);
        useraddress = findViewById(R.id.useraddress);

        llsignup = findViewById(R.id.llsignup);
        // Opens the login screen on top of this one. This activity is not finished, so back
        // navigation can return to the form.
        llsignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RetailerRegistrationActivity.this, LoginActivity.class));
            }
        });


        districtSpinner  = findViewById(R.id.selectDistrict_spinner);
        selectbranch_spinner  = findViewById(R.id.selectbranch_spinner);
        spinner_thana  = findViewById(R.id.spinner_thana);
        txtsignup = findViewById(R.id.txtsignup);

        // Html.fromHtml renders the font tag, so only the appended phrase shows in the green
        // colour.
        String linkText = "<font color='#27B67A'>ক্লিক করুন</font>";
        String complete =  "তাহলে এখানে "+ linkText;
        txtsignup.setText(Html.fromHtml(complete));
        gpsUtil = new GPSUtil(this);
        // The coordinates are taken here, before fetchDistrict_List runs, because that request
        // formats them into its URL.
        currentlocationlat = gpsUtil.getLatitude();
        currentlocationlang = gpsUtil.getLongitude();

        // The lists must exist before any fetch, because the response callbacks append to them and
        // the adapters wrap these same instances.
        districtArrayList = new ArrayList<>();
        thanaArrayList = new ArrayList<>();
        branchArrayList = new ArrayList<>();


        // The mobile checks run only after isValid passes. The "+88" branch is reached only for an
        // 11-character entry whose first three characters are "+88". A local number such as
        // "01712345678" (11 digits) goes through to submitRetailer.
        findViewById(R.id.buttonLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValid()) {
                    String mobileNo =  userMobileNo.getText().toString().trim();
                    String firstthree = firstthree(mobileNo);
                    if (mobileNo.length() != 11) {
                        CommonTask.showToast(context, "Invalid Mobile no");
                    } else if ("+88".equalsIgnoreCase(firstthree)) {
                        CommonTask.showToast(context, "Please dont use +88");
                    } else {
                        submitRetailer();
                    }

                }
            }
        });

        // Starts the chain of requests. The district response registers the listener that fetches
        // thanas, which in turn fetches branches.
        fetchDistrict_List();


    }


    /**
     * Passes whenever the name field holds any text, even whitespace, because isEmpty is checked
     * without trimming. No other field is checked here.
     */
    private boolean isValid() {

        if (this.userName.getText().toString().isEmpty()) {
            this.userName.setError("Mobile number is required");
            return false;
        }


        return true;
    }


    /**
     * Looks up a user with a GET request. On a response it reads UserInfo, shows a success toast,
     * opens DashboaradYearActivity and finishes this screen. A response without UserInfo and a
     * network error both end in the same "Login Failed" alert.
     */
    private void getCurrentUserInfo() {
        try {
            loginProgressDialog = new ProgressDialog(this);
            loginProgressDialog.setMessage("Please wait...");
            loginProgressDialog.setCancelable(false);
            loginProgressDialog.show();
            // Three values fill the chk_userLogin pattern in order: the trimmed name field, the
            // trimmed password field and the fixed text "FJ".
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, String.format(Locale.getDefault(), CommonURL.getInstance().chk_userLogin, userName.getText().toString().trim(),password.getText().toString().trim(),"FJ"), null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    loginProgressDialog.dismiss();
                    try {
                        // The response is re-parsed from its string form before UserInfo is read.
                        // A missing UserInfo, UserID or MobileNo throws JSONException, which leads
                        // to the alert below.
                        JSONObject jsonObject = new JSONObject(response.toString());
                        final JSONObject UserInfo = jsonObject.getJSONObject("UserInfo");
                        String fUserId = UserInfo.getString("UserID");
                        String fMobile = UserInfo.getString("MobileNo");
                        CommonTask.showToast(context, "Logged In Successfully");

                        Intent intent = new Intent(RetailerRegistrationActivity.this, DashboaradYearActivity.class);
                        startActivity(intent);
                        finish();
                    } catch (JSONException e) {
                        CommonTask.showAlert(RetailerRegistrationActivity.this, "Login Failed", "Incorrect mobile number or password!");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loginProgressDialog.dismiss();
                    CommonTask.showAlert(RetailerRegistrationActivity.this, "Login Failed", "Incorrect mobile number or password!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();

                    // Unlike the other requests, this header is built from fixed strings rather
                    // than stored preferences, so the same Authorization value goes out on every
                    // call.
                    String mobile = "returnMassage";
                    String payload = String.format(Locale.getDefault(), "%s:%s", mobile, "lastsix(otppassword)");
                    String encodedPass = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(payload.getBytes(), Base64.NO_WRAP));

                    headers.put("Authorization", encodedPass);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // The first attempt may wait 70000 ms, and Volley's default retry count and backoff
            // multiplier apply after that.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Only exceptions thrown while building or queueing the request arrive here. Failures
            // during the request are handled by the error listener.
            CommonTask.showLog(e.getMessage());
        }
    }
    /**
     * Fetches districts and thanas for the current coordinates and fills the district and thana
     * spinners from one response. It also registers the district listener that drives the later
     * requests.
     */
    private void fetchDistrict_List() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The latitude and longitude fill the DistrictThanaList pattern in that order.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, String.format(CommonURL.getInstance().DistrictThanaList, currentlocationlat, currentlocationlang), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                                progressDialog.dismiss();
                                try {
                                    // The response must hold a District_ThanaList object with
                                    // DistrictList and ThanaList arrays. If any of them is
                                    // missing, JSONException skips all spinner setup, and the
                                    // dialog has already been dismissed.
                                    JSONObject districtthana = response.getJSONObject("District_ThanaList");
                                    JSONArray districtlist = districtthana.getJSONArray("DistrictList");
                                    JSONArray thanalist = districtthana.getJSONArray("ThanaList");


                                    // The adapter is rebuilt and reattached on every pass. The
                                    // result is the same as building it once after the loop,
                                    // because it always wraps the whole districtArrayList.
                                    for (int i = 0; i < districtlist.length(); i++) {
                                        DistrictThanaList district = new DistrictThanaList();

                                        district.setDistrict_Id(districtlist.getJSONObject(i).getString("District_Id"));
                                        district.setDistrict(districtlist.getJSONObject(i).getString("District_Bangla"));

                                        // Items are appended without clearing first. This is run
                                        // only from onCreate, so the list is empty when it starts.
                                        districtArrayList.add(district);

                                        districtArrayAdapter = new ArrayAdapter<DistrictThanaList>(context, R.layout.spinner_item_new, districtArrayList);
                                        districtArrayAdapter.setDropDownViewResource((android.R.layout.simple_spinner_dropdown_item));
                                        districtSpinner.setAdapter(districtArrayAdapter);
                                        districtArrayAdapter.notifyDataSetChanged();

                                    }

                                    // Registered after the loop, so position i indexes
                                    // districtArrayList directly. A spinner also reports its
                                    // initial selection, which means the first district normally
                                    // loads its thanas without a tap.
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



                                    // Fills the thana spinner from this same response until a
                                    // district selection replaces it through fetchthana_List.
                                    for (int i = 0; i < thanalist.length(); i++) {

                                        ThanaList thana = new ThanaList();

                                        thana.setThanaId(thanalist.getJSONObject(i).getString("ThanaId"));
                                        thana.setThana_Bangla(thanalist.getJSONObject(i).getString("Thana_Bangla"));

                                        thanaArrayList.add(thana);

                                        thanaArrayAdapter = new ArrayAdapter<ThanaList>(context, R.layout.spinner_item_new, thanaArrayList);
                                        thanaArrayAdapter.setDropDownViewResource((android.R.layout.simple_spinner_dropdown_item));
                                        spinner_thana.setAdapter(thanaArrayAdapter);
                                        thanaArrayAdapter.notifyDataSetChanged();

                                        spinner_thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                                                // Position i matches thanaArrayList because the
                                                // adapter wraps that list.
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
                        }, error -> progressDialog.dismiss()) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();


                // The Basic credential is "mobile:pass" in Base64 with no line breaks. For
                // example, "a:b" becomes "Basic YTpi". If a lookup yields null, String.format
                // writes it as the word null.
                String mobile = CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                String pass = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                String payload = String.format(Locale.getDefault(), "%s:%s", mobile, pass);
                String encodedPass = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(payload.getBytes(), Base64.NO_WRAP));
                headers.put("Authorization", encodedPass);
                headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");


                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // add it to the RequestQueue
        App.getInstance().addToRequestQueue(request);


    }


    /**
     * Reloads the thana spinner for the district in districtId. It runs from the district listener
     * on every selection and, after a successful parse, starts branch_List.
     */
    private void fetchthana_List() {



        // Three values fill the ThanaListByDistrictId pattern in order: latitude, longitude and
        // the selected district id.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, String.format(CommonURL.getInstance().ThanaListByDistrictId, currentlocationlat, currentlocationlang, districtId), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                                // Cleared before refilling, so the spinner shows only the selected
                                // district's thanas instead of adding them after the earlier ones.
                                thanaArrayList.clear();

                                JSONObject districtthana = response.getJSONObject("District_ThanaList");

                                JSONArray thanalist = districtthana.getJSONArray("ThanaList");

                                for (int i = 0; i < thanalist.length(); i++) {

                                    ThanaList thana = new ThanaList();
                                    thana.setThanaId(thanalist.getJSONObject(i).getString("ThanaId"));
                                    thana.setThana_Bangla(thanalist.getJSONObject(i).getString("Thana_Bangla"));

                                    thanaArrayList.add(thana);
                                    thanaArrayAdapter = new ArrayAdapter<ThanaList>(context, R.layout.spinner_item_new, thanaArrayList);
                                    thanaArrayAdapter.setDropDownViewResource((android.R.layout.simple_spinner_dropdown_item));
                                    spinner_thana.setAdapter(thanaArrayAdapter);
                                    thanaArrayAdapter.notifyDataSetChanged();

                                    // The listener is registered again on each pass. Only the last
                                    // one stays, and it reads from the refilled thanaArrayList.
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
                                // Branches are requested only after the thana array parses. A
                                // JSONException above skips this call, and an error response never
                                // reaches it.
                                branch_List();




                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                    }
                }, error -> {
                    // The previous district's thanas no longer apply.
                    thanaArrayList.clear();
                    thanaid = null;
                    if (thanaArrayAdapter != null) thanaArrayAdapter.notifyDataSetChanged();
                    Toast.makeText(context, "Thana list load failed", Toast.LENGTH_SHORT).show();
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Uses the same Basic credential and Module header as the district request.
                Map<String, String> headers = new HashMap<>();
                String mobile = CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                String pass = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                String payload = String.format(Locale.getDefault(), "%s:%s", mobile, pass);
                String encodedPass = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(payload.getBytes(), Base64.NO_WRAP));
                headers.put("Authorization", encodedPass);
                headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");

                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // add it to the RequestQueue
        App.getInstance().addToRequestQueue(request);


    }


    /**
     * Fills the branch spinner. It is called from the thana response, so each district selection
     * that loads thanas also reloads the branches.
     */
    private void branch_List() {

        // Only the latitude is formatted into the GetRetailerBranchList pattern.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, String.format(CommonURL.getInstance().GetRetailerBranchList, currentlocationlat), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The full response is logged under the tag "Print" before parsing.
                        Log.d("Print", "onResponse: "+response);
                        try {

                            // A response without a BranchList array throws here, before the clear,
                            // so the spinner keeps the branches it already had.
                            JSONArray branchlist = response.getJSONArray("BranchList");
                            // Cleared first, as in RegistrationActivity, so that a district change
                            // replaces the branches instead of appending another copy.
                            branchArrayList.clear();

                            for (int i = 0; i < branchlist.length(); i++) {

                                BranchList branch = new BranchList();
                                branch.setBranchId(branchlist.getJSONObject(i).getString("BranchId"));
                                branch.setBranchName(branchlist.getJSONObject(i).getString("BranchBanglaName"));
                                // The adapter is rebuilt on every pass.
                                branchArrayList.add(branch);
                                branchArrayAdapter = new ArrayAdapter<BranchList>(context, R.layout.spinner_item_new, branchArrayList);
                                branchArrayAdapter.setDropDownViewResource((android.R.layout.simple_spinner_dropdown_item));
                                selectbranch_spinner.setAdapter(branchArrayAdapter);
                                branchArrayAdapter.notifyDataSetChanged();

                                selectbranch_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                                        // The branch id is stored through the BranchId accessor
                                        // of BranchList, which the loop above filled with
                                        // BranchId.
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
                }, error -> {

        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Uses the same Basic credential and Module header as the other list requests.
                Map<String, String> headers = new HashMap<>();


                String mobile = CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                String pass = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                String payload = String.format(Locale.getDefault(), "%s:%s", mobile, pass);
                String encodedPass = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(payload.getBytes(), Base64.NO_WRAP));
                headers.put("Authorization", encodedPass);
                headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");


                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // add it to the RequestQueue
        App.getInstance().addToRequestQueue(request);


    }






    /**
     * Passes the error to CommonTask.analyzeVolleyError under the tag "Login Activity". The
     * requests shown here use their own inline error listeners instead.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        CommonTask.analyzeVolleyError("Login Activity", error);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, EcomHomeActivity.class));

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Returns the first three characters, or the whole string when it is shorter. For example,
     * "01712345678" gives "017" and "01" gives "01".
     */
    public String firstthree(String s) {
        String result = s;

        if (s.length() >= 3) {
            result = s.substring(0, 3);
        }

        return result;
    }


    /**
     * Posts the form as a JSON object, together with the stored coordinates and spinner
     * selections. On success it opens the retailer list and finishes. Otherwise it shows the
     * server's message or a generic failure text.
     */
    private void submitRetailer() {

        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();


        // The values go in the POST body, so the AddRetailer_Set URL is used without formatting.
        String url =CommonURL.getInstance().AddRetailer_Set;

        JSONObject jsonObject = new JSONObject();

        try {

            // The name field becomes FullName, and the mobile field supplies both Username and
            // Mobile, so the two keys always carry the same text.
            jsonObject.put("FullName",userName.getText().toString());
            jsonObject.put("Username",userMobileNo.getText().toString());
            jsonObject.put("Password",userPassword.getText().toString());
            jsonObject.put("Mobile",userMobileNo.getText().toString());
            // EmailID, UserForm and FcmValue are fixed strings rather than user input.
            jsonObject.put("EmailID","EmailID");
            jsonObject.put("UserForm","1");
            jsonObject.put("FcmValue","FCM");
            jsonObject.put("Address",useraddress.getText().toString());

            // These are Double objects, so JSONObject.put(String, Object) is chosen. A null value
            // removes the key rather than storing JSON null.
            jsonObject.put("Latitude",currentlocationlat);
            jsonObject.put("Longitude",currentlocationlang);
            // The ids come from the spinner listeners. If no selection was reported, the value is
            // null and the key is left out of the body.
            jsonObject.put("District_Id",districtId);
            jsonObject.put("ThanaId",thanaid);
            jsonObject.put("RetailerCode",userretailercode.getText().toString());
            jsonObject.put("BranchId",branchid);

        } catch (JSONException e) {
            // If put fails, the error is only printed and the request is still sent with the keys
            // added before the failure.
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        progress.dismiss();
                        try {
                            // Any response without CreateUserInfo or is_success ends in the catch
                            // below. The dialog is already dismissed and no toast is shown.
                            JSONObject createUserInfo=response.getJSONObject("CreateUserInfo");

                            // is_success is read as a string and compared without regard to case,
                            // so "true" and "TRUE" both count as success.
                            if (createUserInfo.getString("is_success").equalsIgnoreCase("true")){
                                Toast.makeText(context, "Retailer created successfully", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(context, EcomRetailerListActivity.class));
                                finish();
                            }else {
                                // optString returns "" when message is absent and "null" when it
                                // holds JSON null, and both fall back to the generic toast. For
                                // example, {"is_success":"false","message":null} shows the generic
                                // text.
                                String message = createUserInfo.optString("message");

                                if (message.isEmpty() || message.equals("null")) {

                                    Toast.makeText(context, "Invaild Request", Toast.LENGTH_SHORT).show();
                                }else Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this after its retries run out or on an HTTP error status. The user
                // sees one toast and can press the button again.
                progress.dismiss();
                Toast.makeText(context, "Registration failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                // Content-Type is set here alongside the same Basic credential and Module header
                // that the list requests use.
                HashMap<String, String> headers = new HashMap<String, String>();
                String mobile = CommonTask.getDataFromPreference(context, "user_mobile_number");
                String pass = CommonTask.getDataFromPreference(context, "user_hidden_password");
                String payload = String.format(Locale.getDefault(), "%s:%s", mobile, pass);
                String encodedPass = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(payload.getBytes(), Base64.NO_WRAP));
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", encodedPass);
                headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");

                return headers;
            }
        };

        // Waits up to 60000 ms on the first attempt, shorter than the 70000 ms that the list
        // requests allow.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the queue obtained in onCreate instead of going through App.addToRequestQueue
        // as the other requests do.
        queue.add(request);


    }




}
