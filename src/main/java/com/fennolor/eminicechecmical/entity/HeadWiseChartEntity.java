/*
 * One head-wise chart row from JSON: head, Double total, percentage text, GL code and head, and
 * report month and date.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeadWiseChartEntity implements Serializable {

    @SerializedName("Head")
    @Expose
    public String Head;
    /**
     * Null when the key is absent, and unboxing it then throws.
     */
    @SerializedName("TotalCost")
    @Expose
    public Double totalCost;
    /**
     * The JSON key is spelled Persentage; field annotation and payload must keep that spelling for
     * Gson to fill it.
     */
    @SerializedName("Persentage")
    @Expose
    public String Persentage;
    @SerializedName("GLCode")
    @Expose
    public String GLCode;
    @SerializedName("GLHead")
    @Expose
    public String GLHead;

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
