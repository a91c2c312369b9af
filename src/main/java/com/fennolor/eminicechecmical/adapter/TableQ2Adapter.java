/*
 * Renders year-wise GL cost rows as a striped RecyclerView table, each row showing a year, a GL
 * head, a total cost and a GL code. The held list drives both the row count and each bind. A tap
 * on a row's rlblockedCallButton sends its adapter position to the callback set with
 * setOnItemClickListener. Binding failures are logged, not rethrown.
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
import com.fennolor.eminicechecmical.entity.TableQ2Entity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.util.List;

public class TableQ2Adapter extends RecyclerView.Adapter<TableQ2Adapter.DriverHistoryViewHolder>{

    onItemClick onItemClick;
    /**
     * Rows as handed in by the caller, read directly on every bind and count.
     */
    List<TableQ2Entity> rows;
    Context context;

    public TableQ2Adapter(List<TableQ2Entity> rows, Context context) {
        this.rows = rows;
        this.context=context;
    }

    @Override
    public TableQ2Adapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_tableqtwo, viewGroup, false);
        return new TableQ2Adapter.DriverHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TableQ2Adapter.DriverHistoryViewHolder holder, int i) {

        try {
            TableQ2Entity row = rows.get(i);
            // Unlike SubGLAdapter, each field here goes to the view of the matching name.
            holder.txtyear.setText(row.Year);
            holder.txtglhead.setText(row.GLHead);
            // Values are passed to setText as they come, with no formatting.
            holder.txttotalcost.setText(row.totalCost);
            holder.txtglcode.setText(row.GLCode);


            // Odd positions are tinted and even ones white, so row 3 is tinted and row 4 is white.
            // Both branches set a colour so a recycled holder always takes the right stripe.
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
     * Receives the adapter position of a tapped row.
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
                    // getAdapterPosition gives the row's current place in the adapter at tap time.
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
