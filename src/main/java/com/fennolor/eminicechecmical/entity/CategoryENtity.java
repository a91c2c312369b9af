/*
 * Holds one product category from JSON: its name, id, parent id, title, description, remarks,
 * image reference and preference id, all as public Strings.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryENtity implements Serializable {

    @SerializedName("Name")
    @Expose
    public String Name;
    @SerializedName("ProductCategoryID")
    @Expose
    public String ProductCategoryID;
    /**
     * Kept as a String like ProductCategoryID, so matching a child to its parent compares text,
     * not numbers.
     */
    @SerializedName("ParentProductCategoryID")
    @Expose
    public String ParentProductCategoryID;
    @SerializedName("Title")
    @Expose
    public String Title;
    @SerializedName("Description")
    @Expose
    public String Description;
    @SerializedName("Remarks")
    @Expose
    public String Remarks;
    @SerializedName("CategoryImage")
    @Expose
    public String CategoryImage;
    @SerializedName("PreferenceID")
    @Expose
    public String PreferenceID;
}
