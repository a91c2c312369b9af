/*
 * One row of a sales target report: a salesperson's target for one product in cartons, pieces and
 * amount, beside what was achieved. Every value is boxed, so a missing key leaves null, and
 * unboxing that null throws NullPointerException.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SalesTargetDetailEntity implements Serializable {
    @SerializedName("SalesPersonId") @Expose public Integer SalesPersonId;
    @SerializedName("SalesPersonName") @Expose public String SalesPersonName;
    @SerializedName("ProductID") @Expose public Integer ProductID;
    @SerializedName("ProductName") @Expose public String ProductName;
    @SerializedName("TargetQtyCartons") @Expose public Double TargetQtyCartons;
    @SerializedName("TargetQtyPieces") @Expose public Double TargetQtyPieces;
    @SerializedName("TargetAmount") @Expose public Double TargetAmount;
    @SerializedName("AchievedAmount") @Expose public Double AchievedAmount;
    @SerializedName("AchievedQtyPieces") @Expose public Double AchievedQtyPieces;
    /**
     * AchievementPct arrives ready-made; nothing here derives it from the target and achieved
     * values.
     */
    @SerializedName("AchievementPct") @Expose public Double AchievementPct;
}
