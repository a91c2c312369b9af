/*
 * Binds the top-level "TermsofService" object into a pre-created AboutUsEntity, which stays
 * non-null even if the key is missing.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermsofServiceRoot implements Serializable
{


    @SerializedName("TermsofService")
    @Expose
    public AboutUsEntity termsofService = new AboutUsEntity();

}
