/*
 * Gives typed access to the activity_dashboard_gl_head_wise layout: two AAChartView instances, a
 * RecyclerView, four TextViews, a MyTextView, a toolbar, a progress bar and a LinearLayout named
 * recycler. The ConstraintLayout root is also exposed as drawerLayout. inflate builds the tree and
 * hands its root to bind. bind checks each required child in turn and only then calls the private
 * constructor, so callers either get a binding with every field set or a NullPointerException
 * naming the first view that was not found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.utils.MyTextView;

public final class ActivityDashboardGlHeadWiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AAChartView AAPieChartView;

  @NonNull
  public final AAChartView AAchartviewdetails;

  /**
   * Refers to the same object as rootView. bind fills it from the root cast, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView driverHistorymodel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recycler;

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
   * Private, so a binding exists only after bind has found every required view.
   */
  private ActivityDashboardGlHeadWiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView AAPieChartView, @NonNull AAChartView AAchartviewdetails,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView driverHistorymodel,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout recycler, @NonNull Toolbar toolbar,
      @NonNull TextView txtglcode, @NonNull TextView txtglhead, @NonNull TextView txtglyear,
      @NonNull TextView txttotalcost, @NonNull MyTextView txttxtglhead) {
    this.rootView = rootView;
    this.AAPieChartView = AAPieChartView;
    this.AAchartviewdetails = AAchartviewdetails;
    this.drawerLayout = drawerLayout;
    this.driverHistorymodel = driverHistorymodel;
    this.progressBar = progressBar;
    this.recycler = recycler;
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
  public static ActivityDashboardGlHeadWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardGlHeadWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. A non-null parent is used only so LayoutInflater can
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_dashboard_gl_head_wise, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardGlHeadWiseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so after a break id names the view that was
      // missing.
      id = R.id.AAPieChartView;
      AAChartView AAPieChartView = ViewBindings.findChildViewById(rootView, id);
      if (AAPieChartView == null) {
        break missingId;
      }

      id = R.id.AAchartviewdetails;
      AAChartView AAchartviewdetails = ViewBindings.findChildViewById(rootView, id);
      if (AAchartviewdetails == null) {
        break missingId;
      }

      // Taken from the root itself, so this step cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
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

      // AAPieChartView and AAchartviewdetails share a type, as do the four TextViews, so an
      // argument swapped here would compile and silently bind the wrong view.
      return new ActivityDashboardGlHeadWiseBinding((ConstraintLayout) rootView, AAPieChartView,
          AAchartviewdetails, drawerLayout, driverHistorymodel, progressBar, recycler, toolbar,
          txtglcode, txtglhead, txtglyear, txttotalcost, txttxtglhead);
    }
    // Reached only by a break. The id is resolved to its package:id/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
