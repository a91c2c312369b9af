/*
 * Totals of one salesperson's sales target for the report summary, with all values boxed so that
 * each can be null.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SalesTargetSummaryEntity implements Serializable {
    @SerializedName("SalesPersonName") @Expose public String SalesPersonName;
    @SerializedName("TargetId") @Expose public Integer TargetId;
    @SerializedName("TotalTargetCartons") @Expose public Double TotalTargetCartons;
    @SerializedName("TotalTargetAmount") @Expose public Double TotalTargetAmount;
    @SerializedName("TotalAchievedAmount") @Expose public Double TotalAchievedAmount;
    @SerializedName("OverallAchievementPct") @Expose public Double OverallAchievementPct;
    /**
     * IsLocked is a Boolean, so testing it with if (IsLocked) throws NullPointerException when the
     * key was absent; comparing with Boolean.TRUE avoids that.
     */
    @SerializedName("IsLocked") @Expose public Boolean IsLocked;
}
