/*
 * One chart point: a "ReportMonth" label string and its "totalCost" as a boxed Double, which stays
 * null when that key is absent.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubHeadSummeryChartEntity implements Serializable
{

    @SerializedName("ReportMonth")
    @Expose
    public String ReportMonth;
    @SerializedName("totalCost")
    @Expose
    public Double totalCost;

}
