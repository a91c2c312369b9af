/*
 * Holds the text sections of an about-us response, one String per JSON key, filled by Gson through
 * @SerializedName.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AboutUsEntity implements Serializable {

    /**
     * The JSON key is PrivacyPolicy while the field carries a Get suffix; renaming the field is
     * harmless only while this annotation stays.
     */
    @SerializedName("PrivacyPolicy")
    @Expose
    public String PrivacyPolicyGet;
    @SerializedName("ReturnNRefund")
    @Expose
    public String ReturnNRefund;
    @SerializedName("ShopingGuideGet")
    @Expose
    public String ShopingGuideGet;
    @SerializedName("TermsofService")
    @Expose
    public String TermsofService;
    @SerializedName("AboutUs")
    @Expose
    public String AboutUs;

}
