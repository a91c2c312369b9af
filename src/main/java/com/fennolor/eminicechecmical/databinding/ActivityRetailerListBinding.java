/*
 * Gives typed access to the views of the retailer list layout, whose root is a ConstraintLayout.
 * inflate builds that tree and passes its root to bind. bind finds eight child views by id, stops
 * at the first one that is absent and throws with its resource name, and otherwise builds the
 * binding. The root is held twice: once as the private root returned by getRoot and once as the
 * public drawerLayout.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivityRetailerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PreviousPrice;

  /**
   * Same object as rootView. It is taken from the root by a cast rather than a lookup, so it can
   * never cause a missing-view error.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView driverHistorymodel;

  @NonNull
  public final TextView nodtfound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView txtcart;

  private ActivityRetailerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PreviousPrice, @NonNull ConstraintLayout drawerLayout,
      @NonNull RecyclerView driverHistorymodel, @NonNull TextView nodtfound,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout recycler, @NonNull Toolbar toolbar,
      @NonNull TextView tooltext, @NonNull TextView txtcart) {
    this.rootView = rootView;
    this.PreviousPrice = PreviousPrice;
    this.drawerLayout = drawerLayout;
    this.driverHistorymodel = driverHistorymodel;
    this.nodtfound = nodtfound;
    this.progressBar = progressBar;
    this.recycler = recycler;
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
  public static ActivityRetailerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for the root. Attaching is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_retailer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root holding the expected ids. Any other root type fails with
   * ClassCastException at the drawerLayout cast, once PreviousPrice has been found.
   */
  @NonNull
  public static ActivityRetailerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view's id, so
    // the code after the block knows which one to name.
    missingId: {
      id = R.id.PreviousPrice;
      ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      // Leaves id unchanged, still holding the PreviousPrice id, which does no harm because no
      // break can occur before id is reassigned.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
        break missingId;
      }

      id = R.id.nodtfound;
      TextView nodtfound = ViewBindings.findChildViewById(rootView, id);
      if (nodtfound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      LinearLayout recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // Only reached when all eight lookups succeeded; the root is cast again here and passed
      // alongside drawerLayout, which refers to the same view.
      return new ActivityRetailerListBinding((ConstraintLayout) rootView, PreviousPrice,
          drawerLayout, driverHistorymodel, nodtfound, progressBar, recycler, toolbar, tooltext,
          txtcart);
    }
    // Converts the id to its full resource name; for example, a missing toolbar gives a name
    // ending in id/toolbar, which the thrown exception then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
