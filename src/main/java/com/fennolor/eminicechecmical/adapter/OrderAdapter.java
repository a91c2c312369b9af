/*
 * Shows customer orders with the order number, date, sales person, dealer, amount and a status
 * line coloured by OrderStatusID. A button that opens the product-rating screen appears only for
 * status "6". Unlike ComplaintAdapter, originalList here is the caller's list, and filteredList is
 * the copy that is displayed and rebuilt by filter. A tap on a row reports its position within
 * filteredList to the listener set through ProductsetOnItemClickListener, so after filtering that
 * position indexes the narrowed list, not the caller's.
 */
package com.fennolor.eminicechecmical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.activities.EcomRatingProductListActivity;
import com.fennolor.eminicechecmical.entity.OrderENtity;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.DriverHistoryViewHolder> {
    Context context;

    public interface onItemClick {
        void ProductsetOnItemClickListener(int position);
    }

    /**
     * originalList is the caller's list itself, so items the caller adds later appear only after
     * the next filter call copies from it. filteredList is made in the constructor and is what
     * getItemCount and binding read.
     */
    List<OrderENtity> originalList,filteredList;
    OrderAdapter.onItemClick onItemClick;
    OrderAdapter.onItemClick rateonItemClick;

    public OrderAdapter(List<OrderENtity> orders, Context context) {
        this.originalList = orders;
        this.filteredList = new ArrayList<>(orders);
        this.context = context;
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView orderno, amount, orderstatus, date,salesPerson,dealerName;
        Button ratenow;
        RelativeLayout rlblockedCallButton;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            orderno = itemView.findViewById(R.id.orderno);
            ratenow = itemView.findViewById(R.id.ratenow);
            date = itemView.findViewById(R.id.date);
            orderstatus = itemView.findViewById(R.id.orderstatus);
            amount = itemView.findViewById(R.id.amount);
            salesPerson = itemView.findViewById(R.id.salesPerson);
            dealerName = itemView.findViewById(R.id.dealerName);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            // The listener is set once per holder and reads getAdapterPosition at tap time, so the
            // position reflects the current filteredList.
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onItemClick is called directly, so ProductsetOnItemClickListener has to run
                    // before any row is tapped.
                    onItemClick.ProductsetOnItemClickListener(getAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (onItemClick != null) {
                onItemClick.ProductsetOnItemClickListener(getAdapterPosition());
            }
        }
    }

    @Override
    public OrderAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderAdapter.DriverHistoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_list, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(OrderAdapter.DriverHistoryViewHolder holder, int position) {
        try {
            OrderENtity order = filteredList.get(position);

            // The order number follows a fixed Bangla label, so OrderNumber "1024" shows that
            // label followed by 1024.
            holder.orderno.setText("অর্ডার নাঃ " + order.OrderNumber);
            holder.date.setText(order.OrderDate);
            holder.salesPerson.setText(order.salesPerson);
            holder.dealerName.setText(order.dealerName);
            // The branch is picked by matching OrderStatusID as a string, ignoring case. Each
            // branch wraps StatusName_Bangla in a font tag with its own colour and puts the same
            // label in front: "2" and "3" share one colour, and "7" to "9" share another. An ID
            // outside "1" to "9" sets no status text in this bind, and a null ID throws into the
            // catch below.
            if(order.OrderStatusID.equalsIgnoreCase("1")) {
                String colorText = "<font color='#D7CB69'>" + order.StatusName_Bangla + "</font>";
                // Html.fromHtml turns the font tag into a coloured span, so only the status name
                // is coloured and the label keeps the view's own text colour.
                holder.orderstatus.setText(Html.fromHtml("অবস্থান  : " + colorText));
            }
            else if(order.OrderStatusID.equalsIgnoreCase("2")) {
                String colorText = "<font color='#1c84c6'>" + order.StatusName_Bangla + "</font>";
                holder.orderstatus.setText(Html.fromHtml("অবস্থান  : " + colorText));
            }
            else if(order.OrderStatusID.equalsIgnoreCase("2")) {
                String colorText = "<font color='#1c84c6'>" + order.StatusName_Bangla + "</font>";
                holder.orderstatus.setText(Html.fromHtml("অবস্থান  : " + colorText));
            }
            else if(order.OrderStatusID.equalsIgnoreCase("2")) {
                String colorText = "<font color='#1c84c6'>" + order.StatusName_Bangla + "</font>";
                holder.orderstatus.setText(Html.fromHtml("অবস্থান  : " + colorText));
            }
            else if(order.OrderStatusID.equalsIgnoreCase("3")) {
                String colorText = "<font color='#1c84c6'>" + order.StatusName_Bangla + "</font>";
                holder.orderstatus.setText(Html.fromHtml("অবস্থান  : " + colorText));
            }
            else if(order.OrderStatusID.equalsIgnoreCase("4")) {
                String colorText = "<font color='#279dd6'>" + order.StatusName_Bangla + "</font>";
                holder.orderstatus.setText(Html.fromHtml("অবস্থান  : " + colorText));
            }
            else if(order.OrderStatusID.equalsIgnoreCase("5")) {
                String colorText = "<font color='#c6c11c'>" + order.StatusName_Bangla + "</font>";
                holder.orderstatus.setText(Html.fromHtml("অবস্থান  : " + colorText));
            }
            else if(order.OrderStatusID.equalsIgnoreCase("6")) {
                String colorText = "<font color='#22bd13'>" + order.StatusName_Bangla + "</font>";
                holder.orderstatus.setText(Html.fromHtml("অবস্থান  : " + colorText));
            }
            else if(order.OrderStatusID.equalsIgnoreCase("7")) {
                String colorText = "<font color='#F64D0D'>" + order.StatusName_Bangla + "</font>";
                holder.orderstatus.setText(Html.fromHtml("অবস্থান  : " + colorText));
            }
            else if(order.OrderStatusID.equalsIgnoreCase("8")) {
                String colorText = "<font color='#F64D0D'>" + order.StatusName_Bangla + "</font>";
                holder.orderstatus.setText(Html.fromHtml("অবস্থান  : " + colorText));
            }
            else if(order.OrderStatusID.equalsIgnoreCase("9")) {
                String colorText = "<font color='#F64D0D'>" + order.StatusName_Bangla + "</font>";
                holder.orderstatus.setText(Html.fromHtml("অবস্থান  : " + colorText));
            }


            // Rating is offered only for status "6". Setting GONE in every other case matters
            // because a recycled holder may still show the button from a status-"6" row.
            if(order.OrderStatusID.equalsIgnoreCase("6")){
                holder.ratenow.setVisibility(View.VISIBLE);
            }
            else{
                holder.ratenow.setVisibility(View.GONE);
            }

            // The amount is shown as stored after the ৳ sign, with no number formatting.
            holder.amount.setText("৳ " + order.TotalAmount);

            // A new listener replaces the old one on each bind, and it captures this order, so a
            // tap always rates the order the holder currently shows.
            holder.ratenow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The order id goes through the static CommonConstant.RatingOrderId, and the Intent
                    // carries no extra.
                    CommonConstant.RatingOrderId = order.CustomerOrderID;
                    // The rating screen is started from the tapped view's context, not from the
                    // adapter's context field.
                    view.getContext().startActivity(new Intent(view.getContext(), EcomRatingProductListActivity.class));

                }
            });
        } catch (Exception e) {
            // Any exception in binding is only logged, and the fields set before it keep their new
            // values.
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The count follows filteredList, so it shrinks and grows with each filter call.
        return filteredList.size();
    }

    public void ProductsetOnItemClickListener(OrderAdapter.onItemClick clickListener) {
        onItemClick = clickListener;
    }

    /**
     * Rebuilds filteredList from originalList by matching against CustomerOrderID, not the
     * OrderNumber shown in the row. The match is a case-sensitive substring, so "12" keeps the IDs
     * "120" and "312". Empty text restores every order, and null text throws.
     */
    public void filter(String text) {
        filteredList.clear();
        if (text.isEmpty()) {
            filteredList.addAll(originalList);
        } else {
            for (OrderENtity item : originalList) {
                if (item.CustomerOrderID.contains(text)) {
                    filteredList.add(item);
                }
            }
        }
        // Redraws every row, because filtering can change any position.
        notifyDataSetChanged();
    }

}
