/*
 * Wraps the APIResult array as ChartQ1Entity rows; the list starts empty so an absent key yields
 * no rows.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChartQ1Root implements Serializable {

    @SerializedName("APIResult")
    @Expose
    public List<ChartQ1Entity> apiResult=new ArrayList<>();

}
