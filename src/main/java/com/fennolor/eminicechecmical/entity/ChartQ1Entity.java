/*
 * One chart point from JSON: a head label, a year and a total cost as Double.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChartQ1Entity implements Serializable {

    @SerializedName("Head")
    @Expose
    public String Head;
    @SerializedName("Year")
    @Expose
    public String Year;
    /**
     * The JSON key is lower-case totalCost, unlike the TotalCost key in CostWiseEntity; Gson
     * matches keys by exact case.
     */
    @SerializedName("totalCost")
    @Expose
    public Double totalCost;

}
