/*
 * Binds ShoppingCart entries as rows and lets each row change its quantity, with OMSLocalDb
 * holding the stored counts and line totals. On bind, the row's count is read from the database.
 * The plus, minus and delete handlers each change that count on the matched cart object, write it
 * back, refresh the row's quantity and line total, and pass the database's cart total to the
 * registered listener. The position sent with it is RecyclerView.NO_POSITION after a plus or a
 * minus that leaves the count above zero. It is the row's adapter position when minus or delete
 * brings the count to zero.
 */
package com.fennolor.eminicechecmical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.databinding.InvoiceRecyclerBinding;
import com.fennolor.eminicechecmical.entity.ShoppingCart;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.OMSLocalDb;

import java.util.List;

/**
 * Cart rows whose plus, minus and delete buttons write quantities and line totals to
 * OMSLocalDb. Each handler opens the database at its start and closes it at its end.
 */
public class ProductCartAdapter extends RecyclerView.Adapter<ProductCartAdapter.DriverHistoryViewHolder>{
    List<ShoppingCart> cartItems;
    Context context;
    onItemClick onItemClick;
    /**
     * This connection is opened in the constructor and again by each click handler, and the
     * handlers close it when they finish.
     */
    OMSLocalDb localDb;

    public ProductCartAdapter(List<ShoppingCart> cartItems, Context context) {
        this.cartItems = cartItems;
        this.context = context;
        this.localDb = new OMSLocalDb(context);
        // The bind-time lookups in onBindViewHolder use this connection without opening it
        // themselves.
        localDb.open();
    }

    @NonNull
    @Override
    public ProductCartAdapter.DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InvoiceRecyclerBinding binding = InvoiceRecyclerBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductCartAdapter.DriverHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCartAdapter.DriverHistoryViewHolder holder, int position) {
        try {
            ShoppingCart item = cartItems.get(position);
            holder.binding.txtProductName.setText(item.ProductTitle);
            holder.binding.txtPrice.setText(formatUnitPrice(item.ProductPrice));
            holder.binding.txtUnit.setText("");

            int productId = item.ProductId;
            // getItemByID returns the first cart entry with this id, which is item itself unless
            // an earlier entry shares that id. Later reads and writes go through product, while
            // the insert fills item.
            ShoppingCart product = getItemByID(productId);
            if (product == null) {
                // With no match, the row keeps its name and price, but no new quantity, total or
                // button handlers are set.
                return;
            }

            // The stored count is loaded only when isProductNotInCart returns false; a true
            // result sets the count to 0.
            if (!localDb.isProductNotInCart(productId)){
                product.productItemCount = localDb.getTotalItem(productId);
            }else {
                product.productItemCount = 0;
            }
            
            // The quantity and line total come from the stored count: a stored 2 at a price of
            // 40.0 shows "2" and "৳ 80.00".
            holder.binding.txtQuantity.setText(formatQuantityLabel(product.productItemCount));
            holder.binding.txtLineTotal.setText(formatLineTotal(product.productItemCount, product.getProductPrice()));

            holder.binding.btnPlus.setOnClickListener(view -> {
                localDb.open();
                product.productItemCount += 1;

                // A count that has just become 1 means no stored row existed, so the product is
                // inserted with qty 1. Higher counts update the existing row and copy the count
                // into ItemCountInLocalDb.
                if (product.productItemCount == 1){
                    // item receives product's fields before the insert. When both are the same
                    // object, these assignments leave the values unchanged.
                    item.ProductId = product.getProductId();
                    item.ProductTitle = product.getProductTitle();
                    item.ProductDetails= product.getProductDetails();
                    item.ProductImage = product.getProductImage();
                    item.ProductPrice = product.getProductPrice();
                    item.qty = product.productItemCount;
                    localDb.insertProduct(item);
                }else {
                    product.ItemCountInLocalDb = product.productItemCount;
                    localDb.updateData(product.ProductId, product.productItemCount);
                }
                holder.binding.txtQuantity.setText(formatQuantityMultiplier(product.productItemCount));
                holder.binding.txtLineTotal.setText(formatLineTotal(product.productItemCount, product.getProductPrice()));

                // The line total is updated before the cart total is reported.
                localDb.updateIndividualTotalCost("plus",product.productItemCount * product.ProductPrice, product.ProductId);
                if (onItemClick != null) {
                    // NO_POSITION is passed because the row is kept. The first argument is the
                    // cart total read after the line total was written.
                    onItemClick.ProductsetOnItemClickListener(localDb.getTotalPrice(), RecyclerView.NO_POSITION);
                }
                localDb.close();
            });

            holder.binding.btnMinus.setOnClickListener(view -> {
                localDb.open();
                // At zero nothing is written, and a toast asks the user to add the product first.
                if (product.productItemCount == 0){
                    Toast.makeText(context,"please add product first", Toast.LENGTH_SHORT).show();
                } else if (product.productItemCount == 1) {
                    // Going from 1 to 0 removes the stored row. It then writes count 0, and a line
                    // total of 0 × price = 0 when a total-price record exists.
                    localDb.deleteRowByID(product.ProductId);
                    product.productItemCount = 0;
                    localDb.updateData(product.ProductId, product.productItemCount);
                    if (localDb.isTotalPriceExist()){
                        localDb.updateIndividualTotalCost("minus",product.productItemCount * product.ProductPrice, product.ProductId);
                    }
                    holder.binding.txtQuantity.setText(formatQuantityMultiplier(product.productItemCount));
                    holder.binding.txtLineTotal.setText(formatLineTotal(product.productItemCount, product.getProductPrice()));
                    // The position is read before the callback so the listener can act on this
                    // row. If the row has no position the callback is skipped, though the database
                    // changes have already been made.
                    int rowPosition = holder.getBindingAdapterPosition();
                    if (onItemClick != null && rowPosition != RecyclerView.NO_POSITION) {
                        onItemClick.ProductsetOnItemClickListener(localDb.getTotalPrice(), rowPosition);
                    }
                }else {
                    // Above 1 the count drops by one: 3 becomes 2, and the stored line total
                    // becomes 2 × price.
                    product.productItemCount -= 1;
                    product.ItemCountInLocalDb = product.productItemCount;
                    localDb.updateData(product.ProductId, product.productItemCount);
                    if (localDb.isTotalPriceExist()){
                        localDb.updateIndividualTotalCost("minus",product.productItemCount * product.ProductPrice, product.ProductId);
                    }
                    holder.binding.txtQuantity.setText(formatQuantityMultiplier(product.productItemCount));
                    holder.binding.txtLineTotal.setText(formatLineTotal(product.productItemCount, product.getProductPrice()));

                    if (onItemClick != null) {
                        onItemClick.ProductsetOnItemClickListener(localDb.getTotalPrice(), RecyclerView.NO_POSITION);
                    }
                }
                localDb.close();

            });

            holder.binding.imgDelete.setOnClickListener(view -> {
                localDb.open();
                // The position is read before the delete. The delete clears the stored row and
                // zeroes both in-memory counts plus item's qty and total, so the row shows 0 and
                // "৳ 0.00".
                int rowPosition = holder.getBindingAdapterPosition();
                localDb.deleteRowByID(product.ProductId);
                product.productItemCount =0;
                product.ItemCountInLocalDb = 0;
                item.qty = 0;
                item.TotalPrice = 0.0;
                
                holder.binding.txtQuantity.setText(formatQuantityMultiplier(0));
                holder.binding.txtLineTotal.setText(formatLineTotal(0, product.getProductPrice()));
                if(onItemClick!=null && rowPosition != RecyclerView.NO_POSITION){
                    onItemClick.ProductsetOnItemClickListener(localDb.getTotalPrice(), rowPosition);
                }
                localDb.close();
            });

        } catch (Exception e){
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    public static class DriverHistoryViewHolder extends RecyclerView.ViewHolder {
        final InvoiceRecyclerBinding binding;

        public DriverHistoryViewHolder(@NonNull InvoiceRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onItemClick {
        /**
         * cartTotal is the value of localDb.getTotalPrice after the change. position is either
         * RecyclerView.NO_POSITION or the row that was just emptied.
         */
        void ProductsetOnItemClickListener(Double cartTotal, int position);
    }

    public void ProductsetOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * This is a linear scan in list order that returns the first match, or null.
     */
    public ShoppingCart getItemByID(int id) {
        for (ShoppingCart item : cartItems) {
            if (item.getProductId() == id) {
                return item;
            }
        }
        return null;
    }

    private String formatUnitPrice(double price){
        // This is plain double concatenation, so 12.5 shows as 12.5 and 12 as 12.0, unlike the
        // two-decimal line total.
        return "একক মূল্য: ৳" + price;
    }

    /**
     * Both quantity formatters give the bare integer. This label form is used on bind, and the
     * multiplier form after clicks.
     */
    private String formatQuantityLabel(int quantity){
        return quantity + "";
    }

    private String formatQuantityMultiplier(int quantity){
        return quantity + "";
    }

    /**
     * Two decimals: 3 × 12.5 gives "৳ 37.50".
     */
    private String formatLineTotal(int quantity, double price){
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        return "৳ " + String.format("%.2f", quantity * price);
    }

}
