/*
 * Gives typed, non-null access to the views of the activity_sales_target_create layout, whose root
 * must be a ConstraintLayout. The inflate overloads build the tree and delegate to bind. bind
 * finds eleven child views by ID in a fixed order, then builds the binding. The first lookup that
 * returns null ends the search, and a NullPointerException names that view's resource.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivitySalesTargetCreateBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, cast to ConstraintLayout; getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button buttonCreateNew;

  /**
   * Bound from R.id.cl_month_year and typed as CardView, so the view with that ID in the layout
   * must be a CardView.
   */
  @NonNull
  public final CardView clMonthYear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAchievedAmount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTargetAmount;

  private ActivitySalesTargetCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Button buttonCreateNew, @NonNull CardView clMonthYear,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProducts,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar,
      @NonNull TextView tvAchievedAmount, @NonNull TextView tvNoData,
      @NonNull TextView tvTargetAmount) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.buttonCreateNew = buttonCreateNew;
    this.clMonthYear = clMonthYear;
    this.progressBar = progressBar;
    this.rvProducts = rvProducts;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.tvAchievedAmount = tvAchievedAmount;
    this.tvNoData = tvNoData;
    this.tvTargetAmount = tvTargetAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesTargetCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesTargetCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it uses parent, if any, only for layout params, so the
    // result is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_sales_target_create, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesTargetCreateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Order matters for the message: if cl_month_year is missing but bottom and buttonCreateNew
      // exist, the third lookup breaks with id set to R.id.cl_month_year, and later views are
      // never checked.
      id = R.id.bottom;
      // The result is cast to LinearLayout on assignment, so a view with ID bottom of another
      // class throws ClassCastException here, not the missing-view error.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.buttonCreateNew;
      Button buttonCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateNew == null) {
        break missingId;
      }

      id = R.id.cl_month_year;
      CardView clMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (clMonthYear == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAchievedAmount;
      TextView tvAchievedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedAmount == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTargetAmount;
      TextView tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      // The root's class is checked only by this cast, so a root other than ConstraintLayout
      // throws ClassCastException after every lookup has passed.
      return new ActivitySalesTargetCreateBinding((ConstraintLayout) rootView, bottom,
          buttonCreateNew, clMonthYear, progressBar, rvProducts, spinnerMonth, spinnerYear, toolbar,
          tvAchievedAmount, tvNoData, tvTargetAmount);
    }
    // Only a break leads here, so id names the first missing view; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
