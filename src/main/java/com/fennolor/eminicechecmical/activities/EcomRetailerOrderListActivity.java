/*
 * Loads the user's orders from the URL that listUrl returns and shows them through OrderAdapter,
 * filtered live by the search field. On a tap, it stores the chosen order in CommonConstant and
 * opens EcomTracOrderActivity. onCreate calls showList, which inflates a layout and hands its
 * views to init. Every later method reads those fields, so init must run before onResume starts
 * getOrderList. A subclass overrides showList, listUrl and trackingIntent to reuse this flow for
 * another list with its own layout, URL and tracking mode. The adapter field is null whenever no
 * list is shown, and both the search listener and the load rely on that.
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.OrderAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.databinding.ActivityOrderListBinding;
import com.fennolor.eminicechecmical.entity.OrderENtity;
import com.fennolor.eminicechecmical.entity.OrderListRoot;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The logged-in user's orders, filtered by the search text. The adapter's rate button (delivered
 * orders) opens the rating screen; tapping a row opens the tracking screen for that order. The
 * list reloads on every resume, so a cancel made on the tracking screen shows on return.
 */
public class EcomRetailerOrderListActivity extends AppCompatActivity implements OrderAdapter.onItemClick {

    // The views of this screen's layout (the pending list's layout has the same ones).
    TextView tooltext, nodtfound;
    RecyclerView driverHistorymodel;
    EditText etSearch;
    ProgressBar progressBar;
    /**
     * The last parsed answer; shownOrders rebuilds the visible list from it, so a row tap must
     * come after a load has set it.
     */
    OrderListRoot orderListRoot;
    /**
     * Null until a non-empty list loads, and set back to null when a load comes back empty.
     */
    private OrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling the overridable showList here lets a subclass swap the layout and title while
        // keeping the rest of onCreate.
        showList();
    }

    /** Shows this screen's layout and joins its views to the list. */
    void showList() {
        ActivityOrderListBinding binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init stores the views in fields, so it must run before tooltext is used on the next
        // line.
        init(binding.toolbar, binding.tooltext, binding.nodtfound, binding.driverHistorymodel, binding.etSearch, binding.progressBar);
        tooltext.setText("My Orders");
    }

    /**
     * Takes single views rather than a binding, so layouts whose bindings have different types can
     * share this setup.
     */
    void init(Toolbar toolbar, TextView tooltext, TextView nodtfound, RecyclerView driverHistorymodel, EditText etSearch, ProgressBar progressBar) {
        this.tooltext = tooltext;
        this.nodtfound = nodtfound;
        this.driverHistorymodel = driverHistorymodel;
        this.etSearch = etSearch;
        this.progressBar = progressBar;
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        driverHistorymodel.setHasFixedSize(true);
        driverHistorymodel.setLayoutManager(new LinearLayoutManager(this));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // adapter stays null until a non-empty list arrives.
                if (adapter != null) {
                    // Each change passes the whole current text to the filter, not just the edited
                    // part.
                    adapter.filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this is both the first load and every reload.
        getOrderList();
    }

    /** The list's URL template; the pending list asks for another one. */
    String listUrl() {
        // getOrderList fills this template's placeholder with the stored user_id.
        return CommonURL.getInstance().RetailerOrderList;
    }

    private void getOrderList() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            String url = String.format(listUrl(),
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_id"));
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    response -> {
                        progressBar.setVisibility(View.GONE);
                        // Replaced on every load, so a row tapped after a reload indexes the new
                        // list.
                        orderListRoot = new Gson().fromJson(response.toString(), OrderListRoot.class);
                        if (orderListRoot.retailerOrderList == null
                                || orderListRoot.retailerOrderList.isEmpty()) {
                            // Cleared together with the RecyclerView's adapter, so typing in the
                            // search box does nothing while no list is shown.
                            adapter = null;
                            driverHistorymodel.setAdapter(null);
                            nodtfound.setVisibility(View.VISIBLE);
                        } else {
                            adapter = new OrderAdapter(orderListRoot.retailerOrderList, this);
                            // Row taps come back to this activity through
                            // ProductsetOnItemClickListener.
                            adapter.ProductsetOnItemClickListener(this);
                            driverHistorymodel.setAdapter(adapter);
                            // A reload keeps the search the user has typed.
                            String text = etSearch.getText().toString();
                            if (!text.isEmpty()) {
                                adapter.filter(text);
                            }
                            nodtfound.setVisibility(View.GONE);
                        }
                    }, error -> {
                progressBar.setVisibility(View.GONE);
                // An error changes only the label and the progress bar; the previous adapter and
                // orderListRoot stay in place.
                nodtfound.setVisibility(View.VISIBLE);
                CommonTask.analyzeVolleyError("Order list", error);
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return headers;
                }
            };
            // The timeout is 70 seconds per attempt, with Volley's default retry count and
            // backoff.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * The orders the adapter shows: its position indexes this list (the adapter filters by the
     * same rule, on CustomerOrderID).
     */
    private List<OrderENtity> shownOrders() {
        // contains is case-sensitive, and orders with a null CustomerOrderID drop out whenever any
        // text is typed; for the text "12", the IDs "A120" and "312" stay and "1-2" goes.
        String text = etSearch.getText().toString();
        if (text.isEmpty()) {
            // With no text, the full list is returned as it is: the same list object the adapter
            // was built from.
            return orderListRoot.retailerOrderList;
        }
        List<OrderENtity> shown = new ArrayList<>();
        for (OrderENtity order : orderListRoot.retailerOrderList) {
            if (order.CustomerOrderID != null && order.CustomerOrderID.contains(text)) {
                shown.add(order);
            }
        }
        return shown;
    }

    @Override
    public void ProductsetOnItemClickListener(int position) {
        List<OrderENtity> shown = shownOrders();
        // A position of NO_POSITION, or one past the end after the filter changed, is ignored;
        // shown.get would otherwise throw.
        if (position == RecyclerView.NO_POSITION || position >= shown.size()) {
            return;
        }
        OrderENtity order = shown.get(position);
        // The tracking screen reads the order from these statics; status "1" offers cancel there.
        CommonConstant.OrderId = order.CustomerOrderID;
        // OrderId is set before trackingIntent runs, so both statics are in place when the
        // tracking screen starts.
        startActivity(trackingIntent(order));
    }

    /**
     * Besides building the intent, this writes OrderStatusID; a missing status becomes an empty
     * string, so the tracking screen never reads null here.
     */
    Intent trackingIntent(OrderENtity order) {
        CommonConstant.OrderStatusID = order.OrderStatusID == null ? "" : order.OrderStatusID;
        Intent intent = new Intent(this, EcomTracOrderActivity.class);
        // Not "order": back from tracking returns here instead of restarting the home screen.
        intent.putExtra("from", "order_list");
        return intent;
    }
}
