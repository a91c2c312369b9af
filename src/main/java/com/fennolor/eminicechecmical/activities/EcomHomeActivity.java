/*
 * Runs the home screen: a navigation drawer whose items depend on the user type, a horizontal
 * strip of discounted products, a two-column grid of categories and a cart total. onCreate builds
 * the views and the drawer toggle, and on a fresh start it passes the first drawer item to
 * onNavigationItemSelected. Each onResume reloads both lists from one GET request and re-reads the
 * cart total from the local database. A tap on a discounted product or a category stores that
 * item's id, category name and image in CommonConstant static fields, then opens the product
 * screen or the product list screen. The offer text opens the discount list screen.
 */
package com.fennolor.eminicechecmical.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.DiscountProductAdapter;
import com.fennolor.eminicechecmical.adapter.ProductCategoryAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.CategoryENtity;
import com.fennolor.eminicechecmical.entity.CategoryandDiscountProductListRoot;
import com.fennolor.eminicechecmical.entity.ProductDiscountENtity;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.OMSLocalDb;
import com.fennolor.eminicechecmical.utils.ProblemSubmitService;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Three callbacks arrive here: drawer selection, a tap in the discount strip (setOnItemClick) and
 * a tap in the category grid (ProductsetOnItemClickListener).
 */
public class EcomHomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, DiscountProductAdapter.onItemClick, ProductCategoryAdapter.onItemClick {

    TextView offertext, txtcart;

    OMSLocalDb localDb;

    RecyclerView recyclerView;
    private DiscountProductAdapter adapter;
    private ProductCategoryAdapter categoryadapter;

    /**
     * Holds the last parsed response. Both tap handlers index into its lists, which are the same
     * lists the adapters were built from when the response held them.
     */
    CategoryandDiscountProductListRoot categoryandDiscountProductListRoot;
    RecyclerView rvdiscountproduct;

    ProgressBar progress_bar;

    private Toolbar mToolbar;
    DrawerLayout drawerLayout;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.new_home_activity);
        // The order matters: toggleDrawer needs drawerLayout and mToolbar from initializeViews,
        // and initializeDefaultFragment needs navigationView.
        init ();
        initializeViews ();
        toggleDrawer ();
        initializeDefaultFragment (savedInstanceState, 0);
    }

    private void init() {

        LinearLayout llChangeCompany = findViewById (R.id.ll_change_company);
        // findViewById returns null when the layout has no such row, so the click handler is
        // attached only if the row exists.
        if (llChangeCompany != null) {
            llChangeCompany.setOnClickListener (view -> {
                startActivity (new Intent (EcomHomeActivity.this, CompanyListActivity.class));
            });
        }

        TextView tvCurrentCompany = findViewById (R.id.tv_current_company);
        // The company name is set only in onCreate, while onResume reads company_id afresh. After
        // the company list screen returns, the next load uses the new id, but this label changes
        // only when the activity is recreated.
        tvCurrentCompany.setText (CommonTask.getDataFromPreference (this, "company_name"));

        txtcart = findViewById (R.id.txtcart);
        rvdiscountproduct = findViewById (R.id.rvdiscountproduct);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager (this, LinearLayoutManager.HORIZONTAL, false);
        rvdiscountproduct.setLayoutManager (linearLayoutManager);

        recyclerView = findViewById (R.id.driverHistorymodel);
        recyclerView.setHasFixedSize (true);
        // The categories form a grid two columns wide, while the discount strip above scrolls
        // sideways.
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager (this, 2);
        recyclerView.setLayoutManager (gridLayoutManager);

        offertext = findViewById (R.id.offertext);
        rvdiscountproduct.setLayoutManager (linearLayoutManager);
        progress_bar = findViewById (R.id.progress_bar);
        // Html.fromHtml turns the font tag into a styled span, so the second half of the text is
        // shown in green.
        offertext.setText (Html.fromHtml ("সকল ধরনের অফার দেখতে<font color='#27B67A'> এখানে ক্লিক করুন</font>"));
        offertext.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent (EcomHomeActivity.this, EcomDiscountProductListActivity.class);
                startActivity (intent);
            }
        });
    }

    private void initializeViews() {
        mToolbar = findViewById (R.id.toolbar);
        mToolbar.setTitle ("Eminece Chemical");
        mToolbar.setTitleTextColor (getColor (R.color.quantum_greyblack1000));
        setSupportActionBar (mToolbar);

        drawerLayout = findViewById (R.id.new_home_drawer_view);
        navigationView = findViewById (R.id.navigationview_id);
        navigationView.setNavigationItemSelectedListener (this);

        // menu hide and show with user
        if (CommonTask.getDataFromPreference (getApplicationContext (), "user_type_id").equalsIgnoreCase ("3")) {
            Menu nav_Menu = navigationView.getMenu ();
            nav_Menu.findItem (R.id.item11).setVisible (false);
            nav_Menu.findItem (R.id.item12).setVisible (false);
            nav_Menu.findItem (R.id.item14).setVisible (true);
        } else {
            Menu nav_Menu = navigationView.getMenu ();
            nav_Menu.findItem (R.id.item11).setVisible (true);
            nav_Menu.findItem (R.id.item12).setVisible (true);
            nav_Menu.findItem (R.id.item14).setVisible (false);
        }

        // Inflating with navigationView as the parent gives the header its layout params.
        // attachToRoot is false because addHeaderView does the attaching.
        @SuppressLint("InflateParams") View header = LayoutInflater.from (this).inflate (R.layout.header_layout, navigationView, false);
        navigationView.addHeaderView (header);

        TextView appCompatTextView = header.findViewById (R.id.appCompatTextView);
        // The header's name and mobile number are filled once, from preferences, when the activity
        // is created.
        appCompatTextView.setText (CommonTask.getDataFromPreference (getApplicationContext (), "FullName"));

        TextView appCompatTextView1 = header.findViewById (R.id.appCompatTextViewemail);
        appCompatTextView1.setText (CommonTask.getDataFromPreference (getApplicationContext (), "user_mobile_number"));
    }

    private void toggleDrawer() {
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle (this, drawerLayout, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // With the drawer indicator off, the toolbar shows the custom icon set below, and the
        // toggle no longer opens the drawer by itself. The click listener therefore opens it
        // explicitly.
        actionBarDrawerToggle.setDrawerIndicatorEnabled (false);
        actionBarDrawerToggle.setToolbarNavigationClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer (Gravity.START);
            }
        });
        actionBarDrawerToggle.setHomeAsUpIndicator (R.drawable.drwaericon);
        drawerLayout.addDrawerListener (actionBarDrawerToggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState ();
    }

    private void initializeDefaultFragment(Bundle savedInstanceState, int position) {
        // This runs only on a fresh start. When the activity is recreated with saved state, the
        // first item's action is not triggered again.
        if (savedInstanceState == null) {
            onNavigationItemSelected (navigationView.getMenu ().getItem (position).setChecked (true));
        }
    }

    private void getDiscountProductandCate() {
        try {
            progress_bar.setVisibility (View.VISIBLE);
            String CompanyId = CommonTask.getDataFromPreference (getApplicationContext (), "company_id");
            // The company id is read on each call, so switching company changes what the next
            // onResume loads.
            String url = String.format (CommonURL.getInstance ().GetCategoryandDiscountProductList, CompanyId);
            JsonObjectRequest jsObjRequest = new JsonObjectRequest (Request.Method.GET, url, null,
                    new Response.Listener<JSONObject> () {

                        @Override
                        public void onResponse(JSONObject response) {
                            progress_bar.setVisibility (View.GONE);
                            categoryandDiscountProductListRoot = new Gson ().fromJson (String.valueOf (response), CategoryandDiscountProductListRoot.class);
                            // One response feeds both lists. productDiscountList holds the
                            // discounted products, and the inner categoryList holds
                            // the categories. Both adapters are rebuilt on every load.
                            if (categoryandDiscountProductListRoot.categoryandDiscountProductList != null) {
                                adapter = new DiscountProductAdapter (categoryandDiscountProductListRoot.categoryandDiscountProductList.productDiscountList, getApplicationContext ());
                                rvdiscountproduct.setAdapter (adapter);
                                adapter.setOnItemClickListener (EcomHomeActivity.this);

                                // The categories come from the same response as the discount
                                // strip, so both lists reflect the same company and the same
                                // moment.
                                categoryadapter = new ProductCategoryAdapter (categoryandDiscountProductListRoot.categoryandDiscountProductList.categoryList, getApplicationContext ());
                                recyclerView.setAdapter (categoryadapter);
                                categoryadapter.ProductsetOnItemClickListener (EcomHomeActivity.this);
                            }
                        }
                    }, new Response.ErrorListener () {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // An error only hides the spinner. No message is shown, and the lists keep
                    // whatever they held before.
                    progress_bar.setVisibility (View.GONE);
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The credentials are the stored mobile number and password joined as
                    // "number:password". They are Base64-encoded with NO_WRAP so the Authorization
                    // value contains no line break.
                    String userCredentials = String.format (Locale.getDefault (), "%s:%s", CommonTask.getDataFromPreference (getApplicationContext (), "user_mobile_number"), CommonTask.getDataFromPreference (getApplicationContext (), "user_hidden_password"));

                    Map<String, String> params = new HashMap<>();
                    params.put ("Authorization", String.format (Locale.getDefault (), "Basic %s", Base64.encodeToString (userCredentials.getBytes (), Base64.NO_WRAP)));
                    // A fixed Module header goes with the request next to the credentials.
                    params.put ("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return params;
                }
            };
            // Each attempt may wait 70000 ms; the retry count and backoff multiplier are Volley's
            // defaults.
            jsObjRequest.setRetryPolicy (new DefaultRetryPolicy (70000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance ().addToRequestQueue (jsObjRequest);
        } catch (Exception e) {
            // An exception while building or queueing the request is only logged, and no message
            // reaches the user.
            CommonTask.showLog (e.getMessage ());
        }
    }

    @Override
    protected void onResume() {
        super.onResume ();
        // Reloading here refreshes both lists whenever home returns to the front, for example
        // after the cart screen or a company change.
        getDiscountProductandCate ();

        localDb = new OMSLocalDb (this);
        localDb.open ();
        // The int cast drops the fraction: 1250.5 shows as ৳1250.
        String sum = String.valueOf ((int) localDb.getTotalPrice ());
        txtcart.setText ("\u09F3" + sum);
        txtcart.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // The total is read again at tap time; a total of zero or less shows a toast
                // instead of opening the cart.
                if (localDb.getTotalPrice () > 0) {
                    Intent intent = new Intent (EcomHomeActivity.this, EcomCartListActivity.class);
                    startActivity (intent);
                } else {
                    CommonTask.showToast (EcomHomeActivity.this, "Please add the product first");
                }
            }
        });
        localDb.close ();
    }

    private void closeDrawer() {
        // The drawer is closed only when it is open, so calling this with a closed drawer does
        // nothing.
        if (drawerLayout.isDrawerOpen (Gravity.START)) {
            drawerLayout.closeDrawer (Gravity.START);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Ids without a branch do nothing, yet returning true still marks the item as selected in
        // the drawer.
        int id = menuItem.getItemId ();
        if (id == R.id.item16) {
            startActivity (new Intent (EcomHomeActivity.this, AttendanceActivity.class));
            closeDrawer ();
        } else if (id == R.id.item17) {
            startActivity (new Intent (EcomHomeActivity.this, CreditTargetActivity.class));
            closeDrawer ();
        } else if (id == R.id.item18) {
            startActivity (new Intent (EcomHomeActivity.this, SalesTargetActivity.class));
            closeDrawer ();
        } else if (id == R.id.item2) {
            startActivity (new Intent (EcomHomeActivity.this, EcomRetailerOrderListActivity.class));
            closeDrawer ();
        }else if (id == R.id.item3) {
            startActivity (new Intent (EcomHomeActivity.this, EcomPayemntListActivity.class));
            closeDrawer ();
        } else if (id == R.id.item4) {
            // Logout writes empty strings over the stored user id, retailer id, mobile values and
            // password. It then stops ProblemSubmitService and opens the login screen.
            CommonTask.saveDataIntoPreference (EcomHomeActivity.this, "user_id", "");
            CommonTask.saveDataIntoPreference (EcomHomeActivity.this, "RETAILER_ID", "");
            CommonTask.saveDataIntoPreference (EcomHomeActivity.this, "user_mobile", "");
            CommonTask.saveDataIntoPreference (getApplicationContext (), "user_mobile_number", "");
            CommonTask.saveDataIntoPreference (getApplicationContext (), "user_hidden_password", "");
            stopService (new Intent (EcomHomeActivity.this, ProblemSubmitService.class));
            Intent intent = new Intent (EcomHomeActivity.this, LoginActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing LoginActivity in
            // the task instead of stacking a new copy on top.
            intent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity (intent);
            Toast.makeText (getApplicationContext (), "Logged Out Successfully", Toast.LENGTH_LONG).show ();
            // Finishing here keeps Back on the login screen from returning to home. The drawer is
            // not closed first because the activity goes away.
            finish ();
        } else if (id == R.id.item5) {
            startActivity (new Intent (EcomHomeActivity.this, EcomAboutUsActivity.class));
            closeDrawer ();
        } else if (id == R.id.item6) {
            startActivity (new Intent (EcomHomeActivity.this, TermsofServiceActivity.class));
            closeDrawer ();
        } else if (id == R.id.item7) {
            startActivity (new Intent (EcomHomeActivity.this, EcomReturnNRefundActivity.class));
            closeDrawer ();
        } else if (id == R.id.item8) {
            startActivity (new Intent (EcomHomeActivity.this, EcomPrivacyPolicyGetActivity.class));
            closeDrawer ();
        } else if (id == R.id.item9) {
            startActivity (new Intent (EcomHomeActivity.this, EcomContactUsActivity.class));
            closeDrawer ();
        } else if (id == R.id.item10) {
            startActivity (new Intent (EcomHomeActivity.this, EcomComplaiListActivity.class));
            closeDrawer ();
        } else if (id == R.id.item11) {
            startActivity (new Intent (EcomHomeActivity.this, RetailerRegistrationActivity.class));
            closeDrawer ();
        } else if (id == R.id.item12) {
            startActivity (new Intent (EcomHomeActivity.this, EcomSalesPersonHomeActivity.class));
            closeDrawer ();
        } else if (id == R.id.item13) {
            startActivity (new Intent (EcomHomeActivity.this, EcomRetailerPendingOrderListActivity.class));
            closeDrawer ();
        } else if (id == R.id.item14) {
            startActivity (new Intent (EcomHomeActivity.this, ProfileActivity.class));
            closeDrawer ();
        } else if (id == R.id.item15) {
            startActivity (new Intent (EcomHomeActivity.this, ChangePasswordActivity.class));
            closeDrawer ();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the activity only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen (Gravity.START)) {
            drawerLayout.closeDrawer (Gravity.START);
        } else {
            super.onBackPressed ();
        }
    }

    @Override
    public void setOnItemClick(int position) {
        // The position indexes productDiscountList of the last parsed response, the same list the
        // strip's adapter was built from.
        ProductDiscountENtity model = categoryandDiscountProductListRoot.categoryandDiscountProductList.productDiscountList.get (position);
        Intent intent = new Intent (EcomHomeActivity.this, EcomProductActivity.class);
        // The static fields are set before startActivity so they are in place when the product
        // screen starts. CategoryName becomes the product's own category.
        CommonConstant.ProductId = model.ProductID;
        CommonConstant.CategoryName = model.ProductCategoryName;
        CommonConstant.ProductImage = model.ProductImage;
        startActivity (intent);
    }

    @Override
    public void ProductsetOnItemClickListener(int position) {
        CategoryENtity model = categoryandDiscountProductListRoot.categoryandDiscountProductList.categoryList.get (position);
        Intent intent = new Intent (EcomHomeActivity.this, EcomProductListActivity.class);
        // CategoryName and CategoryImage are also what the discount list screen shows in its
        // header, so that screen displays whatever the last tap here stored.
        CommonConstant.CategoryId = model.ProductCategoryID;
        CommonConstant.CategoryName = model.Name;
        CommonConstant.CategoryImage = model.CategoryImage;
        startActivity (intent);
    }
}
