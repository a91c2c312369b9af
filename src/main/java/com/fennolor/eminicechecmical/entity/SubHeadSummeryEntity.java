/*
 * Middle level of the summary tree: a "Head" string plus its "Data" list of
 * SubHeadSummeryDataEntity. The list starts empty for responses without that key.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubHeadSummeryEntity implements Serializable
{

    @SerializedName("Head")
    @Expose
    public String Head;
    @SerializedName("Data")
    @Expose
    public List<SubHeadSummeryDataEntity> data = new ArrayList<>();

}
