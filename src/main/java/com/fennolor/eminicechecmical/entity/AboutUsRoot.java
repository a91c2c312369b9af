/*
 * Wraps the AboutUs JSON object; the field starts as an empty AboutUsEntity rather than null.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AboutUsRoot implements Serializable {

    @SerializedName("AboutUs")
    @Expose
    public AboutUsEntity aboutUs=new AboutUsEntity();

}
