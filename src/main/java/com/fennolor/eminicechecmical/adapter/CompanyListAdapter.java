/*
 * Lists CompanyEntity items by their Bangla name and reports a tap on a row to one optional
 * listener. The listener is set after construction through setOnItemClickListener and is read at
 * tap time, so it can be set or replaced after rows are bound. A tap hands the tapped row's own
 * CompanyEntity to the listener, not its position.
 */
package com.fennolor.eminicechecmical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.entity.CompanyEntity;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {

    /**
     * This is the caller's list, not a copy, and it is read by position on every bind.
     */
    private List<CompanyEntity> companyList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    // Interface for handling clicks
    public interface OnItemClickListener {
        void onItemClick(CompanyEntity company);
    }

    public CompanyListAdapter(List<CompanyEntity> companyList, Context context) {
        this.companyList = companyList;
        this.context = context;
    }

    // Setter for click listener
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_company_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompanyEntity company = companyList.get(position);
        holder.tvCompanyName.setText(company.getCompanyNameBangla());

        // Set click listener
        holder.llContainer.setOnClickListener(v -> {
            // A tap made before any listener is set does nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(company);
            }
        });
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCompanyName;
        LinearLayout llContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCompanyName = itemView.findViewById(R.id.tvCompanyName);
            llContainer = itemView.findViewById(R.id.llCompanyContainer);
        }
    }
}
