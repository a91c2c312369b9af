/*
 * Gives typed access to the views of the activity_about_us layout, so callers need no repeated id
 * lookups. Both inflate methods build the view tree and pass its root to bind, which finds each
 * required child by id and throws with the missing id's resource name if one is absent. Every
 * field is final and set once, pointing into the one tree whose root getRoot returns.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PreviousPrice;

  @NonNull
  public final TextView abouttitle;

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

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView PreviousPrice,
      @NonNull TextView abouttitle, @NonNull ConstraintLayout drawerLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView storidetails, @NonNull Toolbar toolbar,
      @NonNull TextView tooltext, @NonNull TextView txtcart) {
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
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The parent still supplies layout params,
    // and attaching separately below keeps the inflated root, not the parent, as the view given to
    // bind. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so with both toolbar and
      // tooltext absent the error names toolbar only.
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

      // drawerLayout is the root itself cast to ConstraintLayout, so it is the same object as
      // rootView and needs no search or null check.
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

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, PreviousPrice, abouttitle,
          drawerLayout, progressBar, storidetails, toolbar, tooltext, txtcart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
