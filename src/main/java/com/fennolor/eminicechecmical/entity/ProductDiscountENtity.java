/*
 * One discounted product as received from the server, with its identity, pricing and discount
 * fields all held as Strings, plus an offer caption. Gson fills it by the keys in the annotations,
 * and nothing here computes prices or checks discount values.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductDiscountENtity implements Serializable {

    @SerializedName("ProductID")
    @Expose
    public String ProductID;

    @SerializedName("ProductCategoryID")
    @Expose
    public String ProductCategoryID;

    @SerializedName("ProductCategoryName")
    @Expose
    public String ProductCategoryName;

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
     * IsDiscount stays raw text; callers decide how to read it and must handle null when the key
     * is missing.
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

    /**
     * The field offertext reads the JSON key "OfferText"; only the annotation text has to match
     * the payload.
     */
    @SerializedName("OfferText")
    @Expose
    public String offertext;
}
