/*
 * Shows retailers in RecyclerView rows, each with the retailer's name, mobile number and email. A
 * tapped row's position goes to a callback the caller registers through
 * ProductsetOnItemClickListener. The list is kept by reference and read on every bind and count,
 * and a bind failure is only logged.
 */
package com.fennolor.eminicechecmical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.entity.RetailerListEntity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.util.List;

public class RetailerListAdapter extends RecyclerView.Adapter<RetailerListAdapter.DriverHistoryViewHolder>{

    /**
     * Row-click callback; it is null until registered, and onClick checks for that.
     */
    onItemClick onItemClick;
    onItemClick rateonItemClick;
    List<RetailerListEntity> retailerList;
    Context context;

    public RetailerListAdapter(List<RetailerListEntity> retailerList, Context context) {
        this.retailerList = retailerList;
        this.context=context;
    }

    @Override
    public RetailerListAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_retailer_list, viewGroup, false);
        return new RetailerListAdapter.DriverHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RetailerListAdapter.DriverHistoryViewHolder holder, int i) {

        try {
            RetailerListEntity retailer = retailerList.get(i);
            // The view fields carry retailer data despite their names: orderno gets the name, date
            // the mobile number and orderstatus the email.
            holder.orderno.setText(retailer.RetailerName);
            holder.date.setText(retailer.RetailerMobileNo);
            holder.orderstatus.setText(retailer.RetailerEmail);




        }
        catch (Exception e){
            CommonTask.showErrorLog(e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        // Counts straight from the held list, so changes made by the caller show once the adapter
        // is notified.
        return  retailerList.size();
    }

    public void ProductsetOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void rateProductsetOnItemClickListener(onItemClick onItemClick) {
        this.rateonItemClick = onItemClick;
    }

    /**
     * Callers implement this to receive the adapter position of a tapped row.
     */
    public interface onItemClick {
        void ProductsetOnItemClickListener(int position);
    }

    public interface rateonItemClick {
        void rateProductsetOnItemClickListener(int position);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView orderno,date,orderstatus,amount;
        RelativeLayout rlblockedCallButton;
        Button ratenow;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            orderno=itemView.findViewById(R.id.orderno);
            ratenow=itemView.findViewById(R.id.ratenow);
            date=itemView.findViewById(R.id.date);
            orderstatus=itemView.findViewById(R.id.orderstatus);
            amount=itemView.findViewById(R.id.amount);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            // Registers the holder itself, so a tap anywhere on the row reaches onClick below.
            itemView.setOnClickListener(this);



        }

        @Override
        public void onClick(View v) {
            if (onItemClick != null) {
                // Sends getAdapterPosition, the row's place in the adapter at tap time, and only
                // when a callback has been set.
                onItemClick.ProductsetOnItemClickListener(getAdapterPosition());
            }
        }
    }
}
