/*
 * Holds typed references to the views of the activity_credit_target_create layout: a create
 * button, a progress bar, month and year spinners, a toolbar and a quantity field, all found under
 * a ConstraintLayout root. The inflate methods build the view tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves every required child by id
 * before the private constructor runs, so a returned binding holds no null view. A missing id ends
 * in a NullPointerException that names it.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivityCreditTargetCreateBinding implements ViewBinding {
  /**
   * The view bind received, kept private and returned by getRoot. bind casts it, so the layout's
   * top-level view must be a ConstraintLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreateNew;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtQuantity;

  private ActivityCreditTargetCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreateNew, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar,
      @NonNull EditText txtQuantity) {
    this.rootView = rootView;
    this.buttonCreateNew = buttonCreateNew;
    this.progressBar = progressBar;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditTargetCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and the root is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditTargetCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A given parent only lets LayoutInflater build the
    // root's layout params, and attaching is done by the next step.
    View root = inflater.inflate(R.layout.activity_credit_target_create, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this line throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditTargetCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.buttonCreateNew;
      Button buttonCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateNew == null) {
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

      id = R.id.txtQuantity;
      EditText txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      return new ActivityCreditTargetCreateBinding((ConstraintLayout) rootView, buttonCreateNew,
          progressBar, spinnerMonth, spinnerYear, toolbar, txtQuantity);
    }
    // Resolves the numeric id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
