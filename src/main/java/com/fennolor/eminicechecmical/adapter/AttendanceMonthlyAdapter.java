/*
 * Shows one row per AttendanceMonthlyItem in a RecyclerView, filling in the date, status and
 * punch-in and punch-out times from the item. Dates and times go through DateExt formatters, and a
 * blank status shows as a dash. The list is kept as given, so changes to it show up only after the
 * caller notifies the adapter.
 */
package com.fennolor.eminicechecmical.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.entity.AttendanceMonthlyItem;
import com.fennolor.eminicechecmical.utils.DateExt;

import java.util.List;

public class AttendanceMonthlyAdapter
        extends RecyclerView.Adapter<AttendanceMonthlyAdapter.AttendanceViewHolder> {

    /**
     * This is the caller's list itself, not a copy, and both getItemCount and onBindViewHolder
     * read it. Positions stay valid only while it is not changed without a notify call.
     */
    private final List<AttendanceMonthlyItem> items;
    public AttendanceMonthlyAdapter(List<AttendanceMonthlyItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public AttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attendance_month, parent, false);
        return new AttendanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull AttendanceViewHolder holder,
            int position
    ) {
        AttendanceMonthlyItem item = items.get(position);

        // Only the status goes through safeValue; the date and time strings are passed to a fresh
        // DateExt as they are.
        holder.date.setText(new DateExt().formatDate(item.AttendanceDate));
        holder.status.setText(safeValue(item.AttendanceStatus));
        holder.punchIn.setText(new DateExt().formatTime(item.PunchInTime));
        holder.punchOut.setText(new DateExt().formatTime(item.PunchOutTime));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    static class AttendanceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each view is looked up once when the holder is created and reused on every later bind.
         */
        TextView date, status, punchIn, punchOut;

        AttendanceViewHolder(@NonNull View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.date);
            status = itemView.findViewById(R.id.addressTV);
            punchIn = itemView.findViewById(R.id.inTV);
            punchOut = itemView.findViewById(R.id.out);
        }
    }

    /**
     * Returns "-" for null, empty or whitespace-only text, so "  " gives "-". Any other value
     * comes back untrimmed, so " P " stays " P ".
     */
    private String safeValue(String value) {
        return (value == null || value.trim().isEmpty()) ? "-" : value;
    }
}
