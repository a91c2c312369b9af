/*
 * Wraps a sales target report: one summary object, which stays null if absent, and the detail
 * rows, whose list starts empty.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesTargetReportRoot implements Serializable {

	@SerializedName("Summary")
	@Expose
	public SalesTargetSummaryEntity Summary;

	@SerializedName("Details")
	@Expose
	public List<SalesTargetDetailEntity> Details = new ArrayList<>();
}
