/*
 * One leg of a directions route: distance and duration, start and end addresses and positions, and
 * its steps.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Leg {
    @SerializedName("distance")
    @Expose
    public Distance distance;
    /**
     * Duration reuses the Distance type: display text plus an Integer value.
     */
    @SerializedName("duration")
    @Expose
    public Distance duration;
    @SerializedName("end_address")
    @Expose
    public String endAddress;
    @SerializedName("end_location")
    @Expose
    public EndLocation endLocation;
    @SerializedName("start_address")
    @Expose
    public String startAddress;
    @SerializedName("start_location")
    @Expose
    public StartLocation startLocation;
    /**
     * These three lists start null and stay null when their keys are absent; trafficSpeedEntry and
     * viaWaypoint hold whatever generic values Gson builds for Object.
     */
    @SerializedName("steps")
    @Expose
    public List<Step> steps = null;
    @SerializedName("traffic_speed_entry")
    @Expose
    public List<Object> trafficSpeedEntry = null;
    @SerializedName("via_waypoint")
    @Expose
    public List<Object> viaWaypoint = null;
}
