/*
 * Lays out cost rows as a striped table in a RecyclerView, where each row shows a GL code, a GL
 * head, a sub-GL head and a total cost, and alternate rows are tinted. A tap on a row's
 * rlblockedCallButton is passed by adapter position to the callback registered with
 * setOnItemClickListener. Bind errors are logged and leave that row filled only as far as binding
 * got.
 */
package com.fennolor.eminicechecmical.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.entity.CostWiseEntity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.util.List;

public class SubGLAdapter extends RecyclerView.Adapter<SubGLAdapter.DriverHistoryViewHolder>{

    onItemClick onItemClick;
    /**
     * Table rows, held as given, with one RecyclerView row per entry.
     */
    List<CostWiseEntity> rows;
    Context context;

    public SubGLAdapter(List<CostWiseEntity> rows, Context context) {
        this.rows = rows;
        this.context=context;
    }

    @Override
    public SubGLAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_subgl, viewGroup, false);
        return new SubGLAdapter.DriverHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubGLAdapter.DriverHistoryViewHolder holder, int i) {

        try {
            CostWiseEntity row = rows.get(i);
            // The view names do not match the data: txtyear shows the GL code, txtglcode the GL
            // head and txtglhead the sub-GL head.
            holder.txtyear.setText(row.GLCode);
            holder.txtglcode.setText(row.GLHead);
            holder.txtglhead.setText(row.SubGLHead);
            // Appending an empty string turns the total into text, so setText always takes its
            // CharSequence form whatever type totalCost has.
            holder.txttotalcost.setText(row.totalCost+"");

            // Odd positions get the tinted colour and even ones white, so positions 0, 2 and 4 are
            // white and 1 and 3 are tinted. Both branches set a colour so a recycled holder never
            // keeps another row's stripe.
            if(i%2==1){
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#bbbcbcbc"));
            }else{
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }




        }
        catch (Exception e){
            CommonTask.showErrorLog(e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return  rows.size();
    }

    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface onItemClick {
        void setOnItemClick(int position);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtyear,txtglhead,txttotalcost,txtglcode ;
        RelativeLayout rlblockedCallButton;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            txtyear=itemView.findViewById(R.id.txtyear);
            txtglhead=itemView.findViewById(R.id.txtglhead);
            txttotalcost=itemView.findViewById(R.id.txttotalcost);
            txtglcode=itemView.findViewById(R.id.txtglcode);



            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's place in the adapter when the tap
                    // happens, not the position it was bound at.
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (onItemClick != null) {
                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }
}
