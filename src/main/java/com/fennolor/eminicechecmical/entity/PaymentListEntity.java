/*
 * One payment record from a payment list response, filled by Gson field by field from the JSON
 * keys in the annotations. Every value, whether an amount, date, coordinate or status, is kept as
 * a String. Callers parse what they need and must allow for null when a key is absent.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentListEntity implements Serializable
{
    @SerializedName("PaymentId")
    @Expose
    public String PaymentId;

    @SerializedName("RetailerId")
    @Expose
    public String RetailerId;

    @SerializedName("PaymentAmount")
    @Expose
    public String PaymentAmount;

    @SerializedName("BankName")
    @Expose
    public String BankName;

    @SerializedName("BankBranchName")
    @Expose
    public String BankBranchName;

    @SerializedName("DepositSlipNumber")
    @Expose
    public String DepositSlipNumber;

    @SerializedName("DepositSlipImage")
    @Expose
    public String DepositSlipImage;

    @SerializedName("MoneyReceiptNumber")
    @Expose
    public String MoneyReceiptNumber;

    @SerializedName("MoneyReceiptImage")
    @Expose
    public String MoneyReceiptImage;

    @SerializedName("PaymentCreateDate")
    @Expose
    public String PaymentCreateDate;

    @SerializedName("CreatedBy")
    @Expose
    public String CreatedBy;

    @SerializedName("CreatedDate")
    @Expose
    public String CreatedDate;

    @SerializedName("Remarks")
    @Expose
    public String Remarks;

    @SerializedName("PaymentDetails")
    @Expose
    public String PaymentDetails;

    @SerializedName("PaymentStatus")
    @Expose
    public String PaymentStatus;

    @SerializedName("StatusName")
    @Expose
    public String StatusName;

    @SerializedName("Amount")
    @Expose
    public String Amount;

    @SerializedName("ApproveBy")
    @Expose
    public String ApproveBy;

    @SerializedName("ApproveByDate")
    @Expose
    public String ApproveByDate;

    /**
     * This field reads the JSON key "Images". The Java name can change freely, but the annotation
     * text must match the payload.
     */
    @SerializedName("Images")
    @Expose
    public String PaymentImage;

    @SerializedName("ImageUrls")
    @Expose
    public String ImageUrls;

    @SerializedName("Lat")
    @Expose
    public String Lat;

    /**
     * A field named Long obscures java.lang.Long in expressions inside this class, so static calls
     * there need the full name java.lang.Long.
     */
    @SerializedName("Long")
    @Expose
    public String Long;


}
