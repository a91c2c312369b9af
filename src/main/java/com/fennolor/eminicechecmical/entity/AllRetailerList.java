/*
 * Describes one retailer as read from JSON by Gson: six String fields under their JSON keys, with
 * getters and setters for four of them and toString giving the details text.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllRetailerList implements Serializable {
    @SerializedName("RetailerId")
    @Expose
    private String RetailerId;

    @SerializedName("RetailerName")
    @Expose
    private String RetailerName;

    @SerializedName("RetailerMobileNo")
    @Expose
    private String RetailerMobileNo;

    @SerializedName("RetailerDetails")
    @Expose
    private String RetailerDetails;
    /**
     * BranchId and Thana_Bangla have no accessors, so only reflection, such as Gson's, reads or
     * writes them.
     */
    @SerializedName("BranchId")
    @Expose
    private String BranchId;
    @SerializedName("Thana_Bangla")
    @Expose
    private String Thana_Bangla;

    public String getRetailerId() {
        return RetailerId;
    }

    public void setRetailerId(String retailerId) {
        RetailerId = retailerId;
    }

    public String getRetailerName() {
        return RetailerName;
    }

    public void setRetailerName(String retailerName) {
        RetailerName = retailerName;
    }

    public String getRetailerMobileNo() {
        return RetailerMobileNo;
    }

    public void setRetailerMobileNo(String retailerMobileNo) {
        RetailerMobileNo = retailerMobileNo;
    }

    public String getRetailerDetails() {
        return RetailerDetails;
    }

    public void setRetailerDetails(String retailerDetails) {
        RetailerDetails = retailerDetails;
    }
    /**
     * Returns RetailerDetails, not the name, so printing or joining a retailer shows its details;
     * it yields null while the details are unset.
     */
    @Override
    public String toString() {
        return  RetailerDetails;
    }
}
