/*
 * Wraps a payment list response that may carry its rows under either "data" or "PaymentList";
 * getPaymentList picks whichever one is filled.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentListRoot implements Serializable {

    @SerializedName("data")
    @Expose
    public List<PaymentListEntity> data = new ArrayList<>();

    @SerializedName("PaymentList")
    @Expose
    public List<PaymentListEntity> paymentList = new ArrayList<>();

    @SerializedName("TotalAmount")
    @Expose
    public Double TotalAmount;

    /**
     * Prefers data, falls back to paymentList, and otherwise returns a new empty list, never null.
     * For example, with data empty and PaymentList holding 3 rows, it returns those 3 rows.
     */
    public List<PaymentListEntity> getPaymentList() {
        if (data != null && !data.isEmpty()) return data;
        if (paymentList != null && !paymentList.isEmpty()) return paymentList;
        return new ArrayList<>();
    }
}
