/*
 * Holds contact details from JSON: an address, two mobile numbers, an email and a map position.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactUsEntity implements Serializable {

    @SerializedName("ContactUs_Address")
    @Expose
    public String ContactUs_Address;
    @SerializedName("ContactMobile_1")
    @Expose
    public String ContactMobile_1;
    @SerializedName("ContactMobile_2")
    @Expose
    public String ContactMobile_2;
    @SerializedName("ContactEmail")
    @Expose
    public String ContactEmail;

    /**
     * Latitude and Longitude arrive as Strings, so they must be parsed to numbers before any use
     * as coordinates.
     */
    @SerializedName("Latitude")
    @Expose
    public String Latitude;
    @SerializedName("Longitude")
    @Expose
    public String Longitude;

}
