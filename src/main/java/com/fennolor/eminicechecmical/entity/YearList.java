/*
 * Gson-bound year option whose JSON keys differ from its field names: "Id" fills SourceId and
 * "Year" fills SourceName.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YearList implements Serializable {
    @SerializedName("Id")
    @Expose
    private String SourceId;
    @SerializedName("Year")
    @Expose
    private String SourceName;

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }

    @Override
    public String toString() {
        return SourceName;
    }
}
