/*
 * Shows the products of the category held in CommonConstant, lets the user narrow them with the
 * search box, and opens the product that is tapped. onCreate sets up the views once. Each onResume
 * reloads the category image, starts the product request and refreshes the cart total from the
 * local database. The response is parsed with Gson into productListRoot, and a new adapter is
 * built from it. That adapter sends row taps back to ProductsetOnItemClickListener, which passes
 * the chosen product to the detail screen through static CommonConstant fields rather than intent
 * extras.
 */
package com.fennolor.eminicechecmical.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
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

public class EcomProductListActivity extends AppCompatActivity  implements ProductListCategoryAdapter.onItemClick{


    /**
     * Holds the most recently parsed response; each successful load replaces it.
     */
    ProductListRoot productListRoot;
    RecyclerView recyclerView;
    ProgressBar progress_bar;
    /**
     * Stays null until the first successful response, which is why the search listener checks it
     * before filtering.
     */
    private ProductListCategoryAdapter adapter;
    EditText search;
    TextView txtcart;
    ImageView imageView;
    TextView categoryName;

    OMSLocalDb localDb;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        // init looks up views, so it must run after setContentView.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryName = findViewById(R.id.categoryName);
        // The category name is read from the static field only here, so a later change to it shows
        // only when the activity is created again.
        categoryName.setText(CommonConstant.CategoryName);

        search = findViewById(R.id.et_search);
        search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Text typed before the first load finishes is not applied, and a new adapter
                // built on a later load starts unfiltered, whatever the box holds.
                if (adapter!=null){
                    // When user changed the Text
                    EcomProductListActivity.this.adapter.filter(cs.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(imageView)
                .load(CommonConstant.CategoryImage)
                .into(imageView);
        // The request is asynchronous: this returns at once, and the list is filled later in the
        // response listener.
        getProductList();


        localDb = new OMSLocalDb(this);
        localDb.open();
        // Casting to int drops any fractional part of the total, so 149.75 shows as 149.
        String sum = String.valueOf((int) localDb.getTotalPrice());

        // Adding a char to a String concatenates, so a fixed currency character is put in front of
        // the number.
        txtcart.setText('\u09F3'+sum);

        txtcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen opens only for a total above zero; a total of zero or less shows
                // a toast instead.
                if (localDb.getTotalPrice()>0){
                    Intent intent = new Intent(EcomProductListActivity.this, EcomCartListActivity.class);
                    startActivity(intent);
                }else {
                    CommonTask.showToast(EcomProductListActivity.this,"Please add the product first");
                }

            }
        });

        localDb.close();
    }

    private void getProductList() {

        try {
            // The progress bar is hidden again in both the success and the error listener.
            progress_bar.setVisibility(View.VISIBLE);
            String company_id = CommonTask.getDataFromPreference(getApplicationContext(), "company_id");
            String branch_id = CommonTask.getDataFromPreference(getApplicationContext(), "branch_id");

            // The URL template's placeholders are filled in this order: category id, then company
            // id, then branch id.
            String url = String.format(CommonURL.getInstance().GetProductListByCatId, CommonConstant.CategoryId, company_id, branch_id);
            JsonObjectRequest requestEcommerce = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Gson gson = new Gson();
                            productListRoot = gson.fromJson(response.toString(), ProductListRoot.class);
                            progress_bar.setVisibility(View.GONE);
                            // When productList is null, the bar is hidden but the adapter is left
                            // unchanged, so any earlier list stays on screen.
                            if (productListRoot.productList != null) {

                                adapter = new ProductListCategoryAdapter(productListRoot.productList, getApplicationContext());
                                recyclerView.setAdapter(adapter);
                                adapter.ProductsetOnItemClickListener(EcomProductListActivity.this);

                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress_bar.setVisibility(View.GONE);
                    CommonTask.showToast(EcomProductListActivity.this, "Failed to load the products");
                }
            }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String login_information_in_format = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(EcomProductListActivity.this.getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(EcomProductListActivity.this.getApplicationContext(), "user_hidden_password"));

                    String login_information_base64_encoded = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(login_information_in_format.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", login_information_base64_encoded);

                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");

                    return headers;
                }
            };
            // The first attempt may wait 70000 ms, and Volley's default retry count and backoff
            // multiplier apply after that.
            requestEcommerce.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(requestEcommerce);
        } catch (
                Exception e) {
            // An exception while the request is being built is only logged, and the progress bar
            // shown above stays visible.
            CommonTask.showLog(e.getMessage());
        }

    }

    @Override
    public void ProductsetOnItemClickListener(int position) {
        // The position indexes the rows as shown, so after a search it is the filtered row.
        ProductENtity product = adapter.getItem(position);
        Intent intent = new Intent(this, EcomProductActivity.class);
        // The detail screen reads these static fields, so they must be set before startActivity.
        // CategoryName is replaced with the product's own category.
        CommonConstant.ProductId = product.ProductID;
        CommonConstant.CategoryName= product.ProductCategoryName;
        CommonConstant.ProductImage= product.ProductImage;
        startActivity(intent);
    }


}
