/*
 * Gives typed, non-null access to the views of the activity_termssevice layout, whose root must be
 * a ConstraintLayout. The inflate overloads build the tree and call bind. bind finds seven child
 * views by ID, takes the root itself as drawerLayout partway through, and then builds the binding.
 * The first lookup that returns null ends the search with a NullPointerException naming that
 * view's resource.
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

public final class ActivityTermsseviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.PreviousPrice as an ImageView; the field keeps the resource name's
   * capitalisation.
   */
  @NonNull
  public final ImageView PreviousPrice;

  @NonNull
  public final TextView abouttitle;

  /**
   * Refers to the same object as rootView and getRoot; bind takes it from the root rather than by
   * ID.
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

  /**
   * bind passes the root as both rootView and drawerLayout, so those two fields always refer to
   * the same view.
   */
  private ActivityTermsseviceBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTermsseviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsseviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, and the result is always the layout's own root. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_termssevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsseviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this order and the first missing view is reported; if abouttitle is absent,
      // PreviousPrice is found, id becomes R.id.abouttitle, and bind breaks before the root cast.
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

      // The root cast sits between lookups: if PreviousPrice and abouttitle exist but the root is
      // not a ConstraintLayout, ClassCastException is thrown here before progress_bar is searched.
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

      // The constructor is reached only after all seven lookups have succeeded.
      return new ActivityTermsseviceBinding((ConstraintLayout) rootView, PreviousPrice, abouttitle,
          drawerLayout, progressBar, storidetails, toolbar, tooltext, txtcart);
    }
    // id holds the ID set just before the failed lookup; getResourceName turns it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
