/*
 * Gives typed, non-null access to the views of the activity_site_code_wise layout, whose root must
 * be a ConstraintLayout. The inflate overloads build the tree and call bind. bind takes the root
 * as drawerLayout, then finds four child views by ID in order. It throws a NullPointerException
 * naming the first one missing.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.utils.MyTextView;

public final class ActivitySiteCodeWiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than by ID.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as MyTextView from the app's utils package, so the view with ID txttxtglhead must be
   * declared with that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView txttxtglhead;

  @NonNull
  public final EditText userMobileNo;

  private ActivitySiteCodeWiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull MyTextView txttxtglhead, @NonNull EditText userMobileNo) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txttxtglhead = txttxtglhead;
    this.userMobileNo = userMobileNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteCodeWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteCodeWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if any, only supplies layout params, and a true
    // attachToParent then needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_site_code_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteCodeWiseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Runs before id is first set; Java still accepts the later read of id because every break
      // comes after an assignment to it. A root that is not a ConstraintLayout fails here, before
      // any lookup.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and the first null one is reported; if progress_bar is missing,
      // the other three are never searched.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.userMobileNo;
      EditText userMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (userMobileNo == null) {
        break missingId;
      }

      // The root fills both the rootView and drawerLayout slots.
      return new ActivitySiteCodeWiseBinding((ConstraintLayout) rootView, drawerLayout, progressBar,
          toolbar, txttxtglhead, userMobileNo);
    }
    // Only a break gets here, so id names the missing view for getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
