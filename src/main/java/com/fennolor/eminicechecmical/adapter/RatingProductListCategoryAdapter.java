/*
 * Binds a list of rated products into RecyclerView rows, each showing name, size, a taka price, an
 * image loaded through Glide and, for discounted products, a badge and the earlier price. The
 * caller hands over the list and later registers a click callback through
 * ProductsetOnItemClickListener, and a tap on a row's rlblockedCallButton reports that row's
 * adapter position to the callback. The list is kept by reference, so changes the caller makes
 * show once the adapter is told to refresh. Bind errors are caught and logged per row, so one bad
 * product leaves only its own row partly filled.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.entity.RatingProductENtity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.util.List;

public class RatingProductListCategoryAdapter extends RecyclerView.Adapter<RatingProductListCategoryAdapter.DriverHistoryViewHolder>{

    /**
     * Click callback set through ProductsetOnItemClickListener; it is null until then.
     */
    onItemClick onItemClick;
    /**
     * Rows to show, stored as passed in; getItemCount and onBindViewHolder both read this list
     * directly.
     */
    List<RatingProductENtity> products;
    Context context;

    public RatingProductListCategoryAdapter(List<RatingProductENtity> products, Context context) {
        this.products = products;
        this.context=context;
    }

    @Override
    public RatingProductListCategoryAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still lets the layout's own size parameters apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_rating_product_list, viewGroup, false);
        return new RatingProductListCategoryAdapter.DriverHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RatingProductListCategoryAdapter.DriverHistoryViewHolder holder, int i) {

        try {
            RatingProductENtity product = products.get(i);
            holder.ProductName.setText(product.ProductName);
            holder.productquantity.setText(product.ProductSize);
            // Cleared on every bind so a recycled holder does not keep text from an earlier
            // product.
            holder.Productdetails.setText("");


            // Only the text "true", in any letter case, marks a discount, and anything else takes
            // the plain branch. A null value throws and is logged, which leaves the price and
            // image of that row unset.
            if(product.IsDiscount.equalsIgnoreCase("true")){
                // recycled holders may have had the discount views hidden
                holder.framelayout_id.setVisibility(View.VISIBLE);
                holder.idv.setVisibility(View.VISIBLE);
                holder.chartext.setVisibility(View.VISIBLE);
                holder.PreviousPrice.setVisibility(View.VISIBLE);
                // Badge text is the discount amount, the Bangla discount type and a fixed suffix,
                // joined by spaces.
                holder.chartext.setText(product.DiscountAmount+" "+product.DiscountTypeBangla+" ছাড়");
                holder.PreviousPrice.setText("৳ "+product.PreviousPrice);
                // Price is set in both branches because each bind must overwrite whatever a
                // recycled holder last showed.
                holder.Price.setText("৳ "+product.Price);
            }
            else{
                // GONE rather than INVISIBLE removes the space of the badge and the old price, so
                // the row collapses around the single price.
                holder.framelayout_id.setVisibility(View.GONE);
                holder.idv.setVisibility(View.GONE);
                holder.chartext.setVisibility(View.GONE);
                holder.PreviousPrice.setVisibility(View.GONE);
                holder.Price.setText("৳ "+product.Price);
            }


            // Glide ties the request to this image view, so a new load on a recycled view replaces
            // any load still pending for it.
            Glide.with(holder.ProductImage).load(product.ProductImage).into(holder.ProductImage);

        }
        catch (Exception e){
            CommonTask.showErrorLog(e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return  products.size();
    }

    public void ProductsetOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void ProductsetOnItemClickListener(int position);
    }

    /**
     * Looks up every row view once, at creation, so binding only has to set values.
     */
    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView ProductName;
        TextView productquantity;
        TextView Productdetails;
        TextView PreviousPrice,chartext;
        TextView Price;

        RelativeLayout rlblockedCallButton;
        ImageView ProductImage;
        LinearLayout lldiscount,llrate;
        View idv;
        FrameLayout framelayout_id;



        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            ProductImage=itemView.findViewById(R.id.ProductImage);
ProductName=itemView.findViewById(R.id.ProductName);
productquantity=itemView.findViewById(R.id.productquantity);
Productdetails=itemView.findViewById(R.id.Productdetails);
chartext=itemView.findViewById(R.id.chartext);
PreviousPrice=itemView.findViewById(R.id.PreviousPrice);
Price=itemView.findViewById(R.id.Price);



idv=itemView.findViewById(R.id.idv);
framelayout_id=itemView.findViewById(R.id.framelayout_id);
lldiscount=itemView.findViewById(R.id.lldiscount);
llrate=itemView.findViewById(R.id.llrate);

            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports getAdapterPosition, the row's place in the adapter at the moment of
                    // the tap.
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
}
