/*
 * Describes one branch read from JSON by Gson, with its id and name and the district and thana it
 * sits in, each reached through a getter and setter.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BranchList implements Serializable {
    @SerializedName("BranchId")
    @Expose
    private String BranchId;

    /**
     * getBranchName and toString return the branch name.
     */
    @SerializedName("BranchName")
    @Expose
    private String BranchName;

    /**
     * Only the Bangla district name is mapped here; there is no English district or district id
     * field, unlike DistrictThanaList.
     */
    @SerializedName("District_Bangla")
    @Expose
    private String District_Bangla;

    /**
     * ThanaId and Thana use the same JSON keys as in DistrictThanaList, so the same payload names
     * fill both classes.
     */
    @SerializedName("ThanaId")
    @Expose
    private String ThanaId;
    @SerializedName("Thana")
    @Expose
    private String Thana;
    @SerializedName("Thana_Bangla")
    @Expose
    private String Thana_Bangla;

    public String getBranchId() {
        return BranchId;
    }

    public void setBranchId(String branchId) {
        BranchId = branchId;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public String getDistrict_Bangla() {
        return District_Bangla;
    }

    public void setDistrict_Bangla(String district_Bangla) {
        District_Bangla = district_Bangla;
    }

    public String getThanaId() {
        return ThanaId;
    }

    public void setThanaId(String thanaId) {
        ThanaId = thanaId;
    }

    public String getThana() {
        return Thana;
    }

    public void setThana(String thana) {
        Thana = thana;
    }

    public String getThana_Bangla() {
        return Thana_Bangla;
    }

    public void setThana_Bangla(String thana_Bangla) {
        Thana_Bangla = thana_Bangla;
    }
    @Override
    public String toString() {
        return  BranchName;
    }
}
