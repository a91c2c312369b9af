/*
 * Lists the product lines of a tracked order in read-only invoice rows built with view binding.
 * Each row shows a numbered name, the quantity, the unit price and a line total computed as price
 * times quantity. The plus, minus and delete controls of the invoice row layout are hidden. A row
 * tap reports its binding position to a callback set through ProductsetOnItemClickListener, and
 * taps are skipped while that position is unknown.
 */
package com.fennolor.eminicechecmical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.databinding.InvoiceRecyclerBinding;
import com.fennolor.eminicechecmical.entity.OrderTrackingProductDetailsListENtity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.util.List;

public class TrackOrderCartAdapter extends RecyclerView.Adapter<TrackOrderCartAdapter.DriverHistoryViewHolder>{

    onItemClick onItemClick;
    List<OrderTrackingProductDetailsListENtity> orderLines;
    Context context;

    public TrackOrderCartAdapter(List<OrderTrackingProductDetailsListENtity> orderLines, Context context) {
        this.orderLines = orderLines;
        this.context=context;
    }

    @Override
    public TrackOrderCartAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The generated binding inflates the invoice row layout and keeps typed references to its
        // views, so no findViewById lookups are needed.
        InvoiceRecyclerBinding binding = InvoiceRecyclerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new TrackOrderCartAdapter.DriverHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TrackOrderCartAdapter.DriverHistoryViewHolder holder, int i) {

        try {
            OrderTrackingProductDetailsListENtity orderLine = orderLines.get(i);
            holder.binding.txtProductName.setText(formatProductName(i, orderLine.ProductName));
            holder.binding.txtQuantity.setText(formatQuantity(orderLine.Quantity));
            holder.binding.txtPrice.setText(formatUnitPrice(orderLine.Price));
            // Cleared so a recycled holder shows no unit text.
            holder.binding.txtUnit.setText("");
            // Price and quantity arrive as strings and are parsed here, so "84.55" and "3" give
            // 253.65. Text that does not parse throws, and the catch then leaves this row's line
            // total and control visibility as the holder last had them.
            double total = Double.parseDouble(orderLine.Price) * Double.parseDouble(orderLine.Quantity);
            holder.binding.txtLineTotal.setText(formatTotalPrice(total));
            // The layout's editing controls are hidden because these lines are only displayed.
            holder.binding.btnPlus.setVisibility(View.GONE);
            holder.binding.btnMinus.setVisibility(View.GONE);
            holder.binding.imgDelete.setVisibility(View.GONE);





        }
        catch (Exception e){
            CommonTask.showErrorLog(e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return  orderLines.size();
    }

    private String formatProductName(int index, String name) {
        // Numbering starts at 1, so index 0 with "Soap" gives "1. Soap".
        return (index + 1) + ". " + name;
    }

    private String formatQuantity(String qty) {
        // Puts the Bangla quantity label in front of the value.
        return "পরিমাণ: " + qty;
    }

    private String formatUnitPrice(String price) {
        // Puts the Bangla unit-price label and the taka sign in front of the value, with no space
        // before it.
        return "একক মূল্য: ৳" + price;
    }

    private String formatTotalPrice(double total) {
        // Two decimals, so 25.0 shows as "৳ 25.00" and 3 × 84.55 as "৳ 253.65".
        return "৳ " + String.format("%.2f", total);
    }

    public void ProductsetOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void ProductsetOnItemClickListener(int position);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Kept for the holder's whole life so every bind reaches the same row views.
         */
        final InvoiceRecyclerBinding binding;

        public DriverHistoryViewHolder(InvoiceRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The row's root view receives taps, which are handled by onClick below.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getBindingAdapterPosition returns NO_POSITION when the row is no longer tied to an
            // item, such as right after it is removed, and the check keeps that value from
            // reaching the callback.
            int position = getBindingAdapterPosition();
            if (onItemClick != null && position != RecyclerView.NO_POSITION) {
                onItemClick.ProductsetOnItemClickListener(position);
            }
        }
    }
}
