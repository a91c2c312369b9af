/*
 * Tracking details for one order from JSON: delivery charge, total, order and delivery dates,
 * customer name and address, and both the order's and the branch's coordinates.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderTrackingDetailsListENtity implements Serializable {
    @SerializedName("DeliveryCharge")
    @Expose
    public String DeliveryCharge;
    @SerializedName("TotalAmount")
    @Expose
    public String TotalAmount;
    @SerializedName("OrderDate")
    @Expose
    public String OrderDate;
    @SerializedName("CustomerName")
    @Expose
    public String CustomerName;
    @SerializedName("CustomerAddress")
    @Expose
    public String CustomerAddress;

    @SerializedName("DeliveryDate")
    @Expose
    public String DeliveryDate;

    /**
     * OrderLat/OrderLong and BranchLatitude/BranchLongitude give two points, all as Strings that
     * must be parsed to numbers before drawing or measuring between them.
     */
    @SerializedName("OrderLat")
    @Expose
    public String OrderLat;
    @SerializedName("OrderLong")
    @Expose
    public String OrderLong;

    @SerializedName("BranchLatitude")
    @Expose
    public String BranchLatitude;
    @SerializedName("BranchLongitude")
    @Expose
    public String BranchLongitude;


}
