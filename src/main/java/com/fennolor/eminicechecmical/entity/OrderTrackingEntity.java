/*
 * Groups the status steps, order details and products of one order-tracking response;
 * OrderTrackingRoot holds one instance under its "OrderTracking" key.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderTrackingEntity implements Serializable
{
    /**
     * Each list starts empty, so a response that omits its key still yields an empty list, while
     * an explicit JSON null replaces the list with null.
     */
    @SerializedName("OrderTraking")
    @Expose
    public List<OrderTrackingListENtity> orderTracking = new ArrayList<>();

    @SerializedName("OrderDetails")
    @Expose
    public List<OrderTrackingDetailsListENtity> orderDetails = new ArrayList<>();

    @SerializedName("ProductDetails")
    @Expose
    public List<OrderTrackingProductDetailsListENtity> productDetails = new ArrayList<>();

}
