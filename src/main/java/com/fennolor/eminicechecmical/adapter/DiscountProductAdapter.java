/*
 * Shows discounted products as cards with the previous price, the current price, the name, the
 * offer text, a fixed offer label and an image loaded by Glide. A tap on the card's inner layout
 * is reported to the listener set through setOnItemClickListener as the adapter position. The
 * product list is the caller's own and is read by position on each bind.
 */
package com.fennolor.eminicechecmical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.entity.ProductDiscountENtity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.util.List;

public class DiscountProductAdapter extends RecyclerView.Adapter<DiscountProductAdapter.DriverHistoryViewHolder> {
    Context context;

    public interface onItemClick {
        void setOnItemClick(int position);
    }

    /**
     * This is the caller's list, not a copy; getItemCount and onBindViewHolder both read it
     * directly.
     */
    List<ProductDiscountENtity> products;
    DiscountProductAdapter.onItemClick onItemClick;

    public DiscountProductAdapter(List<ProductDiscountENtity> products, Context context) {
        this.products = products;
        this.context = context;
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView chartext,PreviousPrice, ProductName, DiscountAmount,offertext;
        RelativeLayout rlblockedCallButton;
        ImageView ProductImage;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            chartext = itemView.findViewById(R.id.chartext);
            ProductImage = itemView.findViewById(R.id.ProductImage);
            PreviousPrice = itemView.findViewById(R.id.PreviousPrice);
            DiscountAmount = itemView.findViewById(R.id.DiscountAmount);
            ProductName = itemView.findViewById(R.id.ProductName);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            offertext = itemView.findViewById(R.id.offertext);
            // The tap handler is attached to this inner layout once per holder, not on each bind,
            // so it always reports the holder's current adapter position.
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This handler calls onItemClick directly, so setOnItemClickListener has to
                    // run before any card can be tapped.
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
    public DiscountProductAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiscountProductAdapter.DriverHistoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_horizotal, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(DiscountProductAdapter.DriverHistoryViewHolder holder, int position) {
        try {
            ProductDiscountENtity product = products.get(position);

            // Both prices get the ৳ prefix and are shown as stored, with no number formatting, so
            // PreviousPrice "500" shows "৳ 500" and a null field shows "৳ null".
            holder.PreviousPrice.setText("৳ "+product.PreviousPrice);
            holder.DiscountAmount.setText("৳ "+ product.Price);
            holder.ProductName.setText(product.ProductName);
            holder.offertext.setText(product.offertext);
            // The label text is fixed and is the same on every card, whatever the product.
            holder.chartext.setText("অফার");

            // Glide ties the request to the image view, so rebinding a recycled card replaces its
            // earlier image request.
            Glide.with(holder.ProductImage).load(product.ProductImage).into(holder.ProductImage);


        } catch (Exception e) {
            // An exception only logs its message, and fields set before it keep their new values
            // for this bind.
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setOnItemClickListener(DiscountProductAdapter.onItemClick clickListener) {
        onItemClick = clickListener;
    }
}
