/*
 * Holds the encoded points string of a route's overview_polyline object; nothing here decodes it.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverviewPolyline {

    @SerializedName("points")
    @Expose
    public String points;

}
