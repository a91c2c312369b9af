/*
 * Lists the logged-in retailer's complaints fetched from the server, with a search box that
 * filters the rows and a cart badge that opens the cart. Each resume refreshes the badge from
 * OMSLocalDb and requests the list again through the app-wide Volley queue. The response is parsed
 * with Gson into ComplaintListRoot and either bound to a new ComplaintAdapter or replaced by the
 * no-data label. OnSubmit opens the form for a new complaint.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.ComplaintAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.ComplaintListRoot;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.OMSLocalDb;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class EcomComplaiListActivity extends AppCompatActivity {

    ComplaintListRoot complaintListRoot;
    /**
     * Null until the first load that returns at least one complaint; the search watcher checks for
     * that.
     */
    private ComplaintAdapter adapter;
    OMSLocalDb localDb;
    TextView txtcart,categoryName;
    ProgressBar progress_bar;
    RecyclerView recyclerView;
    EditText search;
    TextView nodtfound;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_list);
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("GL Head Wise");
        toolbar.setTitleTextColor(getColor(R.color.quantum_greyblack1000));
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes, returning to whichever screen opened this one.
                finish();
            }
        });
        progress_bar=findViewById(R.id.progress_bar);
        recyclerView=findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        txtcart=findViewById(R.id.txtcart);
        nodtfound=findViewById(R.id.nodtfound);
        search= findViewById(R.id.et_search);
        // Filtering runs on every keystroke. Text typed before the first non-empty load is not
        // applied, because the adapter is still null then.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (adapter != null) {
                    adapter.filter(charSequence.toString());
                }}

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        localDb = new OMSLocalDb(this);
        localDb.open();
        // The int cast truncates the badge, so 249.75 shows as 249.
        String amt = String.valueOf((int)localDb.getTotalPrice());
        txtcart.setText("৳"+amt);
        txtcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart opens only when its total is above zero; otherwise a toast asks the
                // user to add a product first.
                if(localDb.getTotalPrice()>0){
                    Intent intent=new Intent(EcomComplaiListActivity.this, EcomCartListActivity.class);
                    startActivity(intent);
                }else{
                    CommonTask.showToast(EcomComplaiListActivity.this,"Please add the product first");
                }

            }
        });
        localDb.close();
        // The list is reloaded on every resume, so a complaint added in the form shows up after
        // returning here.
        getComplaintList();

    }
    // loads the retailer's complaint list
    private void getComplaintList() {
        try {
            progress_bar.setVisibility(View.VISIBLE);
            // The user_id preference is substituted into the URL template with String.format.
            String url=String.format(CommonURL.getInstance().GetRetailerComplaintList,CommonTask.getDataFromPreference(getApplicationContext(), "user_id"));
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Gson gson = new Gson();
                    // Gson maps the response onto ComplaintListRoot by field name.
                    complaintListRoot = gson.fromJson(response.toString(), ComplaintListRoot.class);
                    // A response with no complaintList shows the no-data label too.
                    if (complaintListRoot.complaintList != null) {
                        // An empty list shows the no-data label and drops the rows of an
                        // earlier load.
                        if (complaintListRoot.complaintList.size() == 0) {
                            recyclerView.setAdapter(null);
                            nodtfound.setVisibility(View.VISIBLE);
                            progress_bar.setVisibility(View.GONE);
                        } else {
                            // A fresh adapter is built on each load, so search text already in the
                            // box is not applied to the new rows.
                            adapter = new ComplaintAdapter(complaintListRoot.complaintList,getApplicationContext());
                            recyclerView.setAdapter(adapter);
                            nodtfound.setVisibility(View.GONE);
                            progress_bar.setVisibility(View.GONE);
                        }
                    } else {
                        nodtfound.setVisibility(View.VISIBLE);
                        progress_bar.setVisibility(View.GONE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error shows the no-data label but leaves any rows from an earlier
                    // load bound to the list.
                    nodtfound.setVisibility(View.VISIBLE);
                    progress_bar.setVisibility(View.GONE);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();

                    // The same Basic credentials as the order request: "mobile:password",
                    // Base64-encoded without line wrapping.
                    String credentials = String.format(Locale.getDefault(), "%s:%s",CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");


                    return headers;
                }
            };
            // Each attempt waits up to 70 seconds, with Volley's default retry count and backoff
            // multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes on the app-wide queue from App, not on a queue owned by this
            // activity.
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception ex) {
            // Only failures while building or queuing the request reach here; response errors go
            // to the error listener.
            CommonTask.showLog(ex.getMessage());
        }

    }


    /**
     * Takes a View, as a layout click handler would. It opens the complaint form and keeps this
     * screen on the back stack, so onResume reloads the list on return.
     */
    public void OnSubmit(View view) {
        startActivity(new Intent(EcomComplaiListActivity.this,EcomComplainSetActivity.class));

    }
}
