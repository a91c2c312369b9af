/*
 * Holds one complaint from JSON: id, subject, body, created date, image reference and status, all
 * kept as Strings.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplaintENtity implements Serializable {

    @SerializedName("ComplaintId")
    @Expose
    public String ComplaintId;
    @SerializedName("ComplaintSubject")
    @Expose
    public String ComplaintSubject;
    @SerializedName("ComplaintBody")
    @Expose
    public String ComplaintBody;
    /**
     * Stored as received; no date parsing happens in this class.
     */
    @SerializedName("CreatedDate")
    @Expose
    public String CreatedDate;
    @SerializedName("ComplaintImage")
    @Expose
    public String ComplaintImage;
    @SerializedName("ComplaintStatus")
    @Expose
    public String ComplaintStatus;

}
