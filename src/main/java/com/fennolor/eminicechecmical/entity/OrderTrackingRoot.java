/*
 * Wraps the order-tracking response. The field starts as an empty OrderTrackingEntity, so an
 * absent key still leaves usable empty lists.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderTrackingRoot implements Serializable
{
    @SerializedName("OrderTracking")
    @Expose
    public OrderTrackingEntity orderTracking = new OrderTrackingEntity();
}
