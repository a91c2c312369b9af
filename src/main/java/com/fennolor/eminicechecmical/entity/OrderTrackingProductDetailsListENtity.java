/*
 * One product line of a tracked order, filled by Gson from the ProductDetails array of
 * OrderTrackingEntity.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderTrackingProductDetailsListENtity  implements Serializable
{
    @SerializedName("CustomerOrderID")
    @Expose
    public String CustomerOrderID;

    /**
     * Price and Quantity arrive as Strings, so any arithmetic needs parsing first and must handle
     * null or non-numeric text.
     */
    @SerializedName("Price")
    @Expose
    public String Price;

    @SerializedName("Quantity")
    @Expose
    public String Quantity;

    @SerializedName("ProductID")
    @Expose
    public String ProductID;

    @SerializedName("ProductImage")
    @Expose
    public String ProductImage;

    @SerializedName("ProductName")
    @Expose
    public String ProductName;
}
