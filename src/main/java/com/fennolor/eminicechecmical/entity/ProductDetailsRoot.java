/*
 * Wraps a product details response as a list under "ProductDetails"; the list starts empty, so an
 * omitted key gives no items rather than null.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailsRoot implements Serializable
{
    @SerializedName("ProductDetails")
    @Expose
    public List<ProductDetailsENtity> productDetails = new ArrayList<>();
}
