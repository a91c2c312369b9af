/*
 * Wraps a retailer list response; the list under "RetailerList" starts empty, so an omitted key
 * still gives a non-null list.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RetailerListRoot implements Serializable {

    @SerializedName("RetailerList")
    @Expose
    public List<RetailerListEntity> retailerList = new ArrayList<>();

}
