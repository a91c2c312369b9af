/*
 * One product from a rating list, tied to an order by CustomerOrderID, with its identity,
 * quantity, price and discount data all kept as Strings. Gson fills each field from the key named
 * in its annotation, and no method here reads or changes them.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RatingProductENtity implements Serializable {

    @SerializedName("CustomerOrderID")
    @Expose
    public String CustomerOrderID;

    @SerializedName("ProductID")
    @Expose
    public String ProductID;

    @SerializedName("ProductCategoryID")
    @Expose
    public String ProductCategoryID;

    @SerializedName("ProductCode")
    @Expose
    public String ProductCode;

    @SerializedName("ProductName")
    @Expose
    public String ProductName;

    @SerializedName("ProductTitle")
    @Expose
    public String ProductTitle;

    @SerializedName("ProductDetails")
    @Expose
    public String ProductDetails;

    /**
     * Quantity and Price are text, so any total needs parsing and a fallback for null or
     * non-numeric values.
     */
    @SerializedName("Quantity")
    @Expose
    public String Quantity;

    @SerializedName("Price")
    @Expose
    public String Price;

    @SerializedName("ProductImage")
    @Expose
    public String ProductImage;

    @SerializedName("Remarks")
    @Expose
    public String Remarks;

    /**
     * The discount fields follow the same layout as ProductDiscountENtity, without the offer text.
     */
    @SerializedName("IsDiscount")
    @Expose
    public String IsDiscount;

    @SerializedName("PreviousPrice")
    @Expose
    public String PreviousPrice;

    @SerializedName("DiscountAmount")
    @Expose
    public String DiscountAmount;

    @SerializedName("DiscountType")
    @Expose
    public String DiscountType;

    @SerializedName("DiscountTypeBangla")
    @Expose
    public String DiscountTypeBangla;

    @SerializedName("ProductSize")
    @Expose
    public String ProductSize;
}
