/*
 * Holds typed references to the views of the activity_dashboard_sub_head layout so callers can
 * reach them without repeated lookups. Both inflate overloads parse the layout and hand its root
 * to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when all twenty-five are found. The first id that resolves to no view stops the
 * search, and its resource name goes into a NullPointerException, so a partly filled binding is
 * never returned. Once built, every field is final and points at a view inside the tree returned
 * by getRoot.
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

/**
 * Exposes seven AAChartView fields numbered 0 to 6, alongside MyTextView and LinearLayout fields
 * with the same numbers, plus llchart, a progress bar, a spinner and a toolbar, all under one root
 * ConstraintLayout.
 */
public final class ActivityDashboardSubHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AAChartView chart0;

  @NonNull
  public final AAChartView chart1;

  @NonNull
  public final AAChartView chart2;

  @NonNull
  public final AAChartView chart3;

  @NonNull
  public final AAChartView chart4;

  @NonNull
  public final AAChartView chart5;

  @NonNull
  public final AAChartView chart6;

  /**
   * Not found by id: bind casts the root view itself, so drawerLayout and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final MyTextView head0;

  @NonNull
  public final MyTextView head1;

  @NonNull
  public final MyTextView head2;

  @NonNull
  public final MyTextView head3;

  @NonNull
  public final MyTextView head4;

  @NonNull
  public final MyTextView head5;

  @NonNull
  public final MyTextView head6;

  /**
   * Has no number and is looked up between head6 and llchart0, but is as required as the numbered
   * ones.
   */
  @NonNull
  public final LinearLayout llchart;

  @NonNull
  public final LinearLayout llchart0;

  @NonNull
  public final LinearLayout llchart1;

  @NonNull
  public final LinearLayout llchart2;

  @NonNull
  public final LinearLayout llchart3;

  @NonNull
  public final LinearLayout llchart4;

  @NonNull
  public final LinearLayout llchart5;

  @NonNull
  public final LinearLayout llchart6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner selectbrandSpinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null; this constructor only stores them.
   */
  private ActivityDashboardSubHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView chart0, @NonNull AAChartView chart1, @NonNull AAChartView chart2,
      @NonNull AAChartView chart3, @NonNull AAChartView chart4, @NonNull AAChartView chart5,
      @NonNull AAChartView chart6, @NonNull ConstraintLayout drawerLayout,
      @NonNull MyTextView head0, @NonNull MyTextView head1, @NonNull MyTextView head2,
      @NonNull MyTextView head3, @NonNull MyTextView head4, @NonNull MyTextView head5,
      @NonNull MyTextView head6, @NonNull LinearLayout llchart, @NonNull LinearLayout llchart0,
      @NonNull LinearLayout llchart1, @NonNull LinearLayout llchart2,
      @NonNull LinearLayout llchart3, @NonNull LinearLayout llchart4,
      @NonNull LinearLayout llchart5, @NonNull LinearLayout llchart6,
      @NonNull ProgressBar progressBar, @NonNull AppCompatSpinner selectbrandSpinner,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chart0 = chart0;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.chart4 = chart4;
    this.chart5 = chart5;
    this.chart6 = chart6;
    this.drawerLayout = drawerLayout;
    this.head0 = head0;
    this.head1 = head1;
    this.head2 = head2;
    this.head3 = head3;
    this.head4 = head4;
    this.head5 = head5;
    this.head6 = head6;
    this.llchart = llchart;
    this.llchart0 = llchart0;
    this.llchart1 = llchart1;
    this.llchart2 = llchart2;
    this.llchart3 = llchart3;
    this.llchart4 = llchart4;
    this.llchart5 = llchart5;
    this.llchart6 = llchart6;
    this.progressBar = progressBar;
    this.selectbrandSpinner = selectbrandSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured at bind time; the fields keep their references even if views are
    // later removed from or added to the tree.
    return rootView;
  }

  @NonNull
  public static ActivityDashboardSubHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is not attached anywhere and the caller must place
    // it, for instance with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardSubHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because with true inflate would
    // return the parent instead of the layout's root, and bind would then work on the parent. The
    // parent is still passed so the root's layout attributes become LayoutParams for it; the root
    // is added by hand below.
    View root = inflater.inflate(R.layout.activity_dashboard_sub_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, such as one inflated elsewhere; it either returns
   * a binding with all fields set or throws, never a partial one.
   */
  @NonNull
  public static ActivityDashboardSubHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Ids are checked in this fixed order; if both chart0 and head3 are absent, the exception
      // names chart0 because it is checked first.
      id = R.id.chart0;
      // The generic lookup takes AAChartView from the variable type; a view with this id but
      // another class fails here with ClassCastException rather than with the missing-view error.
      AAChartView chart0 = ViewBindings.findChildViewById(rootView, id);
      if (chart0 == null) {
        break missingId;
      }

      id = R.id.chart1;
      AAChartView chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      AAChartView chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart3;
      AAChartView chart3 = ViewBindings.findChildViewById(rootView, id);
      if (chart3 == null) {
        break missingId;
      }

      id = R.id.chart4;
      AAChartView chart4 = ViewBindings.findChildViewById(rootView, id);
      if (chart4 == null) {
        break missingId;
      }

      id = R.id.chart5;
      AAChartView chart5 = ViewBindings.findChildViewById(rootView, id);
      if (chart5 == null) {
        break missingId;
      }

      id = R.id.chart6;
      AAChartView chart6 = ViewBindings.findChildViewById(rootView, id);
      if (chart6 == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout; if rootView is not a ConstraintLayout this cast
      // throws ClassCastException, but only after all seven chart lookups have succeeded.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.head0;
      MyTextView head0 = ViewBindings.findChildViewById(rootView, id);
      if (head0 == null) {
        break missingId;
      }

      id = R.id.head1;
      MyTextView head1 = ViewBindings.findChildViewById(rootView, id);
      if (head1 == null) {
        break missingId;
      }

      id = R.id.head2;
      MyTextView head2 = ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.head3;
      MyTextView head3 = ViewBindings.findChildViewById(rootView, id);
      if (head3 == null) {
        break missingId;
      }

      id = R.id.head4;
      MyTextView head4 = ViewBindings.findChildViewById(rootView, id);
      if (head4 == null) {
        break missingId;
      }

      id = R.id.head5;
      MyTextView head5 = ViewBindings.findChildViewById(rootView, id);
      if (head5 == null) {
        break missingId;
      }

      id = R.id.head6;
      MyTextView head6 = ViewBindings.findChildViewById(rootView, id);
      if (head6 == null) {
        break missingId;
      }

      id = R.id.llchart;
      LinearLayout llchart = ViewBindings.findChildViewById(rootView, id);
      if (llchart == null) {
        break missingId;
      }

      id = R.id.llchart0;
      LinearLayout llchart0 = ViewBindings.findChildViewById(rootView, id);
      if (llchart0 == null) {
        break missingId;
      }

      id = R.id.llchart1;
      LinearLayout llchart1 = ViewBindings.findChildViewById(rootView, id);
      if (llchart1 == null) {
        break missingId;
      }

      id = R.id.llchart2;
      LinearLayout llchart2 = ViewBindings.findChildViewById(rootView, id);
      if (llchart2 == null) {
        break missingId;
      }

      id = R.id.llchart3;
      LinearLayout llchart3 = ViewBindings.findChildViewById(rootView, id);
      if (llchart3 == null) {
        break missingId;
      }

      id = R.id.llchart4;
      LinearLayout llchart4 = ViewBindings.findChildViewById(rootView, id);
      if (llchart4 == null) {
        break missingId;
      }

      id = R.id.llchart5;
      LinearLayout llchart5 = ViewBindings.findChildViewById(rootView, id);
      if (llchart5 == null) {
        break missingId;
      }

      id = R.id.llchart6;
      LinearLayout llchart6 = ViewBindings.findChildViewById(rootView, id);
      if (llchart6 == null) {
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

      // Reached only after every lookup succeeded, so all twenty-five found views and the cast
      // root are non-null here.
      return new ActivityDashboardSubHeadBinding((ConstraintLayout) rootView, chart0, chart1,
          chart2, chart3, chart4, chart5, chart6, drawerLayout, head0, head1, head2, head3, head4,
          head5, head6, llchart, llchart0, llchart1, llchart2, llchart3, llchart4, llchart5,
          llchart6, progressBar, selectbrandSpinner, toolbar);
    }
    // id still holds the value set just before the break; if only the toolbar is missing it is
    // R.id.toolbar, and getResourceName turns it into a full package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
