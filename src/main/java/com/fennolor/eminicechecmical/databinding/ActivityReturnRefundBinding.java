/*
 * Gives typed access to the views of the return and refund layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes the root to bind. bind searches for seven
 * child views in order, throwing with the resource name of the first one it cannot find, and
 * otherwise builds the binding. drawerLayout is the root itself, so the binding holds it under two
 * fields.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

/**
 * Fields are final and filled once, so a binding always describes the view tree it was built from.
 */
public final class ActivityReturnRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PreviousPrice;

  @NonNull
  public final TextView abouttitle;

  /**
   * Same instance as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView storidetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView txtcart;

  private ActivityReturnRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PreviousPrice, @NonNull TextView abouttitle,
      @NonNull ConstraintLayout drawerLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView storidetails, @NonNull Toolbar toolbar, @NonNull TextView tooltext,
      @NonNull TextView txtcart) {
    this.rootView = rootView;
    this.PreviousPrice = PreviousPrice;
    this.abouttitle = abouttitle;
    this.drawerLayout = drawerLayout;
    this.progressBar = progressBar;
    this.storidetails = storidetails;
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
  public static ActivityReturnRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_return_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root holding the expected ids. Another root type fails with
   * ClassCastException at the drawerLayout cast, once PreviousPrice and abouttitle have been
   * found.
   */
  @NonNull
  public static ActivityReturnRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this block leaves it naming the first
    // missing view, and later lookups never run.
    missingId: {
      id = R.id.PreviousPrice;
      ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      id = R.id.abouttitle;
      TextView abouttitle = ViewBindings.findChildViewById(rootView, id);
      if (abouttitle == null) {
        break missingId;
      }

      // Leaves id unchanged, still holding the abouttitle id until the next lookup replaces it; no
      // break can occur in between.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.storidetails;
      TextView storidetails = ViewBindings.findChildViewById(rootView, id);
      if (storidetails == null) {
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

      // Reached only when all seven lookups succeeded, which is why each field can be declared
      // NonNull.
      return new ActivityReturnRefundBinding((ConstraintLayout) rootView, PreviousPrice, abouttitle,
          drawerLayout, progressBar, storidetails, toolbar, tooltext, txtcart);
    }
    // Converts the id into its package:type/entry name; for example, a missing storidetails gives
    // a name ending in id/storidetails, which becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
