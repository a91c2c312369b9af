/*
 * Shows payment records as RecyclerView rows and narrows them with a text search. The caller's
 * list is the full set, and a separate copy is the shown set. onBindViewHolder, getItemCount and
 * row clicks all index the shown copy, and filter rebuilds that copy from the full set before
 * redrawing. Each row fills several fields with fallbacks: the amount, a date cut to ten
 * characters, a status text with optional bank and branch lines, a slip or receipt number, and one
 * image loaded with Glide. A tap reports the row's position to the registered listener.
 */
package com.fennolor.eminicechecmical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.entity.PaymentListEntity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.DriverHistoryViewHolder> {
    List<PaymentListEntity> originalList;
    /**
     * These are the rows shown. The list starts as a copy of originalList and is cleared and
     * refilled by filter, so every position this adapter hands out is an index into this list, not
     * into originalList.
     */
    List<PaymentListEntity> filteredList;
    Context context;
    onItemClick onItemClick;

    public PaymentAdapter(List<PaymentListEntity> originalList, Context context) {
        this.originalList = originalList;
        // Copying here lets filter clear this list without emptying the caller's list.
        // originalList is still the caller's object, so later changes to it appear only after the
        // next filter call.
        this.filteredList = new ArrayList<>(originalList);
        this.context = context;
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.adapter_payment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {
        try {
            PaymentListEntity data = filteredList.get(position);

            // Amount wins whenever it is non-null, even if it is empty. PaymentAmount is used only
            // when Amount is null.
            String amountStr = data.Amount != null ? data.Amount : data.PaymentAmount;
            holder.orderno.setText("৳" + amountStr);

            String dateStr = data.PaymentCreateDate != null ? data.PaymentCreateDate : data.CreatedDate;
            // A longer value keeps only its first ten characters, so a 19-character date-and-time
            // string shows just its first 10. Strings of ten characters or fewer pass through
            // unchanged.
            if (dateStr != null && dateStr.length() > 10) {
                dateStr = dateStr.substring(0, 10);
            }
            holder.date.setText(dateStr != null ? dateStr : "");

            // Display payment status and bank details
            StringBuilder statusBuilder = new StringBuilder();
            // A non-empty StatusName is used, and PaymentDetails otherwise. An empty StatusName
            // with a null PaymentDetails leaves the builder empty.
            if (data.StatusName != null && !data.StatusName.isEmpty()) {
                statusBuilder.append(data.StatusName);
            } else if (data.PaymentDetails != null) {
                statusBuilder.append(data.PaymentDetails);
            }

            if (data.BankName != null && !data.BankName.isEmpty()) {
                // A newline is added only when text already precedes it. With no status and a bank
                // name, the result starts directly with "Bank: " and has no blank first line.
                if (statusBuilder.length() > 0) statusBuilder.append("\n");
                statusBuilder.append("Bank: ").append(data.BankName);
            }
            if (data.BankBranchName != null && !data.BankBranchName.isEmpty()) {
                if (statusBuilder.length() > 0) statusBuilder.append("\n");
                statusBuilder.append("Branch: ").append(data.BankBranchName);
            }
            holder.orderstatus.setText(statusBuilder.toString());

            // Display slip/receipt number
            String slipText = "";
            // The slip number takes priority, and the receipt number is shown only when the slip
            // number is null or empty. When neither is present the text is set to empty, which
            // clears a recycled row.
            if (data.DepositSlipNumber != null && !data.DepositSlipNumber.isEmpty()) {
                slipText = "Slip: " + data.DepositSlipNumber;
            } else if (data.MoneyReceiptNumber != null && !data.MoneyReceiptNumber.isEmpty()) {
                slipText = "Receipt: " + data.MoneyReceiptNumber;
            }
            holder.paymentstatus.setText(slipText);

            // Extract image URL from ImageUrls JSON array or PaymentImage
            String imageUrl = null;
            if (data.ImageUrls != null && !data.ImageUrls.isEmpty()) {
                try {
                    // ImageUrls holds a JSON array of objects, and only the first object's FileUrl
                    // is used. optString with a null default leaves imageUrl null when that key is
                    // absent.
                    JSONArray arr = new JSONArray(data.ImageUrls);
                    if (arr.length() > 0) {
                        imageUrl = arr.getJSONObject(0).optString("FileUrl", null);
                    }
                } catch (JSONException e) {
                    // A malformed array is only logged, and control continues to the PaymentImage
                    // fallback below.
                    CommonTask.showErrorLog("Error parsing ImageUrls: " + e.getMessage());
                }
            }
            // PaymentImage is used whenever the JSON gave no URL, whether ImageUrls was empty,
            // unparsable or lacked FileUrl.
            if (imageUrl == null && data.PaymentImage != null && !data.PaymentImage.isEmpty()) {
                imageUrl = data.PaymentImage;
            }

            if (imageUrl != null && !imageUrl.isEmpty()) {
                // The same drawable serves as the placeholder while loading and as the image shown
                // if the load fails.
                Glide.with(holder.missingVehicleImage1).load(imageUrl)
                        .placeholder(R.drawable.uploaderimage)
                        .error(R.drawable.uploaderimage)
                        .into(holder.missingVehicleImage1);
            } else {
                // Setting the drawable explicitly keeps a recycled row from showing the previous
                // payment's image.
                holder.missingVehicleImage1.setImageResource(R.drawable.uploaderimage);
            }
        } catch (Exception e) {
            // Any other failure while binding is logged. The row keeps whatever fields were set
            // before the exception.
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView orderno, date, orderstatus, amount, paymentstatus;
        ImageView missingVehicleImage1;

        public DriverHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            orderno = itemView.findViewById(R.id.orderno);
            date = itemView.findViewById(R.id.date);
            orderstatus = itemView.findViewById(R.id.orderstatus);
            amount = itemView.findViewById(R.id.amount);
            paymentstatus = itemView.findViewById(R.id.paymentstatus);
            missingVehicleImage1 = itemView.findViewById(R.id.missingVehicleImage1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition indexes filteredList and returns RecyclerView.NO_POSITION (-1)
            // while the row is being removed or laid out. The listener receives that value
            // unchanged.
            if (onItemClick != null) {
                onItemClick.ProductsetOnItemClickListener(getAdapterPosition());
            }
        }
    }

    
    public interface onItemClick {
        void ProductsetOnItemClickListener(int position);
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. Taps made before any
     * call report nothing.
     */
    public void ProductsetOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void filter(String text) {
        // The shown list is rebuilt from the full set on each call, so successive queries do not
        // narrow one another. An empty query restores every record.
        filteredList.clear();
        if (text.isEmpty()) {
            filteredList.addAll(originalList);
        } else {
            // Matching is a case-insensitive substring test: both sides are lowercased, so the
            // query "ash" matches a StatusName of "Cash".
            String lowerCaseText = text.toLowerCase();
            for (PaymentListEntity data : originalList) {
                // The else-if chain stops at the first matching field, so each payment is added at
                // most once. The amount uses the same Amount-then-PaymentAmount fallback as the
                // row display.
                String amountStr = data.Amount != null ? data.Amount : data.PaymentAmount;
                if (amountStr != null && amountStr.toLowerCase().contains(lowerCaseText)) {
                    filteredList.add(data);
                } else if (data.StatusName != null && data.StatusName.toLowerCase().contains(lowerCaseText)) {
                    filteredList.add(data);
                } else if (data.BankName != null && data.BankName.toLowerCase().contains(lowerCaseText)) {
                    filteredList.add(data);
                } else if (data.DepositSlipNumber != null && data.DepositSlipNumber.toLowerCase().contains(lowerCaseText)) {
                    filteredList.add(data);
                } else if (data.MoneyReceiptNumber != null && data.MoneyReceiptNumber.toLowerCase().contains(lowerCaseText)) {
                    filteredList.add(data);
                }
            }
        }
        // Every row is redrawn because any number of rows may have changed.
        notifyDataSetChanged();
    }

}
