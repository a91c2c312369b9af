/*
 * Shows the discounted products for the company saved in preferences, headed by the category name
 * and image held in CommonConstant static fields. onCreate sets up the toolbar and the list once.
 * Each onResume reloads the header image, sends a GET through the app's Volley queue and re-reads
 * the cart total from the local database. A response is parsed with Gson into productListRoot and
 * given to a new adapter, whose row taps come back to ProductsetOnItemClickListener; that method
 * stores the chosen product in CommonConstant and opens the product screen.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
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
import com.bumptech.glide.Glide;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.ProductListCategoryAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.ProductENtity;
import com.fennolor.eminicechecmical.entity.ProductListRoot;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.OMSLocalDb;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the adapter's click callback, so each row tap reports its position back to this
 * screen.
 */
public class EcomDiscountProductListActivity extends AppCompatActivity implements ProductListCategoryAdapter.onItemClick {

    ProgressBar progress_bar;
    TextView txtcart,categoryName;
    OMSLocalDb localDb;

    ImageView imageView;
    RecyclerView recyclerView;
    /**
     * Holds the last parsed response and is replaced on each successful load, even when that
     * response carries no list.
     */
    ProductListRoot productListRoot;
    private ProductListCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_list);
        init();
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

        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        categoryName = findViewById(R.id.categoryName);
        // The name is read only once, in onCreate, so a later change to
        // CommonConstant.CategoryName shows only when the screen is recreated.
        categoryName.setText(CommonConstant.CategoryName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the image, the product list and the cart
        // total each time the screen returns to the front, for example after the cart or product
        // screen.
        Glide.with(imageView).load(CommonConstant.CategoryImage).into(imageView);
        getDiscountProducts();
        // The helper is opened only for the reads in this method; the cart listener below calls
        // getTotalPrice on the same localDb field when it is tapped.
        localDb = new OMSLocalDb(this);

        localDb.open();
        String sum = String.valueOf((int) localDb.getTotalPrice());
        txtcart.setText("\u09F3" + sum);
        txtcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The total is read at tap time, so the cart opens only when it is above zero;
                // zero or less shows a toast instead.
                if (localDb.getTotalPrice() > 0) {
                    Intent intent = new Intent (EcomDiscountProductListActivity.this, EcomCartListActivity.class);
                    startActivity(intent);
                } else {
                    CommonTask.showToast (EcomDiscountProductListActivity.this,"Please add the product first");
                }
            }
        });
        localDb.close();
    }

    private void getDiscountProducts() {
        try {
            // The spinner is shown before sending, and both the success and the error listener
            // hide it.
            progress_bar.setVisibility(View.VISIBLE);
            String CompanyId = CommonTask.getDataFromPreference(getApplicationContext(), "company_id");
            String url = String.format(CommonURL.getInstance().GetProductListByDiscount, CompanyId );
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            // The JSONObject is turned back into a string so Gson can map it onto
                            // ProductListRoot.
                            productListRoot = new Gson().fromJson(String.valueOf(response), ProductListRoot.class);
                            progress_bar.setVisibility(View.GONE);
                            // A response without a list leaves the adapter from an earlier load in
                            // place.
                            if(productListRoot.productList != null){
                                adapter = new ProductListCategoryAdapter(productListRoot.productList, getApplicationContext());

                                recyclerView.setAdapter(adapter);
                                adapter.ProductsetOnItemClickListener(EcomDiscountProductListActivity.this);
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    progress_bar.setVisibility(View.GONE);
                    CommonTask.showToast(EcomDiscountProductListActivity.this, "Failed to load the products");
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Basic credentials are the stored mobile number and password joined as
                    // "number:password". NO_WRAP keeps the Base64 text free of line breaks, which
                    // a header value cannot hold.
                    String userCredentials = String.format(Locale.getDefault(),"%s:%s",CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),CommonTask.getDataFromPreference (getApplicationContext (), "user_hidden_password"));

                    Map<String, String> params = new HashMap<>();
                    params.put("Authorization", String.format(Locale.getDefault(),"Basic %s",Base64.encodeToString(userCredentials.getBytes(),Base64.NO_WRAP)));
                    // A fixed Module header goes with the request next to the credentials.
                    params.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return params;
                }
            };
            // Each attempt may wait 70000 ms; the retry count and backoff multiplier are Volley's
            // defaults.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(70000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void ProductsetOnItemClickListener(int position) {
        // The position indexes the rows the adapter shows; a later response without a list
        // replaces productListRoot but not the adapter.
        ProductENtity model = adapter.getItem(position);
        Intent intent = new Intent(EcomDiscountProductListActivity.this, EcomProductActivity.class);
        // The static fields are set before startActivity so the next screen finds them in place;
        // the category is the product's own, as the home screen's discount strip sets it.
        CommonConstant.ProductId= model.ProductID;
        CommonConstant.CategoryName = model.ProductCategoryName;
        CommonConstant.ProductImage=model.ProductImage;
        startActivity(intent);
    }
}
