/*
 * One head-wise share row from JSON: a head, GL head, total cost and a percentage under the
 * Persentage key, all as Strings.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeadPercentEntity implements Serializable {

    @SerializedName("Head")
    @Expose
    public String Head;
    /**
     * Unlike CostWiseEntity and HeadWiseChartEntity, which read TotalCost as Double, this keeps it
     * as a String, so callers parse it before arithmetic.
     */
    @SerializedName("TotalCost")
    @Expose
    public String totalCost;
    @SerializedName("Persentage")
    @Expose
    public String Persentage;

    @SerializedName("GLHead")
    @Expose
    public String GLHead;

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

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }
}
