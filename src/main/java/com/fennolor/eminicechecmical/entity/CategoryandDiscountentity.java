package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryandDiscountentity implements Serializable {
    /**
     * The "1" list holds discounts and the other holds categories. The names alone don't tell them
     * apart.
     */
    @SerializedName("ProductDiscountList")
    @Expose
    public List<ProductDiscountENtity> problemTypeCategoryRoots1=new ArrayList<>();
    @SerializedName("CategoryList")
    @Expose
    public List<CategoryENtity> problemTypeCategoryRoots=new ArrayList<>();
}
