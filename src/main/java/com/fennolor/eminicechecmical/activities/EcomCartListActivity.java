/*
 * Shows the cart kept in OMSLocalDb, lets the user change it through ProductCartAdapter, and posts
 * it to the server as an order with Volley. onResume reads the GPS position, the cart rows and the
 * cart total, then binds the adapter. The adapter's callback keeps the total labels and
 * totalAmount current, and it leaves for the home screen once the total reaches zero. On submit,
 * getJsonObject turns the cart into the product string, and submitOrder builds the request body
 * from it, from stored preferences and from the location read in onResume. An accepted order
 * clears the cart and opens order tracking, while cancelling clears the cart and returns home.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.ProductCartAdapter;
import com.fennolor.eminicechecmical.entity.ProductDetailsENtity;
import com.fennolor.eminicechecmical.entity.ShoppingCart;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.DateExt;
import com.fennolor.eminicechecmical.utils.GPSUtil;
import com.fennolor.eminicechecmical.utils.OMSLocalDb;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's onItemClick interface, so the adapter reports each quantity change or
 * row removal back through ProductsetOnItemClickListener.
 */
public class EcomCartListActivity extends AppCompatActivity implements ProductCartAdapter.onItemClick {
    ArrayList<ShoppingCart> productList;
    private RequestQueue queue;
    public String[][] UserInfo;
    /**
     * Holds the JSON array text of orderLines, rebuilt on each submit. It is put into the order as
     * a string value, not as a nested JSON array.
     */
    String product;
    Gson gson = null;
    /**
     * Reused across submits. getJsonObject clears it first, so pressing submit again does not
     * duplicate lines.
     */
    ArrayList<ProductDetailsENtity> orderLines = new ArrayList<ProductDetailsENtity>();
    Context context;
    OMSLocalDb localDb;
    GPSUtil gpsUtil;
    /**
     * Both coordinates are set in onResume from GPSUtil and sent as text by submitOrder.
     */
    Double currentlocationlang;
    Double currentlocationlat;
    CardView addMoreProduct;
    TextView txtcart,txtname,txtaddress,cancenorder;
    Button chartext;
    TextView total_payable_price;
    RecyclerView recyclerView;
    ProgressBar progress_bar;
    private ProductCartAdapter adapter;
    Double  totalAmount;
    TextInputEditText etRemarks;
    TextView total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_list);
        context=this;
        // Volley queue owned by this activity and used only by submitOrder.
        queue = Volley.newRequestQueue(this);
        init();
    }
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("কার্টের বিশদ");
        toolbar.setTitleTextColor(getColor(R.color.quantum_greyblack1000));
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow goes to the product list and finishes this screen, the
                // same as onBackPressed.
                Intent intent=new Intent(EcomCartListActivity.this, EcomProductListActivity.class);
                startActivity(intent);
                finish();
            }
        });
        progress_bar=findViewById(R.id.progress_bar);
        recyclerView=findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        total=findViewById(R.id.total);
        txtcart=findViewById(R.id.txtcart);
        cancenorder=findViewById(R.id.cancenorder);
        chartext=findViewById(R.id.chartext);
        txtname=findViewById(R.id.txtname);
        txtaddress=findViewById(R.id.txtaddress);
        addMoreProduct=findViewById(R.id.add_more_product) ;
        total_payable_price=findViewById(R.id.total_payable_price);
        etRemarks=findViewById(R.id.et_remarks);
        // The address shown here is read from the same preference key that submitOrder sends as
        // OrderAdddress.
        txtname.setText(CommonTask.getDataFromPreference(getApplicationContext(),"FullName"));
        txtaddress.setText(CommonTask.getDataFromPreference(getApplicationContext(),"user_address"));

        // Adding more products goes to the home screen, not the product list.
        addMoreProduct.setOnClickListener(view -> {
            startActivity(new Intent(EcomCartListActivity.this,EcomHomeActivity.class));
            finish();
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
            // The location is read again on every resume, so an order carries the position from
            // the most recent resume, not from the moment of submit.
            gpsUtil = new GPSUtil(EcomCartListActivity.this);
            currentlocationlat = gpsUtil.getLatitude();
            currentlocationlang = gpsUtil.getLongitude();
        localDb = new OMSLocalDb(this);
        localDb.open();
        // The int cast truncates the badge total to whole units, so 249.75 shows as 249. The two
        // labels below show it with two decimals.
        String amt = String.valueOf((int)localDb.getTotalPrice());
        txtcart.setText("৳"+amt);
        total_payable_price.setText("৳"+String.format("%.2f", localDb.getTotalPrice()));
        total.setText( "৳"+String.format("%.2f", localDb.getTotalPrice()));
        // This same list object is handed to the adapter, so the callback can remove a row from it
        // directly and then notify the adapter.
        productList =  localDb.getAddToCart();
        // The TotalAmount sent with the order starts here; the adapter callback keeps it current.
        totalAmount =  localDb.getTotalPrice();
        adapter = new ProductCartAdapter(productList, getApplicationContext());
        adapter.ProductsetOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        localDb.close();
        // The listeners are set again on each resume; setting a new one replaces the old one, so
        // only one handler stays attached.
        chartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitOrder();
            }
        });
        cancenorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling deletes every cart row, not just the shown ones, before going home.
                localDb.deleteCart();
                Intent intent=new Intent(EcomCartListActivity.this, EcomHomeActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }
    // builds the order details JSON from the cart stored in the local database
    public void getJsonObject()
    {
        orderLines.clear();
        OMSLocalDb localDb=new OMSLocalDb(EcomCartListActivity.this);
        localDb.open();
        ArrayList<ShoppingCart> cartItems = localDb.getAddToCart();
        // When getAddToCart returns null, orderLines stays empty and product becomes "[]".
        if(cartItems !=  null){
            UserInfo = new String[cartItems.size()][4];
            for( int i = 0; i < cartItems.size(); i++){
                ProductDetailsENtity orderLine=new ProductDetailsENtity();
                // Each cart row becomes one order line with product id, unit price, quantity and
                // line total copied as they are.
                orderLine.setProductID(   cartItems.get(i).ProductId);
                orderLine.setPrice(cartItems.get(i).ProductPrice);
                orderLine.setQty(cartItems.get(i).qty);
                orderLine.setTotalPrice(cartItems.get(i).TotalPrice);


                orderLines.add(orderLine);
            }
            localDb.close();
        }
        gson = new Gson();
        // Gson serialises the list as a JSON array of ProductDetailsENtity objects.
        product = gson.toJson(orderLines);
    }
    // submits the current cart as an order
    private void submitOrder( ) {
        getJsonObject();
        String url = CommonURL.getInstance().SubmitOrderDB;
        JSONObject jo = new JSONObject();
        progress_bar.setVisibility(View.VISIBLE);
        // Submit stays disabled while the request is in flight, to stop a second order. It is
        // re-enabled on a JSON build error, a rejected order, a response parse error or a network
        // error.
        chartext.setEnabled(false);
        try {
            jo.put("OrderDate",new DateExt().getCurrentFormattedDate() );
            // Sent as text, so a total of 249.75 goes out as "249.75".
            jo.put("TotalAmount",String.valueOf(totalAmount)) ;
            jo.put("OrderDetailsList",product );
            jo.put("OrderAdddress",CommonTask.getDataFromPreference(getApplicationContext(),"user_address"));
            jo.put("OrderLat",String.valueOf(currentlocationlat));
            jo.put("OrderLong",String.valueOf(currentlocationlang)) ;
            jo.put("Order_from","1");
            jo.put("Remarks",etRemarks.getText().toString());
            jo.put("BranchId",CommonTask.getDataFromPreference(getApplicationContext(),"branch_id"));
            // With user_type_id 3 the logged-in user is the order's login and SalesPersonId is
            // "0". For any other type, the logged-in user is the salesperson and the stored
            // RETAILER_ID is the login.
            if(CommonTask.getDataFromPreference(getApplicationContext(),"user_type_id").equalsIgnoreCase("3")){
                jo.put("SalesPersonId","0");
                jo.put("UserLoginID",CommonTask.getDataFromPreference(getApplicationContext(),"user_id"));
            }else{
                jo.put("SalesPersonId",CommonTask.getDataFromPreference(getApplicationContext(),"user_id"));
                jo.put("UserLoginID",CommonTask.getDataFromPreference(getApplicationContext(), "RETAILER_ID"));
            }
            // A PriceType of "Cash", compared without case, gives DeliveryMethod "1"; any other
            // value gives "2".
            if(CommonConstant.PriceType.equalsIgnoreCase("Cash")){
                jo.put("DeliveryMethod","1");
            }else{
                jo.put("DeliveryMethod","2");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            chartext.setEnabled(true);
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jo, response -> {
            try {
                JSONObject jsonObject = response.getJSONObject("OrderSubmitResult");
                // The cart is cleared only for an accepted order; a rejected one keeps it.
                if (jsonObject.getString("is_success").equalsIgnoreCase("true")) {
                    // OrderID and the status are stored in shared constants for the tracking
                    // screen opened next.
                    CommonConstant.OrderId=jsonObject.getString("OrderID");
                    Toast.makeText(this, "Order Submitted successfully", Toast.LENGTH_SHORT).show();
                    progress_bar.setVisibility(View.GONE);
                    localDb.deleteCart();
                    CommonConstant.OrderStatusID = "1";
                    Intent intent=new Intent(this, EcomTracOrderActivity.class);
                    intent.putExtra("from", "order");
                    startActivity(intent);
                    finish();
                }else{
                    Toast.makeText(this, "Invaild Request", Toast.LENGTH_SHORT).show();
                    progress_bar.setVisibility(View.GONE);
                    chartext.setEnabled(true);
                }
            }catch (JSONException e) {
                e.printStackTrace();
                progress_bar.setVisibility(View.GONE);
                chartext.setEnabled(true);
            }
        }, error -> {
            // The toast shows the Volley error's string form.
            Toast.makeText(this,""+String.valueOf(error), Toast.LENGTH_SHORT).show();
            progress_bar.setVisibility(View.GONE);
            chartext.setEnabled(true);
        }

        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Credentials are "mobile:password" from preferences. They are Base64-encoded with
                // NO_WRAP so that no newline ends up inside the header value.
                String credentials = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(EcomCartListActivity.this,"user_mobile_number"),
                        CommonTask.getDataFromPreference(EcomCartListActivity.this,"user_hidden_password"));
                String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", auth);
                headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");

                return headers;
            }

        };
        // Each attempt waits up to 60 seconds, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
    /**
     * Adapter callback. cartTotal is the cart total after the adapter's change (the labels re-read it
     * from localDb). When pos is a row's position (not NO_POSITION), that row is also removed from
     * productList.
     */
    @Override
    public void ProductsetOnItemClickListener(Double cartTotal, int pos) {
        // A zero total means the adapter emptied the cart, so the screen opens home and finishes.
        // The labels below are still updated in this call.
        if(localDb.getTotalPrice()==0){
            startActivity(new Intent(EcomCartListActivity.this,EcomHomeActivity.class));
            finish();
        }
        // The badge truncates to whole units, while the two other labels keep two decimals.
        String amt = String.valueOf((int)localDb.getTotalPrice());
        txtcart.setText("৳"+amt);
        total_payable_price.setText( "৳ "+String.format("%.2f", localDb.getTotalPrice()));
        total.setText( "৳"+String.format("%.2f", localDb.getTotalPrice()));
        // totalAmount takes the adapter's figure, which submitOrder then sends as TotalAmount.
        totalAmount = cartTotal;
        if(pos != RecyclerView.NO_POSITION){
            productList.remove(pos);
            // notifyDataSetChanged redraws every row, which keeps positions consistent after the
            // removal shifts the later rows up by one.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // System back leads to the product list, not to whatever screen opened the cart.
        startActivity(new Intent(EcomCartListActivity.this,EcomProductListActivity.class));
        finish();
    }

}
