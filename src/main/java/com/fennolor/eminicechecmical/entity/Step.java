/*
 * Gson binding for one step object: snake_case keys such as "end_location" and "travel_mode" map
 * to camelCase fields, and nested objects become Distance, EndLocation, Polyline and StartLocation
 * instances.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Step
{
    @SerializedName("distance")
    @Expose
    public Distance distance;
    /**
     * The "duration" object reuses the Distance type, so it must have the same shape as
     * "distance".
     */
    @SerializedName("duration")
    @Expose
    public Distance duration;
    @SerializedName("end_location")
    @Expose
    public EndLocation endLocation;
    @SerializedName("html_instructions")
    @Expose
    public String htmlInstructions;
    @SerializedName("maneuver")
    @Expose
    public String maneuver;
    @SerializedName("polyline")
    @Expose
    public Polyline polyline;
    @SerializedName("start_location")
    @Expose
    public StartLocation startLocation;
    @SerializedName("travel_mode")
    @Expose
    public String travelMode;
}
