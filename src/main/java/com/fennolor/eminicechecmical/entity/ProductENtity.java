/*
 * One product entry of a product list response, parsed by Gson from the keys in the annotations.
 * It carries two parallel price sets: the plain ones and those suffixed _Credit, each with its own
 * discount flag, previous price, amount and type. Every field, counts and prices included, is a
 * String, so callers must parse and null-check before using any number.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductENtity implements Serializable {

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

    /**
     * Credit_Price is a String here, while ProductDetailsENtity holds the same key as a Double, so
     * copying between the two classes needs conversion.
     */
    @SerializedName("Credit_Price")
    @Expose
    public String Credit_Price;

    @SerializedName("ProductImage")
    @Expose
    public String ProductImage;

    @SerializedName("Remarks")
    @Expose
    public String Remarks;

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

    @SerializedName("IsDiscount_Credit")
    @Expose
    public String IsDiscount_Credit;

    @SerializedName("PreviousPrice_Credit")
    @Expose
    public String PreviousPrice_Credit;

    @SerializedName("DiscountAmount_Credit")
    @Expose
    public String DiscountAmount_Credit;

    @SerializedName("DiscountType_Credit")
    @Expose
    public String DiscountType_Credit;

    @SerializedName("DiscountTypeBangla_Credit")
    @Expose
    public String DiscountTypeBangla_Credit;

    /**
     * PackageCartoonQnty is text here but an int in ProductDetailsENtity, so moving the value
     * between them needs parsing.
     */
    @SerializedName("PackageCartoonQnty")
    @Expose
    public String PackageCartoonQnty;

    @SerializedName("OfferText")
    @Expose
    public String OfferText;

    @SerializedName("ProductSize")
    @Expose
    public String ProductSize;
}
