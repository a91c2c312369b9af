/*
 * Gives typed access to the views of the activity_complaint_list layout, with the ConstraintLayout
 * root as getRoot(). inflate creates the tree from that layout and hands its root to bind, which
 * searches for ten child ids in a fixed order. bind stops at the first absent view and throws with
 * that view's resource name; it returns a binding only when every lookup succeeds. drawerLayout is
 * not searched for but taken from the root itself, so it and getRoot() refer to one object.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityComplaintListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PreviousPrice;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Same object as rootView, because bind fills it from the cast root rather than from a child
   * lookup; any change made through either reference affects the one view.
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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView txtcart;

  private ActivityComplaintListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PreviousPrice, @NonNull Button buttonSubmit,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView driverHistorymodel,
      @NonNull EditText etSearch, @NonNull TextView nodtfound, @NonNull CardView pro,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView tooltext,
      @NonNull TextView txtcart) {
    this.rootView = rootView;
    this.PreviousPrice = PreviousPrice;
    this.buttonSubmit = buttonSubmit;
    this.drawerLayout = drawerLayout;
    this.driverHistorymodel = driverHistorymodel;
    this.etSearch = etSearch;
    this.nodtfound = nodtfound;
    this.pro = pro;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.txtcart = txtcart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is not attached; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the inflater use parent for layout params while still
    // returning the layout's own root, which bind needs; the optional attach happens afterwards.
    View root = inflater.inflate(R.layout.activity_complaint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order, so when several views are missing only the first one reached, for
    // example PreviousPrice before buttonSubmit, appears in the exception.
    missingId: {
      id = R.id.PreviousPrice;
      // findChildViewById is generic, so the returned view is cast to ImageView at this
      // assignment; if the layout puts another view class under this id, a ClassCastException is
      // thrown here rather than the missing-view error.
      ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // No id check is needed because the root is always present; the cast fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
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

      id = R.id.txtcart;
      TextView txtcart = ViewBindings.findChildViewById(rootView, id);
      if (txtcart == null) {
        break missingId;
      }

      return new ActivityComplaintListBinding((ConstraintLayout) rootView, PreviousPrice,
          buttonSubmit, drawerLayout, driverHistorymodel, etSearch, nodtfound, pro, progressBar,
          toolbar, tooltext, txtcart);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
