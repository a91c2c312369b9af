/*
 * Root of a Gson tree that reads "APIResult" into SubHeadSummeryEntity items; the list starts
 * empty, so an absent key gives no items rather than null.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubHeadSummaryRoot implements Serializable
{

    @SerializedName("APIResult")
    @Expose
    public List<SubHeadSummeryEntity> apiResult = new ArrayList<>();
}
