/*
 * Loads the products of one order so the user can rate them, and posts a star rating with a
 * comment for the product that is tapped. onResume fetches the list through App's shared queue
 * into ratingProductListRoot and refreshes the cart total from the local database. A row tap
 * copies the product and order ids into CommonConstant and opens a feedback dialog. The dialog's
 * submit button posts the rating on this activity's own Volley queue, which onCreate creates. The
 * ratingPoints field is shared between the dialog's rating-bar listener and the submit handler.
 */
package com.fennolor.eminicechecmical.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.RatingProductListCategoryAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.RatingProductENtity;
import com.fennolor.eminicechecmical.entity.RatingProductListRoot;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.OMSLocalDb;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the products of the order in CommonConstant.RatingOrderId for the user to rate. Tapping a row
 * opens a feedback dialog that posts the rating.
 */
public class EcomRatingProductListActivity extends AppCompatActivity implements RatingProductListCategoryAdapter.onItemClick {

    /**
     * Holds the most recent response. Row taps index straight into its ratingProducts list, so it
     * has to be the same list, in the same order, that the adapter is showing.
     */
    RatingProductListRoot ratingProductListRoot;
    RecyclerView recyclerView;
    ProgressBar progress_bar;
    /**
     * Stays null until the first successful load, and is replaced on every later one.
     */
    private RatingProductListCategoryAdapter adapter;

    TextView txtcart;
    ImageView imageView;
    TextView categoryName;
    OMSLocalDb localDb;

    /**
     * Used only for rating submits; the list request goes through App's shared queue instead.
     */
    private RequestQueue queue;
    /**
     * Set to this activity in onCreate and used for the wait dialog, the toasts and the intent
     * that restarts the screen.
     */
    Context context;
    /**
     * The wait dialog for a submit; each click on submit creates a new one.
     */
    private ProgressDialog progress;
    private ProgressDialog progressDialog;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_product_list);
        // init uses neither context nor queue, so it can run before they are assigned below.
        init();

        context = this;
        // newRequestQueue creates and starts a separate queue that belongs to this activity.
        queue = Volley.newRequestQueue(this);
    }
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Bill Summary Head Wise");
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtcart = findViewById(R.id.txtcart);
        progress_bar = findViewById(R.id.progress_bar);
        imageView = findViewById(R.id.imageView);
        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryName = findViewById(R.id.categoryName);
        categoryName.setText(CommonConstant.CategoryName);


    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(imageView)
                .load(CommonConstant.CategoryImage)
                .into(imageView);
        // The list is reloaded on every resume, using whatever RatingOrderId CommonConstant holds at
        // that moment.
        getRatingProducts();


        localDb = new OMSLocalDb(this);
        localDb.open();

        // Casting to int drops any fractional part, so a total of 89.9 shows as 89.
        String sum = String.valueOf((int) localDb.getTotalPrice());

        // Adding a char to a String concatenates, so a fixed currency character is put in front of
        // the total.
        txtcart.setText('\u09F3'+sum);

        txtcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart opens only when the total is above zero; otherwise a toast asks the
                // user to add a product.
                if (localDb.getTotalPrice()>0){
                    Intent intent = new Intent(EcomRatingProductListActivity.this, EcomCartListActivity.class);
                    startActivity(intent);
                }else {
                    CommonTask.showToast(EcomRatingProductListActivity.this,"Please add the product first");
                }

            }
        });

        localDb.close();
    }

    private void getRatingProducts() {

        try {
            // Both the response listener and the error listener hide this bar again.
            progress_bar.setVisibility(View.VISIBLE);


            // The template's placeholders are filled with user_id first, then RatingOrderId.
            String getRatingProduct = String.format(CommonURL.getInstance().RatingProducts, CommonTask.getDataFromPreference(getApplicationContext(), "user_id"),CommonConstant.RatingOrderId);
            JsonObjectRequest requestEcommerce = new JsonObjectRequest(Request.Method.GET, getRatingProduct, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Gson gson = new Gson();
                            ratingProductListRoot = gson.fromJson(response.toString(), RatingProductListRoot.class);
                            progress_bar.setVisibility(View.GONE);
                            // A null list hides the bar but leaves the current adapter and rows as
                            // they were.
                            if (ratingProductListRoot.ratingProducts != null) {

                                // Each load builds a new adapter and registers this activity again
                                // as the target for its clicks.
                                adapter = new RatingProductListCategoryAdapter(ratingProductListRoot.ratingProducts, getApplicationContext());
                                recyclerView.setAdapter(adapter);
                                adapter.ProductsetOnItemClickListener(EcomRatingProductListActivity.this);

                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress_bar.setVisibility(View.GONE);
                    CommonTask.showToast(EcomRatingProductListActivity.this, "Failed to load the products");
                }
            }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String login_information_in_format = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(EcomRatingProductListActivity.this.getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(EcomRatingProductListActivity.this.getApplicationContext(), "user_hidden_password"));

                    String login_information_base64_encoded = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(login_information_in_format.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", login_information_base64_encoded);

                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");

                    return headers;
                }
            };
            // The list request may wait 70000 ms on its first try, while the rating submit uses
            // 60000 ms.
            requestEcommerce.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(requestEcommerce);
        } catch (
                Exception e) {
            // An exception while the request is being built is only logged, so the progress bar
            // shown above stays visible.
            CommonTask.showLog(e.getMessage());
        }

    }

    @Override
    public void ProductsetOnItemClickListener(int position) {
        // The row is read from the parsed list, not from the adapter.
        RatingProductENtity product = ratingProductListRoot.ratingProducts.get(position);
        // The submit handler reads ProductId when it builds the request body.
        CommonConstant.ProductId = product.ProductID;
        // RatingOrderId is overwritten with the row's order, so the dialog, the submit and the next list
        // reload all use this order.
        CommonConstant.RatingOrderId = product.CustomerOrderID;
        OnFeedback();
    }

    /**
     * This is a field, not a local. Each dialog starts it at its rating bar's value, so a submit
     * without touching the stars sends the rating the dialog shows.
     */
    float ratingPoints=5;
    /**
     * Builds and shows a new dialog on every call. Its rating and comment are read only when
     * submit is tapped, and the ids are read from CommonConstant at that moment.
     */
    public void OnFeedback(){
        final Dialog dialog = new Dialog(this);
        final Window window = dialog.getWindow();
        // Android requires window features to be requested before the content view is set, so this
        // call must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoge_feedback);
        // A transparent window background lets the layout draw its own shape without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvSingleOrderid = dialog.findViewById(R.id.tvSingleOrderid);
        RatingBar ratingvoice =dialog.findViewById(R.id.ratingvoice);
        // Starting the field at the bar's current value stops a rating left over from an earlier
        // dialog from being sent.
        ratingPoints = ratingvoice.getRating();
        EditText etsuggestion = dialog.findViewById(R.id.etsuggestion);
        Button buttonSubmit =dialog.findViewById(R.id.buttonSubmit);
        tvSingleOrderid.setText("Order Id : " +CommonConstant.RatingOrderId);
        dialog.show();
        // When the dialog is cancelled, the ids already written to CommonConstant stay set.
        dialog.setCancelable(true);
        String userId = CommonTask.getDataFromPreference(this,"user_id");
        // parseInt throws NumberFormatException for a value that is not a decimal integer, and the
        // dialog is already showing when that happens.
        int userIdNumber = Integer.parseInt(userId);

        ratingvoice.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Each change of the stars overwrites the shared field, so the submit sends the
                // last value chosen.
                ratingPoints = v;
            }
        });
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String setRatingUrl = CommonURL.getInstance().RatingSet;
                JSONObject jsonObject = new JSONObject();
                // Both the progress bar and a modal wait dialog are shown, and the response and
                // error paths close them.
                progress_bar.setVisibility(View.VISIBLE);

                //Showing the progress dialog
                progress = new ProgressDialog(context);
                progress.setMessage("Please wait...");
                // The dialog cannot be cancelled, so the user cannot dismiss it while the request
                // is in flight.
                progress.setCancelable(false);
                progress.show();

                try {

                    jsonObject.put("OrderID",CommonConstant.RatingOrderId);
                    jsonObject.put("ProductId", CommonConstant.ProductId);
                    // The float rating is widened to a double in the JSON, so four stars is sent
                    // as 4.0.
                    jsonObject.put("RatingPoint",ratingPoints);
                    jsonObject.put("RatingComments",etsuggestion.getText().toString());
                    // RatingBy sends the preference string as it is stored, not the number parsed
                    // earlier.
                    jsonObject.put("RatingBy", CommonTask.getDataFromPreference(EcomRatingProductListActivity.this,"user_id"));

                } catch (
                        JSONException e) {
                    e.printStackTrace();
                }

                Log.d("Object", "Updatevehicle: " + jsonObject);
                JsonObjectRequest jsObjRequest = new JsonObjectRequest
                        (Request.Method.POST, setRatingUrl, jsonObject, response -> {

                            Log.d("InsightCollection", "InsightCollection: " + response.toString());

                            progress.dismiss();
                            progress_bar.setVisibility(View.GONE);
                            try {
                                // The response has to contain a RatingSubmit object with
                                // is_success and message. getString turns a JSON boolean true into
                                // "true", so a boolean true and a string "true" both count as
                                // success.
                                JSONObject dataObj = response.getJSONObject("RatingSubmit");
                                String success = dataObj.getString("is_success");
                                String message = dataObj.getString("message");
                                if (success.equalsIgnoreCase("true")) {
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                    dialog.dismiss();
                                    // On success a fresh copy of this activity is started on top.
                                    // It loads the list for the RatingOrderId set by the tapped row.
                                    Intent intent= new Intent(context, EcomRatingProductListActivity.class);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                                }

                                Log.d("InsightCollection", "InsightCollection: " + response.toString());

                            } catch (Exception e) {
                                e.printStackTrace();
                                progress.dismiss();
                            }

                        },
                                error -> {

                                    // On a network or server error only the wait dialog and the
                                    // progress bar are closed; nothing is shown to the user.
                                    progress.dismiss();
                                    progress_bar.setVisibility(View.GONE);

                                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        String login_information_in_format = String.format(Locale.getDefault(), "%s:%s",
                                CommonTask.getDataFromPreference(EcomRatingProductListActivity.this.getApplicationContext(), "user_mobile_number"),
                                CommonTask.getDataFromPreference(EcomRatingProductListActivity.this.getApplicationContext(), "user_hidden_password"));

                        String login_information_base64_encoded = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(login_information_in_format.getBytes(), Base64.NO_WRAP));
                        headers.put("Authorization", login_information_base64_encoded);

                        headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                        return headers;
                    }
                };
                jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                        60000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // The submit goes on this activity's own queue, not on App's shared one.
                queue.add(jsObjRequest);
            }
        });


    }
}
