/*
 * Groups chart points under one "GLHead" string; "Chart_Data" fills chartData, which starts as an
 * empty list, so callers can iterate it even when the key is missing.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubHeadSummeryDataEntity implements Serializable
{

    @SerializedName("GLHead")
    @Expose
    public String GLHead;
    @SerializedName("Chart_Data")
    @Expose
    public List<SubHeadSummeryChartEntity> chartData = new ArrayList<>();

}
