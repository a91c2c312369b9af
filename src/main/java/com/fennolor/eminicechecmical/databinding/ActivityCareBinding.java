/*
 * Gives typed access to the views of the activity_care layout under a ConstraintLayout root. The
 * layout mixes four chart views, a RecyclerView, several LinearLayout containers and text views.
 * Callers either inflate through one of the inflate methods or bind an existing root. bind looks
 * up fourteen children by id in a fixed order, reuses the root as drawerLayout, and throws naming
 * the first missing id. The BarChart, LineChart and PieChart types come from the MPAndroidChart
 * library.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.fennolor.eminicechecmical.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AAChartView AAPieChartView;

  @NonNull
  public final BarChart BarChart;

  @NonNull
  public final LinearLayout ajaira;

  @NonNull
  public final LinearLayout appHeader;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView driverHistorymodel;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final TextView txtglcode;

  @NonNull
  public final TextView txtglhead;

  @NonNull
  public final TextView txttotalcost;

  @NonNull
  public final TextView txtyear;

  /**
   * Sixteen parameters are taken in field order. Four are LinearLayouts and the last four are
   * adjacent TextViews, so reordering arguments can still compile while binding the wrong views.
   */
  private ActivityCareBinding(@NonNull ConstraintLayout rootView, @NonNull AAChartView AAPieChartView,
      @NonNull BarChart BarChart, @NonNull LinearLayout ajaira, @NonNull LinearLayout appHeader,
      @NonNull LineChart chart1, @NonNull ConstraintLayout drawerLayout,
      @NonNull RecyclerView driverHistorymodel, @NonNull LinearLayout lltop,
      @NonNull PieChart piechart, @NonNull ProgressBar progressBar, @NonNull LinearLayout recycler,
      @NonNull TextView txtglcode, @NonNull TextView txtglhead, @NonNull TextView txttotalcost,
      @NonNull TextView txtyear) {
    this.rootView = rootView;
    this.AAPieChartView = AAPieChartView;
    this.BarChart = BarChart;
    this.ajaira = ajaira;
    this.appHeader = appHeader;
    this.chart1 = chart1;
    this.drawerLayout = drawerLayout;
    this.driverHistorymodel = driverHistorymodel;
    this.lltop = lltop;
    this.piechart = piechart;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.txtglcode = txtglcode;
    this.txtglhead = txtglhead;
    this.txttotalcost = txttotalcost;
    this.txtyear = txtyear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is not placed in any container; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than the
    // parent. Attaching, when asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // AAPieChartView is checked first, so if it and txtyear were both missing, only
      // AAPieChartView would appear in the error.
      id = R.id.AAPieChartView;
      AAChartView AAPieChartView = ViewBindings.findChildViewById(rootView, id);
      if (AAPieChartView == null) {
        break missingId;
      }

      id = R.id.BarChart;
      // The local shares its name with its type. Java keeps variable and type names apart, so the
      // declaration compiles, and later uses of BarChart as an expression in this block mean the
      // variable.
      BarChart BarChart = ViewBindings.findChildViewById(rootView, id);
      if (BarChart == null) {
        break missingId;
      }

      id = R.id.ajaira;
      LinearLayout ajaira = ViewBindings.findChildViewById(rootView, id);
      if (ajaira == null) {
        break missingId;
      }

      id = R.id.app_header;
      LinearLayout appHeader = ViewBindings.findChildViewById(rootView, id);
      if (appHeader == null) {
        break missingId;
      }

      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // drawerLayout is the root itself, needing no search or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The view with id recycler must be a LinearLayout, as the assignment casts to that type.
      // The RecyclerView in this layout is driverHistorymodel.
      LinearLayout recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txtglcode;
      TextView txtglcode = ViewBindings.findChildViewById(rootView, id);
      if (txtglcode == null) {
        break missingId;
      }

      id = R.id.txtglhead;
      TextView txtglhead = ViewBindings.findChildViewById(rootView, id);
      if (txtglhead == null) {
        break missingId;
      }

      id = R.id.txttotalcost;
      TextView txttotalcost = ViewBindings.findChildViewById(rootView, id);
      if (txttotalcost == null) {
        break missingId;
      }

      id = R.id.txtyear;
      TextView txtyear = ViewBindings.findChildViewById(rootView, id);
      if (txtyear == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded; any miss jumps past this return to the
      // throw below.
      return new ActivityCareBinding((ConstraintLayout) rootView, AAPieChartView, BarChart, ajaira,
          appHeader, chart1, drawerLayout, driverHistorymodel, lltop, piechart, progressBar,
          recycler, txtglcode, txtglhead, txttotalcost, txtyear);
    }
    // id still holds the last lookup tried, which is the one that failed, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
