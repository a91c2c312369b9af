/*
 * Wraps the privacy policy response, reusing AboutUsEntity for its payload; the field starts
 * non-null, so an absent key leaves an empty AboutUsEntity.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivacyPolicyGetRoot implements Serializable
{
    @SerializedName("PrivacyPolicy")
    @Expose
    public AboutUsEntity privacyPolicy = new AboutUsEntity();

}
