/*
 * Gson holder for a point's "lat" and "lng"; the boxed Floats stay null when a key is absent.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StartLocation {
    @SerializedName("lat")
    @Expose
    public Float lat;
    @SerializedName("lng")
    @Expose
    public Float lng;
}
