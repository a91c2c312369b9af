/*
 * One status step in an order's tracking history, parsed by Gson into the OrderTrackingEntity
 * list. Every value, IDs and times included, stays a String exactly as received.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderTrackingListENtity implements Serializable
{
    @SerializedName("TrackingID")
    @Expose
    public String TrackingID;

    @SerializedName("OrderID")
    @Expose
    public String OrderID;

    @SerializedName("OrderStatusID")
    @Expose
    public String OrderStatusID;

    @SerializedName("CommentsTime")
    @Expose
    public String CommentsTime;

    @SerializedName("UserID")
    @Expose
    public String UserID;

    @SerializedName("StatusName")
    @Expose
    public String StatusName;

    @SerializedName("StatusName_Bangla")
    @Expose
    public String StatusName_Bangla;

    /**
     * Color_Code stays raw text, and nothing here parses it into a color.
     */
    @SerializedName("Color_Code")
    @Expose
    public String Color_Code;
}
