/*
 * Describes one company from JSON with an id and a name, and prints as that name.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyList implements Serializable {
    @SerializedName("CompanyId")
    @Expose
    private String CompanyId;


    /**
     * The field is named CompanyName but reads the CompanyNameBangla key, so getCompanyName
     * returns the Bangla name.
     */
    @SerializedName("CompanyNameBangla")
    @Expose
    private String CompanyName;

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    /**
     * Returns null while the name is unset.
     */
    @Override
    public String toString() {
        return  CompanyName;
    }
}
