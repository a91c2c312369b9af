/*
 * Shows one product's details, takes a quantity as loose pieces plus cartons, and stores it in a
 * local cart database. onCreate binds the views and registers the cash/credit radio listener. In
 * onResume, checking the cash button fires that listener when the selection changes. The listener
 * sets the shared CommonConstant.PriceType and calls getProductDetails. That request's success
 * callback fills the labels from the first product entry and then calls setUpAddToCart.
 * setUpAddToCart opens OMSLocalDb, prefills the quantity from any existing cart row and wires text
 * watchers that reprice the line as the quantities change. It also wires the add-to-cart click,
 * which inserts or updates the row, adjusts the stored totals and opens the cart list.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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
import com.fennolor.eminicechecmical.entity.ProductDetailsENtity;
import com.fennolor.eminicechecmical.entity.ProductDetailsRoot;
import com.fennolor.eminicechecmical.entity.ShoppingCart;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.OMSLocalDb;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class EcomProductActivity extends AppCompatActivity implements ProductListCategoryAdapter.onItemClick {


    /**
     * The two quantity inputs, loose pieces and number of cartons; calculateTotalQty combines them
     * into one piece count.
     */
    EditText etCartoonQty, etPicQty;
    /**
     * The last parsed product-details response; only entry 0 of productDetails is ever read.
     */
    ProductDetailsRoot productDetailsRoot;
    ImageView productimage;
    ProgressBar progress_bar;
    RadioButton radioindoor;
    RadioButton radiooutdoor;
    /**
     * A single cart-row object, filled in and inserted only when the product has no cart row yet.
     */
    ShoppingCart shoppingCart = new ShoppingCart();
    TextView categoryName;
    TextView chartext;
    TextView product_price, totalPriceEach, itemsize, productId, productName, txtcart, txtdetails;
    EditText txtaddress;
    /**
     * Opened in setUpAddToCart and closed at the end of an add-to-cart click that gets past the
     * zero-total check.
     */
    OMSLocalDb localDb;
    private RadioGroup rdmov;
    private RadioGroup radioGroupin_out;


    /**
     * Pieces per carton, taken from the loaded product's package carton quantity. It stays zero
     * until details load, so cartons add nothing before then.
     */
    int productCartoonSize = 0;

    TextView tv_cartoon_value, tv_total_qty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        init();
        // The price-type listener is registered here, before onResume checks a radio button, so
        // that first check triggers the details request.
        setUpPriceType();

    }


    private void init() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("GL Head Wise");
        toolbar.setTitleTextColor(getColor(R.color.quantum_greyblack1000));
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        progress_bar = findViewById(R.id.progress_bar);

        CommonTask.hideSoftKeyboard(EcomProductActivity.this);

        categoryName = findViewById(R.id.categoryName);
        productimage = findViewById(R.id.productimage);
        chartext = findViewById(R.id.chartext);
        txtcart = findViewById(R.id.txtcart);
        txtdetails = findViewById(R.id.txtdetails);
        radioGroupin_out = findViewById(R.id.radioGroupin_out);
        radioindoor = findViewById(R.id.radioindoor);
        radiooutdoor = findViewById(R.id.radiooutdoor);
        product_price = findViewById(R.id.product_price);
        totalPriceEach = findViewById(R.id.total_price_each);
        itemsize = findViewById(R.id.itemsize);
        productId = findViewById(R.id.productId);
        productName = findViewById(R.id.productName);
        txtaddress = findViewById(R.id.txtaddress);
        etPicQty = findViewById(R.id.etproduct_qty);
        etCartoonQty = findViewById(R.id.etproduct_cartun_qty);
        tv_cartoon_value = findViewById(R.id.tv_cartoon_value);
        tv_total_qty = findViewById(R.id.tv_total_qty);


        // The image and category name come from static CommonConstant fields, not from the details
        // response.
        Glide.with(productimage).load(CommonConstant.ProductImage).into(productimage);
        txtaddress.setText(CommonTask.getDataFromPreference(getApplicationContext(), "user_address"));
        categoryName.setText(CommonConstant.CategoryName);


    }

    public void setUpPriceType() {
        radioGroupin_out.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both branches store the price type in the shared static
                // CommonConstant.PriceType. The rest of this class reads that value to choose
                // between getPrice and Credit_Price. Each branch then reloads the details so the
                // prices follow the new choice.
                if (checkedId == R.id.radioindoor) {
                    CommonConstant.PriceType = "Cash";

                    etPicQty.setHint("0");
                    etCartoonQty.setHint("0");
                    getProductDetails();

                } else if (checkedId == R.id.radiooutdoor) {
                    CommonConstant.PriceType = "Credit";

                    etPicQty.setHint("0");
                    etCartoonQty.setHint("0");
                    getProductDetails();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // RadioGroup fires its listener only when the checked button changes, so resuming with
        // cash already checked does not reload the details.
        radioindoor.setChecked(true);
        CommonTask.hideSoftKeyboard(EcomProductActivity.this);
    }

    public void setUpAddToCart() {
        localDb = new OMSLocalDb(this);
        localDb.open();
        // Requires that getProductDetails has already written the product id into this label and
        // that productDetails has at least one entry.
        final int pID = Integer.valueOf(productId.getText().toString());

        final ProductDetailsENtity p = productDetailsRoot.productDetails.get(0);
        productCartoonSize = p.getPackageCartoonQty();
        // For a carton quantity of 12, this label shows the value 12 inside the carton text.
        tv_cartoon_value.setText("কার্টুন = " + productCartoonSize + " পিছ");

        chartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add is blocked while the displayed line total equals the zero-price text "৳
                // 0.00".
                if (totalPriceEach.getText().toString().equalsIgnoreCase("৳ 0.00")) {
                    CommonTask.showToast(EcomProductActivity.this, "Please add a product");
                } else {

                    int totalQty = calculateTotalQty();
                    // A negated isProductNotInCart means the product already has a row. Its stored
                    // count is kept in productItemCount before the row is set to the new total
                    // quantity.
                    if (!localDb.isProductNotInCart(pID)) {

                        p.productItemCount = localDb.getTotalItem(pID);

                        if (p.productItemCount < totalQty) {
                            localDb.updateData(p.getProductID(), totalQty);
                        } else {
                            localDb.updateData(p.getProductID(), totalQty);

                        }


                    } else {
                        // Builds a new row whose price is the cash or the credit price, depending
                        // on PriceType at the time of the click.
                        shoppingCart.ProductId = p.getProductID();
                        shoppingCart.ProductTitle = p.getProductName();
                        shoppingCart.ProductDetails = p.getProductDetails();
                        shoppingCart.ProductImage = p.getProductImage();
                        if (CommonConstant.PriceType.equalsIgnoreCase("Cash")) {
                            shoppingCart.ProductPrice = p.getPrice();
                        } else {
                            shoppingCart.ProductPrice = p.Credit_Price;
                        }
                        shoppingCart.qty = calculateTotalQty();
                        localDb.insertProduct(shoppingCart);
                    }
                    // startActivity returns without waiting, so the total updates below still run
                    // during this click.
                    Intent intent = new Intent(EcomProductActivity.this, EcomCartListActivity.class);
                    startActivity(intent);

                    // When a stored total exists, the product's own cost is updated. On cash,
                    // "plus" or "minus" is chosen by comparing the new quantity with the earlier
                    // count; credit always uses "plus". Otherwise the running total is increased.
                    // For example, a cash price of 50 and a total of 3 pass an amount of 150.
                    if (localDb.isTotalPriceExist()) {
                        if (CommonConstant.PriceType.equalsIgnoreCase("Cash")) {
                            if (p.productItemCount < totalQty) {
                                localDb.updateIndividualTotalCost("plus", totalQty * p.getPrice(), p.ProductID);
                            } else if (p.productItemCount > totalQty) {
                                localDb.updateIndividualTotalCost("minus", totalQty * p.getPrice(), p.ProductID);
                            } else {
                                localDb.updateIndividualTotalCost("plus", totalQty * p.getPrice(), p.ProductID);
                            }
                        } else {
                            localDb.updateIndividualTotalCost("plus", totalQty * p.Credit_Price, p.ProductID);
                        }
                        txtcart.setText("৳" + localDb.getTotalPrice());
                    } else {
                        if (CommonConstant.PriceType.equalsIgnoreCase("Cash")) {
                            localDb.updateTotalCost("plus", totalQty * p.getPrice());
                        } else {
                            localDb.updateTotalCost("plus", totalQty * p.Credit_Price);
                        }

                        txtcart.setText("৳" + localDb.getTotalPrice());
                    }
                    // Closes the database opened in setUpAddToCart, after this click's reads and
                    // writes are done.
                    localDb.close();
                }

            }
        });

        // For a product already in the cart, the pieces field is prefilled with the stored count.
        // The line total is count × price, for example 4 × 25.0 → "৳ 100.00".
        if (!localDb.isProductNotInCart(pID)) {
            p.productItemCount = localDb.getTotalItem(pID);
            etPicQty.setText("" + localDb.getTotalItem(pID));
            if (CommonConstant.PriceType.equalsIgnoreCase("Cash")) {
                totalPriceEach.setText("৳ " + String.format(Locale.US, "%.2f", localDb.getTotalItem(pID) * p.getPrice()));
            } else {
                totalPriceEach.setText("৳ " + String.format(Locale.US, "%.2f", localDb.getTotalItem(pID) * p.Credit_Price));
            }

        } else {
            p.productItemCount = 0;
            // For a product not yet in the cart, the line total starts at 0 × price, shown as "৳
            // 0.00".
            totalPriceEach.setText("৳ " + String.format(Locale.US, "%.2f", p.productItemCount * p.getPrice()));
        }


        // Each edit to either quantity field recomputes the total quantity and reprices the line
        // with the current price type.
        etPicQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int totalQty = calculateTotalQty();

                if (CommonConstant.PriceType.equalsIgnoreCase("Cash")) {
                    totalPriceEach.setText("৳ " + String.format(Locale.US, "%.2f", totalQty * p.getPrice()));
                } else {
                    totalPriceEach.setText("৳ " + String.format(Locale.US, "%.2f", totalQty * p.Credit_Price));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCartoonQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int totalQty = calculateTotalQty();

                if (CommonConstant.PriceType.equalsIgnoreCase("Cash")) {
                    totalPriceEach.setText("৳ " + String.format(Locale.US, "%.2f", totalQty * p.getPrice()));
                } else {
                    totalPriceEach.setText("৳ " + String.format(Locale.US, "%.2f", totalQty * p.Credit_Price));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    private void getProductDetails() {
        try {
            this.progress_bar.setVisibility(View.VISIBLE);
            // The URL comes from formatting the product-details endpoint template with
            // CommonConstant.ProductId.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, String.format(CommonURL.getInstance().GetProductDetailsById, CommonConstant.ProductId), null,

                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            productDetailsRoot = new Gson().fromJson(response.toString(), ProductDetailsRoot.class);
                            if (productDetailsRoot.productDetails != null) {
                                if (CommonConstant.PriceType.equalsIgnoreCase("Cash")) {
                                    Double unitPriceD = productDetailsRoot.productDetails.get(0).getPrice();
                                    product_price.setText("৳ " + String.format("%.2f", unitPriceD));
                                } else {
                                    Double unitPriceD = productDetailsRoot.productDetails.get(0).Credit_Price;
                                    product_price.setText("৳ " + String.format("%.2f", unitPriceD));
                                }
                                // The id label must be filled before setUpAddToCart runs, because
                                // that method parses the product id from it.
                                productId.setText(String.valueOf(productDetailsRoot.productDetails.get(0).getProductID()));
                                txtdetails.setText(Html.fromHtml(productDetailsRoot.productDetails.get(0).getProductDetails()));
                                productName.setText(String.valueOf(productDetailsRoot.productDetails.get(0).getProductName()));
                                itemsize.setText(String.valueOf(productDetailsRoot.productDetails.get(0).getProductSize()));
                                // Cart wiring runs only after the labels are filled, and the
                                // progress bar is hidden after it.
                                setUpAddToCart();
                                progress_bar.setVisibility(View.GONE);

                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress_bar.setVisibility(View.GONE);
                    CommonTask.showToast(EcomProductActivity.this, "Failed to load the product");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();

                    // Builds Basic auth from the stored mobile number and hidden password, joined
                    // by a colon and Base64-encoded without line wrapping. A fixed Module header
                    // is added after it.
                    String unamePwd = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")

                    );
                    String authorization = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(unamePwd.getBytes(), Base64.NO_WRAP)
                    );
                    params.put("Authorization", authorization);
                    params.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return params;
                }
            };
            // Each attempt waits up to 70 seconds, with Volley's default retry count and backoff
            // multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Only exceptions thrown while building or queuing the request are logged here; HTTP
            // errors go to the error listener.
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void ProductsetOnItemClickListener(int position) {

    }

    // Method to calculate total quantity
    private int calculateTotalQty() {
        // Total is pieces + cartons × productCartoonSize, and an empty or non-numeric field counts
        // as 0. For example, 5 pieces and 2 cartons of 12 give 5 + 24 = 29.
        int totalQty = 0;
        int piecesQty = 0;
        int cartoonQty = 0;

        // Calculate quantity from pieces
        try {
            String piecesText = etPicQty.getText().toString().trim();
            if (!piecesText.isEmpty()) {
                piecesQty = Integer.parseInt(piecesText);
            }
        } catch (NumberFormatException e) {
            piecesQty = 0;
        }

        // Calculate quantity from cartoons
        try {
            String cartoonText = etCartoonQty.getText().toString().trim();
            if (!cartoonText.isEmpty()) {
                cartoonQty = Integer.parseInt(cartoonText) * productCartoonSize;
            }
        } catch (NumberFormatException e) {
            cartoonQty = 0;
        }

        totalQty = piecesQty + cartoonQty;

        // Display total quantity
        if (totalQty > 0) {
            // As a side effect each call refreshes the total label, and the count is shown in
            // parentheses only when it is positive.
            tv_total_qty.setText("সর্বমোট (" + totalQty+ ")");
        } else {
            tv_total_qty.setText("সর্বমোট");
        }

        return totalQty;
    }
}
