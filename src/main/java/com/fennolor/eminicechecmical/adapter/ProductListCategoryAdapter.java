/*
 * Lists products as RecyclerView rows with a name search, showing a discount block when a product
 * has a cash or credit offer. The caller's list is the full set, and a copy is the shown set.
 * Binding, item count, getItem and the positions reported by taps on rlblockedCallButton all refer
 * to the shown copy. filter refills that copy from the full set and redraws, so a tapped position
 * should be resolved through getItem rather than through the caller's list.
 */
package com.fennolor.eminicechecmical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.entity.ProductENtity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.util.ArrayList;
import java.util.List;

public class ProductListCategoryAdapter extends RecyclerView.Adapter<ProductListCategoryAdapter.DriverHistoryViewHolder> {
    private List<ProductENtity> originalList;
    /**
     * This starts as a copy of originalList, and filter clears and refills it without touching the
     * caller's list.
     */
    private List<ProductENtity> filteredList;
    Context context;
    onItemClick onItemClick;

    public ProductListCategoryAdapter(List<ProductENtity> originalList, Context context) {
        this.originalList = originalList;
        this.filteredList = new ArrayList<>(originalList);
        this.context = context;
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.adapter_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {
        try {
            // position indexes the filtered list, which can be shorter than originalList after a
            // search.
            ProductENtity product = filteredList.get(position);

            holder.ProductName.setText(product.ProductName);
            holder.productquantity.setText(product.ProductSize);
            // The image, name, size and offer text are set for every row, whatever the discount
            // state.
            Glide.with(holder.ProductImage).load(product.ProductImage).into(holder.ProductImage);
            holder.offertext.setText(product.OfferText);

            // The cash offer is checked first, so a product with both flags set shows the cash
            // prices. The flags are compared as text without regard to case, so "TRUE" also
            // counts.
            if (product.IsDiscount.equalsIgnoreCase("true")){
                holder.lldiscount.setVisibility(View.VISIBLE);
                holder.type.setText("CASH");
                // CashPrice and Price both receive Price, and PreviousPrice receives
                // PreviousPrice, each after a taka sign and a space, as in "৳ 450".
                holder.CashPrice.setText("৳ " +product.Price);
                holder.PreviousPrice.setText("৳ " +product.PreviousPrice);
                holder.Price.setText("৳ " +product.Price);
                holder.chartext.setText("অফার");
            }else if (product.IsDiscount_Credit.equalsIgnoreCase("true")){
                holder.lldiscount.setVisibility(View.VISIBLE);
                holder.type.setText("CREDIT");
                // The credit branch fills the same views from the credit fields and sets type to
                // CREDIT.
                holder.CashPrice.setText("৳ " +product.Credit_Price);
                holder.PreviousPrice.setText("৳ " +product.PreviousPrice_Credit);
                holder.Price.setText("৳ " +product.Credit_Price);
                holder.chartext.setText("অফার");
            }else {
                // Without either offer the whole discount block is hidden. Its text views keep
                // their old values but are not visible.
                holder.lldiscount.setVisibility(View.GONE);
            }

        } catch (Exception e){
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView ProductName, CashPrice, offertext, type, productquantity, chartext, PreviousPrice, Price;
        View idv;
        ImageView ProductImage;
        RelativeLayout rlblockedCallButton;
        FrameLayout framelayout_id;
        LinearLayout lldiscount;

        public DriverHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ProductImage = itemView.findViewById(R.id.ProductImage);
            ProductName = itemView.findViewById(R.id.ProductName);
            CashPrice = itemView.findViewById(R.id.CashPrice);
            offertext = itemView.findViewById(R.id.offertext);
            type = itemView.findViewById(R.id.type);
            productquantity = itemView.findViewById(R.id.productquantity);
            PreviousPrice = itemView.findViewById(R.id.PreviousPrice);
            Price = itemView.findViewById(R.id.Price);
            chartext = itemView.findViewById(R.id.chartext);
            lldiscount = itemView.findViewById(R.id.lldiscount);
            idv = itemView.findViewById(R.id.idv);
            framelayout_id = itemView.findViewById(R.id.framelayout_id);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);

            // Taps are taken from rlblockedCallButton. The reported position comes from
            // getAdapterPosition and can be NO_POSITION (-1) while the row is being removed.
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.ProductsetOnItemClickListener(getAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (onItemClick != null) {
                onItemClick.ProductsetOnItemClickListener(getAdapterPosition());
            }
        }
    }

    public interface onItemClick {
        public void ProductsetOnItemClickListener(int position);
    }

    public void ProductsetOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** The product in the row at this position, from the list as shown (filtered). */
    public ProductENtity getItem(int position) {
        // This throws IndexOutOfBoundsException for NO_POSITION or for any index past the filtered
        // size.
        return filteredList.get(position);
    }

    public void filter(String query) {
        filteredList.clear();
        // Each call restarts from originalList, so queries do not compound. An empty query shows
        // every product.
        if (query.isEmpty()) {
            filteredList.addAll(originalList);
        } else {
            for (ProductENtity item : originalList) {
                // This is a case-sensitive substring test on ProductName: the query "Urea" matches
                // "Urea 50kg", but "urea" does not.
                if (item.ProductName.contains(query)) {
                    filteredList.add(item);
                }
            }
        }
        // Every row is redrawn because any number of rows may have changed.
        notifyDataSetChanged();
    }
}
