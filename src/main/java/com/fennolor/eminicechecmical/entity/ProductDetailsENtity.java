/*
 * One product with its price, discount and pack data, filled by Gson, plus fields the app sets
 * itself for cart counts and totals. The annotated fields map JSON keys. The fields qty,
 * productItemCount, ItemCountInLocalDb and TotalPrice carry no annotation and are set locally
 * through setters or direct access. The accessors only read or write fields and compute nothing.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductDetailsENtity implements Serializable {

    /**
     * ProductID is an int, unlike the String IDs of the other product classes. A missing or null
     * value leaves it at 0, and non-numeric text makes Gson fail the whole parse.
     */
    @SerializedName("ProductID")
    @Expose
    public int ProductID;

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
     * Price and Credit_Price are boxed Doubles that stay null when the key is missing, so unboxing
     * them without a check throws NullPointerException.
     */
    @SerializedName("Price")
    @Expose
    public Double Price;

    @SerializedName("ProductImage")
    @Expose
    public String ProductImage;

    @SerializedName("Remarks")
    @Expose
    public String Remarks;

    /**
     * PackageCartoonQnty is read through getPackageCartoonQty and has no setter; an absent or null
     * JSON value leaves it at 0.
     */
    @SerializedName("PackageCartoonQnty")
    @Expose
    public int PackageCartoonQnty;

    @SerializedName("IsDiscount")
    @Expose
    public String IsDiscount;

    /**
     * PreviousPrice and DiscountAmount remain Strings even though Price is a Double, so comparing
     * them with Price needs parsing.
     */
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

    /**
     * qty has no annotation, so Gson matches it by the key "qty" if that key is present. A Gson
     * instance set to Expose-only skips it, and it stays 0 until setQty is called.
     */
    public int qty;

    @SerializedName("Credit_Price")
    @Expose
    public Double Credit_Price;

    /**
     * productItemCount and ItemCountInLocalDb are plain counters with no accessors; both start at
     * 0, and nothing in this class changes them.
     */
    public int productItemCount;

    public int ItemCountInLocalDb;

    /**
     * TotalPrice is stored, not derived. setTotalPrice keeps whatever the caller computed, so the
     * value can drift from Price times qty if either one changes later.
     */
    public double TotalPrice;

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int productID) {
        ProductID = productID;
    }

    public String getProductCategoryID() {
        return ProductCategoryID;
    }

    public void setProductCategoryID(String productCategoryID) {
        ProductCategoryID = productCategoryID;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductTitle() {
        return ProductTitle;
    }

    public void setProductTitle(String productTitle) {
        ProductTitle = productTitle;
    }

    public String getProductDetails() {
        return ProductDetails;
    }

    public void setProductDetails(String productDetails) {
        ProductDetails = productDetails;
    }

    public Double getPrice() {
        return Price;
    }

    public void setPrice(Double price) {
        Price = price;
    }

    public String getProductImage() {
        return ProductImage;
    }

    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getIsDiscount() {
        return IsDiscount;
    }

    public void setIsDiscount(String isDiscount) {
        IsDiscount = isDiscount;
    }

    public String getPreviousPrice() {
        return PreviousPrice;
    }

    public void setPreviousPrice(String previousPrice) {
        PreviousPrice = previousPrice;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(String discountType) {
        DiscountType = discountType;
    }

    public String getDiscountTypeBangla() {
        return DiscountTypeBangla;
    }

    public void setDiscountTypeBangla(String discountTypeBangla) {
        DiscountTypeBangla = discountTypeBangla;
    }

    public String getProductSize() {
        return ProductSize;
    }

    public void setProductSize(String productSize) {
        ProductSize = productSize;
    }

    public int getQty() {
        return qty;
    }

    public int getPackageCartoonQty() {
        return PackageCartoonQnty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }
}
