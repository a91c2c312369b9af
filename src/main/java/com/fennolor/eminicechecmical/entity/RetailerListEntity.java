/*
 * One retailer with its branch, thana and district placement, address, contacts and coordinates,
 * as parsed by Gson from a retailer list response. All values are Strings, including IDs and
 * coordinates.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RetailerListEntity implements Serializable
{
    @SerializedName("RetailerId")
    @Expose
    public String RetailerId;

    @SerializedName("BranchId")
    @Expose
    public String BranchId;

    @SerializedName("ThanaId")
    @Expose
    public String ThanaId;

    @SerializedName("Thana")
    @Expose
    public String Thana;

    @SerializedName("BranchName")
    @Expose
    public String BranchName;

    @SerializedName("RetailerName")
    @Expose
    public String RetailerName;

    @SerializedName("RetailerCode")
    @Expose
    public String RetailerCode;

    @SerializedName("RetailerAddress")
    @Expose
    public String RetailerAddress;

    /**
     * Longitude and latitude come as text, so any code that plots them must parse both and handle
     * null or blank values.
     */
    @SerializedName("RetailerLongitude")
    @Expose
    public String RetailerLongitude;

    @SerializedName("RetailerLatitude")
    @Expose
    public String RetailerLatitude;

    @SerializedName("RetailerMobileNo")
    @Expose
    public String RetailerMobileNo;

    @SerializedName("RetailerEmail")
    @Expose
    public String RetailerEmail;

    @SerializedName("Remarks")
    @Expose
    public String Remarks;

    /**
     * District_Id is written with an underscore, unlike BranchId and ThanaId; the annotation, not
     * the field name, sets which key is read.
     */
    @SerializedName("District_Id")
    @Expose
    public String District_Id;

    @SerializedName("District")
    @Expose
    public String District;
}
