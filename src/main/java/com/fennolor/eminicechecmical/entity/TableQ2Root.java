/*
 * Gson root that holds the "APIResult" array as TableQ2Entity rows; it starts empty, so a missing
 * key leaves an empty list.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TableQ2Root   implements Serializable
{

    @SerializedName("APIResult")
    @Expose
    public List<TableQ2Entity> apiResult = new ArrayList<>();

}
