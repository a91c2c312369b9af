/*
 * Binds the top-level "ShopingGuideGet" JSON object into an AboutUsEntity, pre-created so a
 * missing key still leaves a non-null entity.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopingGuideGetRoot implements Serializable
{


    @SerializedName("ShopingGuideGet")
    @Expose
    public AboutUsEntity shopingGuide = new AboutUsEntity();

}
