/*
 * Shows a dashboard screen with a navigation drawer, a pie chart and a table of bill heads with
 * their total costs. On each resume it fetches head-percent data with an authenticated Volley GET.
 * Gson parses the response, and the same list feeds both the chart's name/value rows and
 * TableQ1Adapter. Tapping a row puts the head name into the static CommonConstant.FeeName, clears
 * GLHEADName and opens DashboaradFeeActivity. The drawer menu opens the other dashboard
 * activities. headPercentRoot is shared between the response callback and the row-click handler,
 * so a click position indexes the list the table currently shows.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartModel;
import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.fennolor.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.fennolor.AAChartCoreLib.AAOptionsModel.AAPie;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.TableQ1Adapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.Brand;
import com.fennolor.eminicechecmical.entity.HeadPercentEntity;
import com.fennolor.eminicechecmical.entity.HeadPercentRoot;
import com.fennolor.eminicechecmical.entity.YearList;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the drawer's item listener and the table's row-click listener, so setOnItemClick
 * receives positions reported by TableQ1Adapter.
 */
public class DashboaradHomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, TableQ1Adapter.onItemClick {

    AAChartView aaChartView;
    RecyclerView recyclerView;
    ProgressBar progress_bar;
    private Toolbar mToolbar;
    NavigationView navigationView;
    DrawerLayout drawerLayout;
    private FrameLayout frameLayout;

    /**
     * Holds the last response whose list was non-null, and stays null until one arrives; it is
     * assigned before the adapter is built, so row positions and this list stay in step.
     */
    HeadPercentRoot headPercentRoot;
    private TableQ1Adapter adapter;
    private ArrayList<YearList> yearList;
    private AppCompatSpinner yearSpinner;
    private ArrayAdapter<YearList> yearListAdapter;
    private ArrayAdapter<Brand> yearOptionAdapter;


     /**
      * Built once per activity instance from CommonConstant.getYears() and handed to the year
      * spinner on every resume.
      */
     ArrayList<Brand> yearOptions = CommonConstant.getYears();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_home_activity);
        // These two must run first, because toggleDrawer and initializeDefaultFragment use
        // drawerLayout, mToolbar and navigationView, which are looked up here.
        init();
        initializeViews();
        toggleDrawer();
        // Index 0 selects the first drawer menu item on a fresh start only; after a restore the
        // saved state is left as it is.
        initializeDefaultFragment(savedInstanceState,0);
    }

    private void init() {

        yearSpinner= findViewById(R.id.selectbrand_spinner);

        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        aaChartView = findViewById(R.id.AAChartView);
        progress_bar = findViewById(R.id.progress_bar);

    }

    private void initializeViews() {

        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("Bill Summary");
        setSupportActionBar(mToolbar);

        drawerLayout = findViewById(R.id.new_home_drawer_view);
        frameLayout = findViewById(R.id.framelayout_id);

        navigationView = findViewById(R.id.navigationview_id);
        // The layout's drawer menu is the shop's; this screen's drawer is the dashboard menu.
        navigationView.getMenu().clear();
        navigationView.inflateMenu(R.menu.menu_main);
        // Drawer taps are routed to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }


    private void toggleDrawer() {

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                DashboaradHomeActivity.this, drawerLayout, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState makes the toolbar's drawer icon match whether the drawer is currently open;
        // the toggle also opens and closes the drawer from that icon.
        actionBarDrawerToggle.syncState();
    }

    private void initializeDefaultFragment(Bundle savedInstanceState, int index) {
        // The item is checked before it is handed on, so the drawer highlights it; the handler
        // then acts on whatever id that item has.
        if (savedInstanceState == null)
            onNavigationItemSelected(navigationView.getMenu().getItem(index).setChecked(true));
    }


    /**
     * The year "2019" is passed into the URL format. The try only covers building and queuing the
     * request, because the callbacks run later, outside it.
     */
    private void loadBillSummary() {

        try {
            progress_bar.setVisibility(View.VISIBLE);
            String url = String.format(CommonURL.getInstance().GetHeadPercent,"2019");
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    HeadPercentRoot root = new Gson().fromJson(response.toString(), HeadPercentRoot.class);
                    AAChartModel aaChartModel = new AAChartModel();
                    // The progress bar is hidden on every successful response, even one without a
                    // list.
                    progress_bar.setVisibility(View.GONE);

                    // Without a list the table keeps its rows, and headPercentRoot the list they show.
                    if (root.apiResult!=null)
                    {
                        headPercentRoot = root;
                        // one row per head: name and total cost
                        Object[][] rows = new  Object[headPercentRoot.apiResult.size()][2];

                        // A new adapter is made for each response, so the click listener has to be
                        // attached again each time.
                        adapter = new TableQ1Adapter(headPercentRoot.apiResult, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(DashboaradHomeActivity.this);

                        // Each head becomes one row; for example, head "Water" with total cost
                        // "1250.50" becomes {"Water", 1250.5}, and the chart derives each slice's
                        // percentage from these values.
                        for (int n = 0 ; n < headPercentRoot.apiResult.size(); n++){
                            rows[n][0] = headPercentRoot.apiResult.get(n).getHead();
                            rows[n][1] = Double.parseDouble(headPercentRoot.apiResult.get(n).getTotalCost());
                        }


                        // innerSize 20% draws the pie as a ring with a hole, size 150 sets its
                        // diameter, and the label format shows the head name in bold above its
                        // share, given to one decimal place.
                        AAChartModel chartModel= aaChartModel
                                .chartType("pie")
                                .backgroundColor("#ffffff")
                                .title("Bill Summary")

                                .subtitle("Source : source.example")

                                .dataLabelsEnabled(true)

                                .yAxisTitle("℃")
                                .series(new AAPie []{

                                        new AAPie()
                                                .name("Bill Summary")
                                                .innerSize("20%")
                                                .size(150)
                                                .dataLabels(new AADataLabels()
                                                        .enabled(true)
                                                        .useHTML(true)
                                                        .distance(5f)
                                                        .format("<b>{point.name}</b>: <br> {point.percentage:.1f} %")

                                                )
                                                .data(rows),
                                });
                        // Redraws the whole chart from the new model on each response with a list.
                        aaChartView.aa_drawChartWithChartModel(chartModel);


                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure only the spinner and a toast change, so the table and chart keep
                    // what they showed before.
                    progress_bar.setVisibility(View.GONE);
                    CommonTask.showToast(DashboaradHomeActivity.this, "Failed to load the bill summary");
                }
            }) {

                // Volley calls this for each attempt. It builds Basic auth from "user:password" in
                // Base64, using NO_WRAP so no newline gets into the header value, and adds a fixed
                // Module header.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();
                    String creds = String.format(Locale.getDefault(), "%s:%s", "YOUR_API_USERNAME", "YOUR_API_PASSWORD");
                    // encode to normal string to base64
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP)) );
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // Each attempt gets a 70000 ms timeout, with Volley's default retry count and backoff
            // multiplier.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(70000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Volley delivers responses on the main thread, which is why the callbacks can change
            // views directly.
            App.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from another screen reloads the data and
        // rebuilds the year spinner's adapter.
        loadBillSummary();

        yearOptionAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_new, yearOptions);
        yearOptionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(yearOptionAdapter);
    }
    private void closeDrawer() {
        // Only closes when open, so calling it with the drawer already shut does nothing.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int itemId = item.getItemId();

        if (itemId == R.id.item1) {
            // current screen, nothing to open
        } else if (itemId == R.id.item2) {
            startActivity(new Intent(this, DashboaradSubSummaryActivity.class));
            // The drawer is closed after the next screen starts, so it is shut when the user comes
            // back.
            closeDrawer();
        } else if (itemId == R.id.item3) {
            startActivity(new Intent(this, DashboaradHeadWiseActivity.class));
            closeDrawer();
        } else if (itemId == R.id.item4) {
            startActivity(new Intent(this, SiteCodeWiseSearActivity.class));
            closeDrawer();
        }

        // Returns true for every id, unknown ones included, which keeps the tapped item shown as
        // selected.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second press leaves the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else super.onBackPressed();
    }

    @Override
    public void setOnItemClick(int position) {

        // position comes from TableQ1Adapter and indexes headPercentRoot.apiResult, the list that
        // adapter was built from.
        HeadPercentEntity headPercentEntity = headPercentRoot.apiResult.get(position);

        Intent intent = new Intent(this, DashboaradFeeActivity.class);

        // The choice is passed through static fields rather than Intent extras; GLHEADName is
        // reset to empty so no earlier GL head choice stays set.
        CommonConstant.FeeName = headPercentEntity.Head;
        CommonConstant.GLHEADName = "";

        startActivity(intent);

    }

    /**
     * Each APIResult entry's SourceId and Year become a YearList appended to yearList, and the
     * spinner is given an adapter over that list.
     */
    private void fetchYear_List() {

        progress_bar.setVisibility(View.VISIBLE);
        String url = String.format(CommonURL.getInstance().RBYearList);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {

                    // If APIResult is missing or is not an array, a JSONException is thrown, which
                    // the catch below only prints.
                    JSONArray APIResult = response.getJSONArray("APIResult");
                    for (int i =0; i < APIResult.length(); i++){

                        final YearList year = new YearList();

                        year.setSourceId(APIResult.getJSONObject(i).getString("SourceId"));
                        year.setSourceName(APIResult.getJSONObject(i).getString("Year"));

                        yearList.add(year);

                        yearListAdapter = new ArrayAdapter<YearList>(DashboaradHomeActivity.this, R.layout.spinner_item_new, yearList);
                        yearListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        yearSpinner.setAdapter(yearListAdapter);

                        yearListAdapter.notifyDataSetChanged();
                        progress_bar.setVisibility(View.GONE);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, error -> progress_bar.setVisibility(View.GONE)) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                String creds = String.format(Locale.getDefault(), "%s:%s", "YOUR_API_USERNAME", "YOUR_API_PASSWORD");
                // encode to base64
                params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP)));
                params.put("Module", "dHJhbnNhcHA=");
                return params;
            }
        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(70000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(jsObjRequest);

    }

}
