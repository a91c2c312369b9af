/*
 * One row of a cost table read by Gson. Every value arrives as a String, including "totalCost" and
 * "Year", so any arithmetic or numeric sorting needs the caller to parse it first.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TableQ2Entity implements Serializable
{

    @SerializedName("GLHead")
    @Expose
    public String GLHead;
    @SerializedName("totalCost")
    @Expose
    public String totalCost;
    @SerializedName("Year")
    @Expose
    public String Year;
    @SerializedName("Head")
    @Expose
    public String Head;
    @SerializedName("GLCode")
    @Expose
    public String GLCode;

}
