/*
 * Lists head-wise cost rows showing the head, the GL head, the total cost and a percentage
 * formatted to two decimals, with rows shaded in alternating colours. A tap on a row's layout
 * reports its adapter position to the listener set through setOnItemClickListener. The rows list
 * is the caller's own and is read by position on every bind.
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

public class GlHeadWiseAdapter extends RecyclerView.Adapter<GlHeadWiseAdapter.DriverHistoryViewHolder> {
    Context context;

    public interface onItemClick {
        void setOnItemClick(int position);
    }

    List<HeadPercentEntity> rows;
    GlHeadWiseAdapter.onItemClick onItemClick;

    public GlHeadWiseAdapter(List<HeadPercentEntity> rows, Context context) {
        this.rows = rows;
        this.context = context;
    }

    /**
     * The pattern "#0.00" always gives at least one integer digit and exactly two decimals, so "7"
     * becomes "7.00" and "0.456" becomes "0.46". The digits and decimal separator follow the
     * device's default locale, and one formatter instance is shared by all binds.
     */
    NumberFormat formatter = new DecimalFormat("#0.00");

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtyear, txtglhead, txttotalcost, txtglcode;
        RelativeLayout rlblockedCallButton;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            txtyear = itemView.findViewById(R.id.txtyear);
            txtglhead = itemView.findViewById(R.id.txtglhead);
            txttotalcost = itemView.findViewById(R.id.txttotalcost);
            txtglcode = itemView.findViewById(R.id.txtglcode);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            // The listener is attached once per holder and reads getAdapterPosition at tap time,
            // so the position stays current after items move.
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onItemClick is called without a check, so setOnItemClickListener must be
                    // called before any row is tapped.
                    onItemClick.setOnItemClick(getAdapterPosition());

                }
            });
        }

        @Override
        public void onClick(View view) {
            if (onItemClick != null) {
                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }

    @Override
    public GlHeadWiseAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GlHeadWiseAdapter.DriverHistoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gl_head_wise, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(GlHeadWiseAdapter.DriverHistoryViewHolder holder, int position) {
        try {
            HeadPercentEntity row = rows.get(position);

            // Head, GLHead and totalCost are shown as stored; only the percentage is parsed and
            // formatted.
            holder.txtyear.setText(row.Head);
            holder.txtglhead.setText(row.GLHead);
            holder.txttotalcost.setText(row.totalCost);
            // Persentage must parse as a double, so "12.5" shows "12.50%". A non-numeric or null
            // value throws, the catch logs it, and the shading below is skipped for this bind.
            holder.txtglcode.setText(formatter.format(Double.parseDouble(row.Persentage)) + "%");

            // Odd positions get the tinted colour and even ones get white: position 0 is white, 1
            // tinted, 2 white. Both branches set a colour because holders move between odd and
            // even positions when recycled.
            if (position % 2 == 1) {
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#bbbcbcbc"));
            } else {
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } catch (Exception e) {
            // Only the message is logged, and the bind ends at whichever step failed.
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public void setOnItemClickListener(GlHeadWiseAdapter.onItemClick clickListener) {
        onItemClick = clickListener;
    }
}
