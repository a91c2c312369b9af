/*
 * Gives typed access to the activity_dashboard_chart layout, which holds three AAChartView
 * instances, a RecyclerView, two MyTextView fields, four TextViews, three LinearLayouts, a brand
 * spinner, a toolbar and a progress bar under a ConstraintLayout root. inflate creates the tree
 * and passes the root to bind. bind looks up every required child in the same order as the fields,
 * storing the id about to be searched in id, and builds the binding only when none is null. On the
 * first absent view it leaves the labelled block and throws a NullPointerException carrying that
 * view's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.utils.MyTextView;

public final class ActivityDashboardChartBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot. The cast in bind means the layout's
   * top-level view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AAChartView AAPieChartView;

  @NonNull
  public final AAChartView AAchartviewdetails;

  @NonNull
  public final AAChartView AAchartviewdetailsline;

  /**
   * Same object as rootView, not a child. bind takes it from the root cast, so it is never checked
   * by id.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView driverHistorymodel;

  @NonNull
  public final MyTextView head;

  @NonNull
  public final LinearLayout llAAPieChartView;

  @NonNull
  public final LinearLayout llchart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final AppCompatSpinner selectbrandSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtglcode;

  @NonNull
  public final TextView txtglhead;

  @NonNull
  public final TextView txtglyear;

  @NonNull
  public final TextView txttotalcost;

  @NonNull
  public final MyTextView txttxtglhead;

  /**
   * Parameters come in the same order as the fields. Only bind calls this, after all lookups
   * succeed.
   */
  private ActivityDashboardChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView AAPieChartView, @NonNull AAChartView AAchartviewdetails,
      @NonNull AAChartView AAchartviewdetailsline, @NonNull ConstraintLayout drawerLayout,
      @NonNull RecyclerView driverHistorymodel, @NonNull MyTextView head,
      @NonNull LinearLayout llAAPieChartView, @NonNull LinearLayout llchart,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout recycler,
      @NonNull AppCompatSpinner selectbrandSpinner, @NonNull Toolbar toolbar,
      @NonNull TextView txtglcode, @NonNull TextView txtglhead, @NonNull TextView txtglyear,
      @NonNull TextView txttotalcost, @NonNull MyTextView txttxtglhead) {
    this.rootView = rootView;
    this.AAPieChartView = AAPieChartView;
    this.AAchartviewdetails = AAchartviewdetails;
    this.AAchartviewdetailsline = AAchartviewdetailsline;
    this.drawerLayout = drawerLayout;
    this.driverHistorymodel = driverHistorymodel;
    this.head = head;
    this.llAAPieChartView = llAAPieChartView;
    this.llchart = llchart;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.selectbrandSpinner = selectbrandSpinner;
    this.toolbar = toolbar;
    this.txtglcode = txtglcode;
    this.txtglhead = txtglhead;
    this.txtglyear = txtglyear;
    this.txttotalcost = txttotalcost;
    this.txttxtglhead = txttxtglhead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Giving parent with false still lets LayoutInflater derive the
    // root's layout params from it, and attaching happens only in the next step.
    View root = inflater.inflate(R.layout.activity_dashboard_chart, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before the lookup on every step so that a break leaves the failing id
      // behind for the message.
      id = R.id.AAPieChartView;
      // The lookup result is cast to the declared type, so a view with this id that is not an
      // AAChartView throws ClassCastException rather than breaking out.
      AAChartView AAPieChartView = ViewBindings.findChildViewById(rootView, id);
      if (AAPieChartView == null) {
        break missingId;
      }

      id = R.id.AAchartviewdetails;
      AAChartView AAchartviewdetails = ViewBindings.findChildViewById(rootView, id);
      if (AAchartviewdetails == null) {
        break missingId;
      }

      id = R.id.AAchartviewdetailsline;
      AAChartView AAchartviewdetailsline = ViewBindings.findChildViewById(rootView, id);
      if (AAchartviewdetailsline == null) {
        break missingId;
      }

      // The root doubles as drawerLayout, so this step has no null check. A root of another class
      // throws ClassCastException here.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
        break missingId;
      }

      id = R.id.head;
      MyTextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.llAAPieChartView;
      LinearLayout llAAPieChartView = ViewBindings.findChildViewById(rootView, id);
      if (llAAPieChartView == null) {
        break missingId;
      }

      id = R.id.llchart;
      LinearLayout llchart = ViewBindings.findChildViewById(rootView, id);
      if (llchart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // recycler is looked up as a LinearLayout; the RecyclerView of this layout is
      // driverHistorymodel, found earlier.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.txtglyear;
      TextView txtglyear = ViewBindings.findChildViewById(rootView, id);
      if (txtglyear == null) {
        break missingId;
      }

      id = R.id.txttotalcost;
      TextView txttotalcost = ViewBindings.findChildViewById(rootView, id);
      if (txttotalcost == null) {
        break missingId;
      }

      id = R.id.txttxtglhead;
      MyTextView txttxtglhead = ViewBindings.findChildViewById(rootView, id);
      if (txttxtglhead == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly. The three AAChartView values share
      // a type, as do the four TextView values, so swapping two of them would still compile but
      // bind the wrong view to a field.
      return new ActivityDashboardChartBinding((ConstraintLayout) rootView, AAPieChartView,
          AAchartviewdetails, AAchartviewdetailsline, drawerLayout, driverHistorymodel, head,
          llAAPieChartView, llchart, progressBar, recycler, selectbrandSpinner, toolbar, txtglcode,
          txtglhead, txtglyear, txttotalcost, txttxtglhead);
    }
    // Converts the id of the first view not found into its package:id/name resource name and
    // throws. No later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
