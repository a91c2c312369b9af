/*
 * Plain mutable holder for one cart line: product identity, text, image, unit prices, counts and a
 * total. Every field is public and also has a getter and setter pair, so callers may use either
 * path and both see the same value.
 */
package com.fennolor.eminicechecmical.entity;

public class ShoppingCart  {
    public int ProductId;
    public String ProductTitle;
    public String ProductDetails;
    /**
     * Boxed Double, so this and IndividualPrice start as null, and unboxing either into a double
     * before a price is set throws a NullPointerException.
     */
    public Double ProductPrice;
    public Double IndividualPrice;
    public int ItemCountInLocalDb;
    public String ProductImage;
    /**
     * qty, productItemCount and ItemCountInLocalDb are separate ints that start at 0; nothing here
     * keeps them in step with each other.
     */
    public int qty;
    public int productItemCount;
    /**
     * Primitive, so it starts at 0.0; nothing here derives it from the prices and counts, so
     * callers must compute and set it themselves.
     */
    public double TotalPrice;

    public Double getIndividualPrice() {
        return IndividualPrice;
    }

    public void setIndividualPrice(Double individualPrice) {
        IndividualPrice = individualPrice;
    }

    public int getItemCountInLocalDb() {
        return ItemCountInLocalDb;
    }

    public void setItemCountInLocalDb(int itemCountInLocalDb) {
        ItemCountInLocalDb = itemCountInLocalDb;
    }

    public int getProductItemCount() {
        return productItemCount;
    }

    public void setProductItemCount(int productItemCount) {
        this.productItemCount = productItemCount;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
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

    public Double getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(Double productPrice) {
        ProductPrice = productPrice;
    }

    public String getProductImage() {
        return ProductImage;
    }

    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }
}
