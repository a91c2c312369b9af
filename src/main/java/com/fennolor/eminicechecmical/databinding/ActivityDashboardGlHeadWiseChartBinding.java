/*
 * Gives typed access to the activity_dashboard_gl_head_wise_chart layout: one AAChartView, a
 * LinearLayout, a progress bar, a brand spinner, a toolbar and a MyTextView. The ConstraintLayout
 * root is also exposed as drawerLayout. inflate builds the tree and passes its root to bind, which
 * resolves the six looked-up children in order and constructs the binding only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityDashboardGlHeadWiseChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AAChartView AAchartviewdetails;

  /**
   * Same object as the root returned by getRoot. bind gets it by casting the root, not by looking
   * up an id.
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

  private ActivityDashboardGlHeadWiseChartBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDashboardGlHeadWiseChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardGlHeadWiseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. parent, if given, only shapes the root's layout params, and
    // attaching is done just below.
    View root = inflater.inflate(R.layout.activity_dashboard_gl_head_wise_chart, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardGlHeadWiseChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, once a lookup returns null and breaks, id still
      // names that view.
      id = R.id.AAchartviewdetails;
      AAChartView AAchartviewdetails = ViewBindings.findChildViewById(rootView, id);
      if (AAchartviewdetails == null) {
        break missingId;
      }

      // No lookup for drawerLayout, so it cannot cause a break. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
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

      return new ActivityDashboardGlHeadWiseChartBinding((ConstraintLayout) rootView,
          AAchartviewdetails, drawerLayout, llchart, progressBar, selectbrandSpinner, toolbar,
          txttxtglhead);
    }
    // Only reached when some lookup returned null. For example, an absent toolbar gives a message
    // ending in id/toolbar, and the remaining views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
