/*
 * Gives typed access to the activity_dashboard layout: an AAChartView, a PieChart, a RecyclerView,
 * a brand spinner, three TextViews, a progress bar and two LinearLayouts. The ConstraintLayout
 * root is exposed a second time as drawerLayout. inflate builds the view tree and hands the root
 * to bind, which looks up each required child in a fixed order and constructs the binding only
 * once all are found. The first missing id stops the lookups and is reported by name in a
 * NullPointerException, so no partly filled binding is returned.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.fennolor.eminicechecmical.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AAChartView AAChartView;

  @NonNull
  public final LinearLayout appHeader;

  /**
   * Holds the same object as rootView rather than a separate child, because bind fills it from the
   * root cast instead of an id lookup.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView driverHistorymodel;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as LinearLayout; the RecyclerView in this layout is driverHistorymodel.
   */
  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final AppCompatSpinner selectbrandSpinner;

  @NonNull
  public final TextView txtglcode;

  @NonNull
  public final TextView txtglhead;

  @NonNull
  public final TextView txttotalcost;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView AAChartView, @NonNull LinearLayout appHeader,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView driverHistorymodel,
      @NonNull PieChart piechart, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recycler, @NonNull AppCompatSpinner selectbrandSpinner,
      @NonNull TextView txtglcode, @NonNull TextView txtglhead, @NonNull TextView txttotalcost) {
    this.rootView = rootView;
    this.AAChartView = AAChartView;
    this.appHeader = appHeader;
    this.drawerLayout = drawerLayout;
    this.driverHistorymodel = driverHistorymodel;
    this.piechart = piechart;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.selectbrandSpinner = selectbrandSpinner;
    this.txtglcode = txtglcode;
    this.txtglhead = txtglhead;
    this.txttotalcost = txttotalcost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent without
    // being added to it. Attaching, when asked for, is the separate step below.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.AAChartView;
      // findChildViewById returns whatever type the assignment asks for. A view with this id but
      // of another class therefore fails with ClassCastException here instead of returning null.
      AAChartView AAChartView = ViewBindings.findChildViewById(rootView, id);
      if (AAChartView == null) {
        break missingId;
      }

      id = R.id.app_header;
      LinearLayout appHeader = ViewBindings.findChildViewById(rootView, id);
      if (appHeader == null) {
        break missingId;
      }

      // No id is checked for drawerLayout, so this step cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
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
      LinearLayout recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.selectbrand_spinner;
      AppCompatSpinner selectbrandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectbrandSpinner == null) {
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

      return new ActivityDashboardBinding((ConstraintLayout) rootView, AAChartView, appHeader,
          drawerLayout, driverHistorymodel, piechart, progressBar, recycler, selectbrandSpinner,
          txtglcode, txtglhead, txttotalcost);
    }
    // id still holds the value set just before the failed lookup. For example, if only the pie
    // chart is absent it is R.id.piechart, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
