package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.OrderAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.databinding.ActivityPendingOrderListBinding;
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
 * The orders waiting for the logged-in retailer's approval, filtered by the search text. Tapping
 * a row opens the tracking screen in its approve mode. The list reloads on every resume, so an
 * order approved there is gone on return.
 */
public class EcomRetailerPendingOrderListActivity extends AppCompatActivity implements OrderAdapter.onItemClick {

    private ActivityPendingOrderListBinding binding;
    OrderListRoot orderListRoot;
    private OrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPendingOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tooltext.setText("Pending Orders");
        binding.driverHistorymodel.setHasFixedSize(true);
        binding.driverHistorymodel.setLayoutManager(new LinearLayoutManager(this));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // adapter stays null until a non-empty list arrives.
                if (adapter != null) {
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
        getPendingOrderList();
    }

    private void getPendingOrderList() {
        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            String url = String.format(CommonURL.getInstance().RetailerPendingOrderList,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_id"));
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    response -> {
                        binding.progressBar.setVisibility(View.GONE);
                        orderListRoot = new Gson().fromJson(response.toString(), OrderListRoot.class);
                        if (orderListRoot.problemTypeCategoryRoots == null
                                || orderListRoot.problemTypeCategoryRoots.isEmpty()) {
                            adapter = null;
                            binding.driverHistorymodel.setAdapter(null);
                            binding.nodtfound.setVisibility(View.VISIBLE);
                        } else {
                            adapter = new OrderAdapter(orderListRoot.problemTypeCategoryRoots, this);
                            adapter.ProductsetOnItemClickListener(this);
                            binding.driverHistorymodel.setAdapter(adapter);
                            // A reload keeps the search the user has typed.
                            String text = binding.etSearch.getText().toString();
                            if (!text.isEmpty()) {
                                adapter.filter(text);
                            }
                            binding.nodtfound.setVisibility(View.GONE);
                        }
                    }, error -> {
                binding.progressBar.setVisibility(View.GONE);
                binding.nodtfound.setVisibility(View.VISIBLE);
                CommonTask.analyzeVolleyError("Pending order list", error);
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
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, 1, 1.0f));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * The orders the adapter shows: its position indexes this list (the adapter filters by the
     * same rule, on CustomerOrderID).
     */
    private List<OrderENtity> shownOrders() {
        String text = binding.etSearch.getText().toString();
        if (text.isEmpty()) {
            return orderListRoot.problemTypeCategoryRoots;
        }
        List<OrderENtity> shown = new ArrayList<>();
        for (OrderENtity order : orderListRoot.problemTypeCategoryRoots) {
            if (order.CustomerOrderID != null && order.CustomerOrderID.contains(text)) {
                shown.add(order);
            }
        }
        return shown;
    }

    @Override
    public void ProductsetOnItemClickListener(int position) {
        List<OrderENtity> shown = shownOrders();
        if (position == RecyclerView.NO_POSITION || position >= shown.size()) {
            return;
        }
        OrderENtity order = shown.get(position);
        CommonConstant.OrderId = order.CustomerOrderID;
        // The tracking screen offers approve for "pending_order" only when OrderStatusID is not
        // "1" (status "1" means cancel there), so no earlier status may carry over.
        CommonConstant.OrderStatusID = "";
        Intent intent = new Intent(this, EcomTracOrderActivity.class);
        intent.putExtra("from", "pending_order");
        startActivity(intent);
    }
}
