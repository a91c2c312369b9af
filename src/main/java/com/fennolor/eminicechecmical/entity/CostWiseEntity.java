/*
 * One cost row from JSON: a head, a Double total, GL code, GL head and sub-GL head, and the year,
 * month and date of the report; only Head and GLHead have accessors.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CostWiseEntity implements Serializable {

    @SerializedName("Head")
    @Expose
    public String Head;
    /**
     * Boxed Double, so it is null when the key is missing or null in JSON, and unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("TotalCost")
    @Expose
    public Double totalCost;
    @SerializedName("GLCode")
    @Expose
    public String GLCode;
    @SerializedName("GLHead")
    @Expose
    public String GLHead;
    @SerializedName("SubGLHead")
    @Expose
    public String SubGLHead;

    @SerializedName("Year")
    @Expose
    public String Year;
    @SerializedName("ReportMonth")
    @Expose
    public String ReportMonth;
    @SerializedName("ReportDate")
    @Expose
    public String ReportDate;

    public String getHead() {
        return Head;
    }

    public void setHead(String head) {
        Head = head;
    }

    public String getGLHead() {
        return GLHead;
    }

    public void setGLHead(String GLHead) {
        this.GLHead = GLHead;
    }
}
