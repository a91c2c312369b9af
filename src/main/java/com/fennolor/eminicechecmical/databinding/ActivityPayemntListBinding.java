/*
 * Holds typed references to the views of the activity_payemnt_list layout, including a submit
 * button, two cards, a list, a search field and a total-amount text. Both inflate overloads end in
 * bind, which looks up each required child in a fixed order. bind either passes the views to the
 * private constructor or throws a NullPointerException naming the first ID that is absent.
 * drawerLayout is not a child but the ConstraintLayout root, the same object getRoot returns. All
 * fields are final, so a binding cannot be pointed at another tree.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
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

public final class ActivityPayemntListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final CardView crdretailerList;

  /**
   * Filled from the root view in bind, so it is identical to getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView driverHistorymodel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView nodtfound;

  @NonNull
  public final CardView pro;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectbranchSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private; bind is the only caller and only passes views it has already found.
   */
  private ActivityPayemntListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubmit, @NonNull CardView crdretailerList,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView driverHistorymodel,
      @NonNull EditText etSearch, @NonNull TextView nodtfound, @NonNull CardView pro,
      @NonNull ProgressBar progressBar, @NonNull TextView selectbranchSpinner,
      @NonNull Toolbar toolbar, @NonNull TextView tooltext, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.crdretailerList = crdretailerList;
    this.drawerLayout = drawerLayout;
    this.driverHistorymodel = driverHistorymodel;
    this.etSearch = etSearch;
    this.nodtfound = nodtfound;
    this.pro = pro;
    this.progressBar = progressBar;
    this.selectbranchSpinner = selectbranchSpinner;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayemntListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayemntListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside the inflater is turned off, so parent supplies only layout params and the
    // inflated root is returned either way. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_payemnt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayemntListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block, keeping its ID in id. Lookups that
    // would follow it are never tried, so at most one missing view is reported per call.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.crdretailerList;
      CardView crdretailerList = ViewBindings.findChildViewById(rootView, id);
      if (crdretailerList == null) {
        break missingId;
      }

      // The root is cast twice: here and again in the return below. Both produce the same object,
      // and either cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.nodtfound;
      TextView nodtfound = ViewBindings.findChildViewById(rootView, id);
      if (nodtfound == null) {
        break missingId;
      }

      id = R.id.pro;
      CardView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ID selectbranch_spinner is bound as a TextView, and a view of another type at that ID
      // would fail the cast.
      id = R.id.selectbranch_spinner;
      TextView selectbranchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectbranchSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltext;
      TextView tooltext = ViewBindings.findChildViewById(rootView, id);
      if (tooltext == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have returned non-null views.
      return new ActivityPayemntListBinding((ConstraintLayout) rootView, buttonSubmit,
          crdretailerList, drawerLayout, driverHistorymodel, etSearch, nodtfound, pro, progressBar,
          selectbranchSpinner, toolbar, tooltext, tvTotalAmount);
    }
    // For example, if crdretailerList is absent, buttonSubmit is found, id holds
    // R.id.crdretailerList, and the cast of the root to drawerLayout is never reached. The
    // exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
