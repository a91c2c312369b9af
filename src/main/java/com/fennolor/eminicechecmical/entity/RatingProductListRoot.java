/*
 * Wraps the rating products response under "RatingProducts". The list starts empty, so an absent
 * key yields an empty list, while an explicit null yields null.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RatingProductListRoot implements Serializable
{
    @SerializedName("RatingProducts")
    @Expose
    public List<RatingProductENtity> ratingProducts = new ArrayList<>();
}
