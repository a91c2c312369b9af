/*
 * Wraps a product list response as ProductENtity items under "ProductList"; because it starts
 * empty, the list stays non-null when the key is omitted.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductListRoot implements Serializable
{
    @SerializedName("ProductList")
    @Expose
    public List<ProductENtity> productList = new ArrayList<>();
}
