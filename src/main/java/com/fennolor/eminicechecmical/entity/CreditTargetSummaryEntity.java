/*
 * Summarises one sales person's credit target from JSON: target and achieved amounts, an
 * achievement percentage and a lock flag.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditTargetSummaryEntity implements Serializable{

    @SerializedName("TargetId")
    @Expose
    public Integer TargetId;
    @SerializedName("SalesPersonId")
    @Expose
    public Integer SalesPersonId;
    @SerializedName("TargetAmount")
    @Expose
    public Double TargetAmount;
    @SerializedName("AchievedAmount")
    @Expose
    public Double AchievedAmount;
    /**
     * Read as sent; nothing in this class derives it from TargetAmount and AchievedAmount.
     */
    @SerializedName("AchievementPct")
    @Expose
    public Double AchievementPct;
    /**
     * Boxed Boolean, so a missing key leaves null rather than false.
     */
    @SerializedName("IsLocked")
    @Expose
    public Boolean IsLocked;
}
