/*
 * Wraps the APIResult array as HeadWiseChartEntity rows; the list starts empty so an absent key
 * yields no rows.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HeadWiseChartRoot implements Serializable {

    @SerializedName("APIResult")
    @Expose
    public List<HeadWiseChartEntity> apiResult=new ArrayList<>();

}
