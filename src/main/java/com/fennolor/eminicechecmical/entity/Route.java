/*
 * One route of a directions response, holding an overview polyline, summary, legs, warnings and
 * waypoint order, filled by Gson from snake_case keys. Unlike most classes in this package, it is
 * not Serializable.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Route {

    @SerializedName("copyrights")
    @Expose
    public String copyrights;


    @SerializedName("overview_polyline")
    @Expose
    public OverviewPolyline overviewPolyline;
    @SerializedName("summary")
    @Expose
    public String summary;
    /**
     * These lists start as null, not empty, so a response without the key leaves null; check them
     * before iterating.
     */
    @SerializedName("legs")
    @Expose
    public List<Leg> legs = null;
    @SerializedName("warnings")
    @Expose
    public List<Object> warnings = null;
    @SerializedName("waypoint_order")
    @Expose
    public List<Object> waypointOrder = null;



}
