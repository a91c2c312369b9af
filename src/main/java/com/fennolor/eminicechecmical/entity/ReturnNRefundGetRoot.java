/*
 * Wraps the return and refund response, reusing AboutUsEntity like PrivacyPolicyGetRoot; the field
 * is non-null even when the key is absent.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReturnNRefundGetRoot implements Serializable
{
    @SerializedName("ReturnNRefund")
    @Expose
    public AboutUsEntity returnNRefund = new AboutUsEntity();

}
