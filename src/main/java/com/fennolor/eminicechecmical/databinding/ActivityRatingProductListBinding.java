/*
 * Binds the rating product list screen layout to typed view fields. inflate builds
 * R.layout.activity_rating_product_list and passes the root to bind, which finds each required
 * child by id and returns one immutable instance holding them. The root, which must be a
 * ConstraintLayout, is stored both as rootView and as drawerLayout. Any absent id makes bind throw
 * a NullPointerException naming the first missing view in lookup order.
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

public final class ActivityRatingProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PreviousPrice;

  @NonNull
  public final TextView categoryName;

  /**
   * Same object as the root; bind assigns the cast root here rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView driverHistorymodel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up with the declared type LinearLayout; a view with this id of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView txtcart;

  /**
   * Private; only bind calls it, after all lookups have succeeded.
   */
  private ActivityRatingProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PreviousPrice, @NonNull TextView categoryName,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView driverHistorymodel,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recycler, @NonNull Toolbar toolbar, @NonNull TextView tooltext,
      @NonNull TextView txtcart) {
    this.rootView = rootView;
    this.PreviousPrice = PreviousPrice;
    this.categoryName = categoryName;
    this.drawerLayout = drawerLayout;
    this.driverHistorymodel = driverHistorymodel;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.txtcart = txtcart;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityRatingProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToRoot is false, and the addView below attaches
    // the view on request.
    View root = inflater.inflate(R.layout.activity_rating_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, each setting id first. The first null result breaks out of the
   * block, so the exception names that view; for example, a missing recycler stops bind before
   * toolbar, tooltext and txtcart are searched.
   */
  @NonNull
  public static ActivityRatingProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.PreviousPrice;
      ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The root is cast here, after PreviousPrice and categoryName were found; a root of another
      // class throws ClassCastException at this line.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // Reached only with every view non-null; the root is cast again for rootView, the same
      // object as drawerLayout.
      return new ActivityRatingProductListBinding((ConstraintLayout) rootView, PreviousPrice,
          categoryName, drawerLayout, driverHistorymodel, imageView, progressBar, recycler, toolbar,
          tooltext, txtcart);
    }
    // getResourceName gives package:id/entry, e.g. com.fennolor.eminicechecmical:id/txtcart when
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
