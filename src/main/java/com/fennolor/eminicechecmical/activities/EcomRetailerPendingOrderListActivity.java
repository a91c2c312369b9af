package com.fennolor.eminicechecmical.activities;

import android.content.Intent;

import com.fennolor.eminicechecmical.databinding.ActivityPendingOrderListBinding;
import com.fennolor.eminicechecmical.entity.OrderENtity;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonURL;

/**
 * The orders waiting for the logged-in retailer's approval, filtered by the search text. Tapping
 * a row opens the tracking screen in its approve mode. The list reloads on every resume, so an
 * order approved there is gone on return.
 */
public class EcomRetailerPendingOrderListActivity extends EcomRetailerOrderListActivity {

    @Override
    void showList() {
        ActivityPendingOrderListBinding binding = ActivityPendingOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init(binding.toolbar, binding.tooltext, binding.nodtfound, binding.driverHistorymodel, binding.etSearch, binding.progressBar);
        tooltext.setText("Pending Orders");
    }

    @Override
    String listUrl() {
        return CommonURL.getInstance().RetailerPendingOrderList;
    }

    @Override
    Intent trackingIntent(OrderENtity order) {
        // The tracking screen offers approve for "pending_order" only when OrderStatusID is not
        // "1" (status "1" means cancel there), so no earlier status may carry over.
        CommonConstant.OrderStatusID = "";
        Intent intent = new Intent(this, EcomTracOrderActivity.class);
        intent.putExtra("from", "pending_order");
        return intent;
    }
}
