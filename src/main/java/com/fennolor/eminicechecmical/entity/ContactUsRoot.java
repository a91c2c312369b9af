/*
 * Wraps the ContactUs JSON object, starting with an empty ContactUsEntity instead of null.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactUsRoot implements Serializable {

    @SerializedName("ContactUs")
    @Expose
    public ContactUsEntity contactUs=new ContactUsEntity();

}
