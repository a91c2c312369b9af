/*
 * Shows a yearly cost breakdown by head: init configures an MPAndroidChart pie and a list, then
 * loadBillSummary sends one authenticated GET for year "2019". The response is parsed with Gson
 * into headPercentRoot, handed to TableQ1Adapter for the list and turned into an AAChartCore pie
 * of head against total cost. Tapping a row reads that same shared field by position, stores the
 * head in CommonConstant.FeeName and opens DashboaradFeeActivity. loadPieChart builds the same
 * request, but fills the MPAndroidChart pie from the percentage field.
 */
package com.fennolor.eminicechecmical.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartModel;
import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.fennolor.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.fennolor.AAChartCoreLib.AAOptionsModel.AAPie;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.TableQ1Adapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.HeadPercentEntity;
import com.fennolor.eminicechecmical.entity.HeadPercentRoot;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class DashboaradYearActivity extends AppCompatActivity
		implements TableQ1Adapter.onItemClick, OnChartValueSelectedListener {
	/**
	 * Raw list of PieEntry objects; each response replaces it with a new list.
	 */
	ArrayList pieEntries;
	PieChart pieChart;
	PieDataSet pieDataSet;
	PieData pieData;
	/**
	 * Latest parsed response. setOnItemClick indexes its apiResult, so a tap is only meaningful
	 * after a response has arrived and set the adapter.
	 */
	HeadPercentRoot headPercentRoot;
	RecyclerView recyclerView;
	private TableQ1Adapter adapter;
	AAChartView aaChartView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dashboard);
		init();
	}

	private void init() {
		pieChart = findViewById(R.id.piechart);
		// Each slice is labelled as a share of the total, so values 30 and 10 show as 75% and 25%.
		pieChart.setUsePercentValues(true);
		pieChart.getDescription().setEnabled(false);
		// Extra padding in the order left, top, right, bottom; the larger bottom value gives the
		// bottom legend set in loadPieChart more room.
		pieChart.setExtraOffsets(5, 10, 5, 20);

		pieChart.setDrawSliceText(true);
		pieChart.setDragDecelerationFrictionCoef(0.95f);

		pieChart.setDrawHoleEnabled(true);
		pieChart.setHoleColor(Color.WHITE);
		pieChart.setTransparentCircleColor(Color.WHITE);
		pieChart.setTransparentCircleAlpha(80);
		// Hole and transparent ring radii are percentages of the pie radius, so the white hole
		// covers the inner fifth.
		pieChart.setHoleRadius(20f);
		pieChart.setTransparentCircleRadius(40f);
		pieChart.setDrawCenterText(false);
		pieChart.setRotationAngle(0);
		pieChart.setRotationEnabled(true);
		pieChart.setHighlightPerTapEnabled(true);
		// Selections go to onValueSelected and onNothingSelected, which both do nothing.
		pieChart.setOnChartValueSelectedListener(this);
		pieChart.notifyDataSetChanged();
		pieChart.invalidate();
		// These views must be found before loadBillSummary runs, because its callback uses
		// recyclerView and aaChartView.
		recyclerView = findViewById(R.id.driverHistorymodel);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		aaChartView = findViewById(R.id.AAChartView);
		loadBillSummary();

	}

	/**
	 * No reload happens here, so data is fetched once per activity creation and not again when the
	 * screen returns.
	 */
	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Fills the MPAndroidChart pie and the list from the same endpoint, using each entry's
	 * percentage and GLHead.
	 */
	private void loadPieChart() {
		try {
			// The year is fixed at "2019" and substituted into the GetHeadPercent format string.
			String url = String.format(CommonURL.getInstance().GetHeadPercent, "2019");
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
					Request.Method.GET, url, null,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject jsonObject) {
							pieEntries = new ArrayList<>();
							Gson gson = new Gson();
							headPercentRoot = gson.fromJson(jsonObject.toString(), HeadPercentRoot.class);
							// With no apiResult, the chart and list keep their current state, but
							// pieEntries has already been reset.
							if (headPercentRoot.apiResult == null)
								return;
							// The surrounding try only covers building and queueing the request. A
							// non-numeric Persentage throws inside this callback, which Volley
							// runs later, outside that try.
							for (int i = 0; i < headPercentRoot.apiResult.size(); i++) {
								pieEntries.add(new PieEntry(Float.parseFloat(headPercentRoot.apiResult.get(i).Persentage),
										headPercentRoot.apiResult.get(i).GLHead));
							}

							// The adapter gets the same list as headPercentRoot, so list positions
							// match the indexes used in setOnItemClick.
							adapter = new TableQ1Adapter(headPercentRoot.apiResult, getApplicationContext());
							recyclerView.setAdapter(adapter);
							adapter.setOnItemClickListener(DashboaradYearActivity.this);
							pieDataSet = new PieDataSet(pieEntries, "");
							pieData = new PieData(pieDataSet);
							pieDataSet.setColors(ColorTemplate.JOYFUL_COLORS);

							pieDataSet.setSliceSpace(2f);
							pieDataSet.setValueTextColor(Color.BLACK);
							pieDataSet.setValueTextColor(Color.BLACK);
							// Slice names are drawn outside the slices, and the extra bottom
							// offset leaves room for them.
							pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
							pieDataSet.setValueTextSize(7f);

							pieDataSet.setIconsOffset(new MPPointF(0, 40));
							pieDataSet.setSelectionShift(6f);


							Legend legend = pieChart.getLegend();

							legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
							legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
							legend.setOrientation(Legend.LegendOrientation.VERTICAL);
							legend.setDrawInside(false);
							legend.setXEntrySpace(7f);
							legend.setYEntrySpace(2f);
							legend.setYOffset(2f);
							legend.setEnabled(true);
							legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
							legend.setWordWrapEnabled(true);

							pieChart.setEntryLabelColor(Color.BLUE);
							// The data set only reaches the chart here, after colours, labels and
							// legend are set.
							pieChart.setData(pieData);

						}
					}, new Response.ErrorListener() {
				// Failures are ignored, so the chart stays empty.
				@Override
				public void onErrorResponse(VolleyError error) {
				}
			}) {
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					// Every request carries a Basic Authorization header built from fixed
					// credentials and a fixed Module header value.
					Map<String, String> headers = new HashMap<>();

					// Encoded as Basic Auth
					String authBase64 = String.format(Locale.getDefault(), "%s:%s","YOUR_API_USER","YOUR_API_PASSWORD");
					headers.put("Authorization",
							String.format(Locale.getDefault(),
									"Basic %s",
									Base64.encodeToString(authBase64.getBytes(),
											Base64.NO_WRAP)));
					String module = "dHJhbnNhcHA=";
					headers.put("Module", module);
					return headers;
				}
			};
			// Each attempt may wait 70,000 ms, with Volley's default retry count and backoff
			// multiplier.
			jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			// Volley delivers responses on the main thread, which lets the callbacks update views
			// directly.
			App.getInstance().addToRequestQueue(jsonObjectRequest);
		} catch (Exception e) {
			CommonTask.showLog(e.getMessage());
		}
	}

	/**
	 * The request path init uses: it shows each head's total cost in an AAChartCore pie and fills
	 * the same clickable list.
	 */
	private void loadBillSummary() {
		try {
			String url = String.format(CommonURL.getInstance().GetHeadPercent, "2019");
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
					Request.Method.GET, url, null,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject jsonObject) {
							pieEntries = new ArrayList<>();
							Gson gson = new Gson();
							headPercentRoot = gson.fromJson(jsonObject.toString(), HeadPercentRoot.class);
							AAChartModel chartModel = new AAChartModel();
							if (headPercentRoot.apiResult == null)
								return;
							// Each row is a [name, value] pair that the AAPie reads as a point
							// name and its size.
							Object[][] rows = new Object[headPercentRoot.apiResult.size()][2];
							adapter = new TableQ1Adapter(headPercentRoot.apiResult, getApplicationContext());
							recyclerView.setAdapter(adapter);
							adapter.setOnItemClickListener(DashboaradYearActivity.this);
							for (int i = 0; i < headPercentRoot.apiResult.size(); i++) {

								// Uses getHead() for the slice name, while loadPieChart uses
								// GLHead.
								rows[i][0] = (headPercentRoot.apiResult.get(i).getHead());
								// The chart computes percentages from these totals; for costs 300
								// and 100, the label format below shows 75.0 % and 25.0 %.
								rows[i][1] = Double.parseDouble(headPercentRoot.apiResult.get(i).getTotalCost());
							}

							chartModel
									.chartType("pie")
									.backgroundColor("#ffffff")
									.title("LANGUAGE MARKET SHARES JANUARY,2020 TO MAY")
									.subtitle("virtual data")
									.dataLabelsEnabled(true)
									.yAxisTitle("℃")
									.series(new AAPie[]{
											new AAPie()
													.name("Language market shares")
													.innerSize("20%")
													.size(150f)
													.dataLabels(
															new AADataLabels()
																	.enabled(true)
																	.useHTML(true)
																	.distance(5f)
																	.format("<b>{point.name}</b>: <br> {point.percentage:.1f} %")
													)
													.data(rows)
									});
							// The chart view draws the final graphic from the chart model
							aaChartView.aa_drawChartWithChartModel(chartModel);


						}
					}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// Shows a toast on failure; the chart and list keep whatever they showed
					// before.
					CommonTask.showToast(DashboaradYearActivity.this, "Failed to load the bill summary");
				}

			}) {
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					Map<String, String> headers = new HashMap<>();

					// Encoded as Basic Auth
					String authBase64 = String.format(Locale.getDefault(), "%s:%s","YOUR_API_USER","YOUR_API_PASSWORD");
					headers.put("Authorization",
							String.format(Locale.getDefault(),
									"Basic %s",
									Base64.encodeToString(authBase64.getBytes(),
											Base64.NO_WRAP)));
					String module = "dHJhbnNhcHA=";
					headers.put("Module", module);
					return headers;
				}
			};
			jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			App.getInstance().addToRequestQueue(jsonObjectRequest);
		} catch (Exception e) {
			CommonTask.showLog(e.getMessage());
		}
	}

	@Override
	public void onValueSelected(Entry e, Highlight h) {

	}

	public void array() {
	}

	@Override
	public void setOnItemClick(int position) {
		// The position comes from the adapter, whose list is this same apiResult, so the index
		// selects the tapped head.
		HeadPercentEntity headPercentEntity = headPercentRoot.apiResult.get(position);
		Intent intent = new Intent(this, DashboaradFeeActivity.class);
		// The head name travels through the static CommonConstant.FeeName, set before
		// startActivity. The intent carries no extras.
		CommonConstant.FeeName = headPercentEntity.Head;

		startActivity(intent);
	}

	@Override
	public void onNothingSelected() {

	}
}
