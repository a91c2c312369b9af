/*
 * Shows head-wise percentage rows as a striped RecyclerView table, where each row has a head, its
 * total cost and a percentage formatted to two decimals. Rows alternate white and tinted by
 * position. A tap on a row's rlblockedCallButton sends its adapter position to the callback set
 * through setOnItemClickListener. A percentage that fails to parse blanks only that cell and is
 * logged.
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
import com.fennolor.eminicechecmical.entity.HeadPercentEntity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class TableQ1Adapter extends RecyclerView.Adapter<TableQ1Adapter.DriverHistoryViewHolder>{

    onItemClick onItemClick;
    List<HeadPercentEntity> rows;
    Context context;
    /**
     * The pattern keeps at least one integer digit and exactly two decimals, so 0.456 shows as
     * "0.46" and 12 as "12.00"; the decimal separator follows the device's default locale. One
     * instance serves every bind of this adapter.
     */
    NumberFormat formatter = new DecimalFormat("#0.00");

    public TableQ1Adapter(List<HeadPercentEntity> rows, Context context) {
        this.rows = rows;
        this.context=context;
    }

    @Override
    public TableQ1Adapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_tableqone, viewGroup, false);
        return new TableQ1Adapter.DriverHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TableQ1Adapter.DriverHistoryViewHolder holder, int i) {

        try {
            HeadPercentEntity row = rows.get(i);
            holder.txtglhead.setText(row.Head);
            // The cost is shown exactly as stored; only the percentage goes through the formatter.
            holder.txttotalcost.setText(row.totalCost);


            // Stripes follow position, so rows 1, 3 and 5 are tinted and 0, 2 and 4 are white.
            // Setting both cases keeps a recycled holder from carrying another row's colour.
            if(i%2==1){
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#bbbcbcbc"));
            }else{
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            // Persentage is a string parsed as a double. For example, "7.5" shows as "7.50%". Null
            // or non-numeric text throws, and the head, cost and color are already set by then.
            holder.txtglcode.setText(formatter.format(Double.parseDouble(row.Persentage))+"%");




        }
        catch (Exception e){
            // Logs the parse failure so one bad percentage does not stop the rest of the table
            // binding, and blanks the percentage a recycled holder still shows.
            holder.txtglcode.setText("");
            CommonTask.showErrorLog(e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return  rows.size();
    }

    public void setOnItemClickListener(TableQ1Adapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the tapped row's adapter position.
     */
    public interface onItemClick {
        void setOnItemClick(int position);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtyear,txtglhead,txttotalcost,txtglcode ;
        RelativeLayout rlblockedCallButton;

        /**
         * Finds the three text cells and the row container once, so binding only sets values.
         */
        public DriverHistoryViewHolder(View itemView) {
            super(itemView);

            txtglhead=itemView.findViewById(R.id.txtglhead);
            txttotalcost=itemView.findViewById(R.id.txttotalcost);
            txtglcode=itemView.findViewById(R.id.txtglcode);



            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports getAdapterPosition, the row's place in the adapter at tap time.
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
