/*
 * One retailer order from JSON: ids, number, status in English and Bangla, date, total, position,
 * sales person, dealer and comment, all as Strings.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderENtity implements Serializable {

    @SerializedName("CustomerOrderID")
    @Expose
    public String CustomerOrderID;
    @SerializedName("OrderNumber")
    @Expose
    public String OrderNumber;
    @SerializedName("StatusName")
    @Expose
    public String StatusName;
    @SerializedName("OrderStatusID")
    @Expose
    public String OrderStatusID;
    @SerializedName("OrderDate")
    @Expose
    public String OrderDate;
    /**
     * TotalAmount is a String, so sums need parsing first.
     */
    @SerializedName("TotalAmount")
    @Expose
    public String TotalAmount;
    @SerializedName("StatusName_Bangla")
    @Expose
    public String StatusName_Bangla;

    /**
     * Order coordinates are Strings and null when absent; they must be parsed before any map use.
     */
    @SerializedName("OrderLat")
    @Expose
    public String OrderLat;
    @SerializedName("OrderLong")
    @Expose
    public String OrderLong;

    @SerializedName("SalesPerson")
    @Expose
    public String salesPerson;
    @SerializedName("DealerName")
    @Expose
    public String dealerName;
    @SerializedName("Comment")
    @Expose
    public String Comment;






}
