/*
 * Gives typed access to the views of the activity_dashboard_sub_head_wise_chart layout: one
 * AAChartView, a LinearLayout, a progress bar, a spinner, a toolbar and a MyTextView under a root
 * ConstraintLayout. inflate parses the layout and hands the root to bind. bind checks six ids in a
 * fixed order and constructs the binding only if each is present. The first missing id is reported
 * by its resource name through a NullPointerException.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.utils.MyTextView;

public final class ActivityDashboardSubHeadWiseChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so it is the id named when it and any other view are both missing.
   */
  @NonNull
  public final AAChartView AAchartviewdetails;

  /**
   * Not looked up; it is the root view cast to ConstraintLayout, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final LinearLayout llchart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner selectbrandSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyTextView txttxtglhead;

  /**
   * Only reachable from bind, after every argument has been null-checked.
   */
  private ActivityDashboardSubHeadWiseChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView AAchartviewdetails, @NonNull ConstraintLayout drawerLayout,
      @NonNull LinearLayout llchart, @NonNull ProgressBar progressBar,
      @NonNull AppCompatSpinner selectbrandSpinner, @NonNull Toolbar toolbar,
      @NonNull MyTextView txttxtglhead) {
    this.rootView = rootView;
    this.AAchartviewdetails = AAchartviewdetails;
    this.drawerLayout = drawerLayout;
    this.llchart = llchart;
    this.progressBar = progressBar;
    this.selectbrandSpinner = selectbrandSpinner;
    this.toolbar = toolbar;
    this.txttxtglhead = txttxtglhead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardSubHeadWiseChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardSubHeadWiseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent;
    // attaching is a separate step when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard_sub_head_wise_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardSubHeadWiseChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The chart lookup precedes the root cast, so a missing chart is reported as a missing view
      // even when the root has the wrong type.
      id = R.id.AAchartviewdetails;
      AAChartView AAchartviewdetails = ViewBindings.findChildViewById(rootView, id);
      if (AAchartviewdetails == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, but only once the chart
      // has been found.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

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

      id = R.id.txttxtglhead;
      MyTextView txttxtglhead = ViewBindings.findChildViewById(rootView, id);
      if (txttxtglhead == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every argument is non-null.
      return new ActivityDashboardSubHeadWiseChartBinding((ConstraintLayout) rootView,
          AAchartviewdetails, drawerLayout, llchart, progressBar, selectbrandSpinner, toolbar,
          txttxtglhead);
    }
    // If only the spinner is missing, id is R.id.selectbrand_spinner here and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
