/*
 * Pairs the discounted-product list with the category list from one response; both start as empty
 * ArrayLists, so an absent key leaves a list that can be iterated without a null check.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryandDiscountentity implements Serializable {
    @SerializedName("ProductDiscountList")
    @Expose
    public List<ProductDiscountENtity> productDiscountList=new ArrayList<>();
    @SerializedName("CategoryList")
    @Expose
    public List<CategoryENtity> categoryList=new ArrayList<>();
}
