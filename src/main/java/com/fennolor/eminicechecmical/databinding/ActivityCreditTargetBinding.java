/*
 * Collects the views of the activity_credit_target layout into typed final fields under a
 * ConstraintLayout root. inflate builds the tree from that layout and passes its root to bind,
 * which searches for eleven child ids in a fixed order. bind throws a NullPointerException naming
 * the first id it cannot find; otherwise it returns a binding with every field set. Unlike some
 * bindings, no field here is filled from the root itself; every one comes from a child search.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivityCreditTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView because its view is found and cast as one in bind, so only ImageView
   * methods are available through this field.
   */
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final Button buttonCreateNew;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAchievedAmount;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTargetAmount;

  private ActivityCreditTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearch, @NonNull Button buttonCreateNew, @NonNull Button buttonEdit,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar, @NonNull TextView tvAchievedAmount,
      @NonNull TextView tvAchievement, @NonNull TextView tvNoData,
      @NonNull TextView tvTargetAmount) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.buttonCreateNew = buttonCreateNew;
    this.buttonEdit = buttonEdit;
    this.progressBar = progressBar;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.tvAchievedAmount = tvAchievedAmount;
    this.tvAchievement = tvAchievement;
    this.tvNoData = tvNoData;
    this.tvTargetAmount = tvTargetAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and without parent-derived layout params; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, since attach is false; the attach, when
    // requested, is done on the next line so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_credit_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditTargetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block and skips the return, so the code after the
    // block runs only when a view is missing; with both spinners absent, spinnerMonth is reported
    // because it is checked first.
    missingId: {
      id = R.id.btnSearch;
      // The generic result is cast to ImageView at this assignment; a different view class under
      // this id causes a ClassCastException here, not the missing-view error.
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.buttonCreateNew;
      Button buttonCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateNew == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tvAchievement;
      TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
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

      // Every lookup has succeeded by this point; the root cast still throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityCreditTargetBinding((ConstraintLayout) rootView, btnSearch,
          buttonCreateNew, buttonEdit, progressBar, spinnerMonth, spinnerYear, toolbar,
          tvAchievedAmount, tvAchievement, tvNoData, tvTargetAmount);
    }
    // id holds the id whose lookup failed; getResourceName turns it into the package:type/entry
    // form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
