/*
 * Shows complaints with their subject, date, body, status and an image loaded by Glide, and
 * narrows the shown rows by subject text. Two lists share the work: filteredList is the list the
 * caller passed and is what the RecyclerView shows, while originalList is a copy made at
 * construction that filter draws from. A tap on a whole row reports its adapter position to the
 * listener set through ProductsetOnItemClickListener.
 */
package com.fennolor.eminicechecmical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.entity.ComplaintENtity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.util.ArrayList;
import java.util.List;

public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.DriverHistoryViewHolder> {
    Context context;

    public interface onItemClick {
        void ProductsetOnItemClickListener(int position);
    }
    public interface rateonItemClick {
        void rateProductsetOnItemClickListener(int position);
    }

    /**
     * originalList is a snapshot taken in the constructor, so items added to the caller's list
     * later never reach filter. filteredList is the caller's own list, and filter clears and
     * refills it.
     */
    List<ComplaintENtity> originalList,filteredList;
    ComplaintAdapter.onItemClick onItemClick;
    ComplaintAdapter.onItemClick rateonItemClick;

    public ComplaintAdapter(List<ComplaintENtity> complaints, Context context) {
        this.filteredList = complaints;
        this.originalList = new ArrayList<>(complaints);
        this.context = context;
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView orderno, amount, orderstatus, date,paymentstatus;
        Button ratenow;
        RelativeLayout rlblockedCallButton;
        ImageView missingVehicleImage1;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            orderno = itemView.findViewById(R.id.orderno);
            ratenow = itemView.findViewById(R.id.ratenow);
            date = itemView.findViewById(R.id.date);
            orderstatus = itemView.findViewById(R.id.orderstatus);
            amount = itemView.findViewById(R.id.amount);
            paymentstatus =itemView.findViewById(R.id.paymentstatus);
            missingVehicleImage1 =itemView.findViewById(R.id.missingVehicleImage1);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            // The whole row is the click target, and this holder acts as its own listener.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (onItemClick != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a layout update
                // is pending, and that value is passed on unchanged.
                onItemClick.ProductsetOnItemClickListener(getAdapterPosition());
            }
        }
    }

    @Override
    public ComplaintAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComplaintAdapter.DriverHistoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_payment_list, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(ComplaintAdapter.DriverHistoryViewHolder holder, int position) {
        // Any exception while binding is only logged, and the fields not yet set keep what the
        // recycled views last showed.
        try {
            ComplaintENtity complaint = filteredList.get(position);

            holder.orderno.setText( complaint.ComplaintSubject);
            holder.date.setText(complaint.CreatedDate);
            holder.orderstatus.setText(complaint.ComplaintBody);
            holder.paymentstatus.setText(complaint.ComplaintStatus);
            // Glide ties the request to the image view, so a new load on a recycled holder
            // replaces the earlier request for that view.
            Glide.with(holder.missingVehicleImage1).load(complaint.ComplaintImage).into(holder.missingVehicleImage1);

        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    public void ProductsetOnItemClickListener(ComplaintAdapter.onItemClick clickListener) {
        onItemClick = clickListener;
    }
    public void rateProductsetOnItemClickListener(ComplaintAdapter.onItemClick clickListener) {
        rateonItemClick = clickListener;
    }

    /**
     * Rebuilds filteredList from originalList. Empty text restores every item; other text keeps
     * the items whose ComplaintSubject contains it, case-sensitively, so "Late" matches "Late
     * delivery" but not "late delivery".
     */
    public void filter(String text) {
        filteredList.clear();
        // text must not be null, since isEmpty is called on it directly.
        if (text.isEmpty()) {
            filteredList.addAll(originalList);
        } else {
            for (ComplaintENtity item : originalList) {
                if (item.ComplaintSubject.contains(text)) {
                    filteredList.add(item);
                }
            }
        }
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

}
