/*
 * One geocoded waypoint entry from JSON: geocoder status, place id and its list of type strings.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodedWaypoint {
    @SerializedName("geocoder_status")
    @Expose
    public String geocoderStatus;
    @SerializedName("place_id")
    @Expose
    public String placeId;
    /**
     * Starts null, so an absent key leaves null rather than an empty list.
     */
    @SerializedName("types")
    @Expose
    public List<String> types = null;
}
