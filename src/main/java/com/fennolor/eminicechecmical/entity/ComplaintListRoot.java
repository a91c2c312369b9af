/*
 * Wraps the ComplaintList JSON array; the list starts empty so an absent key yields no complaints
 * rather than null.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComplaintListRoot implements Serializable {

    @SerializedName("ComplaintList")
    @Expose
    public List<ComplaintENtity> complaintList =new ArrayList<>();

}
