/*
 * Same shape as OverviewPolyline: a single encoded points string, which is not Serializable and
 * not decoded here.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Polyline {

    @SerializedName("points")
    @Expose
    public String points;

}
