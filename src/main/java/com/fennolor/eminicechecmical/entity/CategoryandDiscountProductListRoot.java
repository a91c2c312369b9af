/*
 * Wraps the CategoryandDiscountProductList JSON object; the field starts as an empty
 * CategoryandDiscountentity so it is not null before or without a value.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryandDiscountProductListRoot implements Serializable {

    @SerializedName("CategoryandDiscountProductList")
    @Expose
    public CategoryandDiscountentity categoryandDiscountProductList=new CategoryandDiscountentity();

}
