/*
 * Shows categories in a grid, each row with a name, a description and an image loaded by Glide. A
 * tap on a row's rlblockedCallButton view reports the adapter position to the single listener set
 * through ProductsetOnItemClickListener. That position indexes the same categories list the
 * adapter was built with.
 */
package com.fennolor.eminicechecmical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.entity.CategoryENtity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.util.List;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.DriverHistoryViewHolder> {

    /**
     * The list is held by reference, not copied, so the caller's later changes show up once the
     * adapter is notified.
     */
    List<CategoryENtity> categories;
    Context context;
    onItemClick onItemClick;

    public ProductCategoryAdapter(List<CategoryENtity> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {
        try {
            CategoryENtity c = categories.get(position);
            holder.Name.setText(c.Name);
            holder.Description.setText(c.Description);
            // Glide.with(view) ties the load to that view's lifecycle, and into() replaces any
            // earlier request made for this recycled view.
            Glide.with(holder.CategoryImage).load(c.CategoryImage).into(holder.CategoryImage);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView Name, Description;
        ImageView CategoryImage;
        LinearLayout rlblockedCallButton;

        public DriverHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            Name = itemView.findViewById(R.id.Name);
            Description = itemView.findViewById(R.id.Description);
            CategoryImage = itemView.findViewById(R.id.CategoryImage);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);

            // Clicks are taken from this inner view. The position sent is getAdapterPosition,
            // which is an index into categories, or NO_POSITION (-1) during removal or layout.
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

    /**
     * Only one listener is stored, and calling this again replaces it.
     */
    public void ProductsetOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
