/*
 * Gives typed, non-null access to the views of the activity_salesperson_home layout, whose root
 * must be a ConstraintLayout. The inflate overloads build the tree and call bind, which finds
 * seven child views by ID and also takes the root itself as drawerLayout. A null lookup stops bind
 * at that view and throws a NullPointerException naming its resource; otherwise all eight fields
 * are set.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySalespersonHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSearchBox;

  /**
   * Refers to the same object as rootView and getRoot; bind takes it from the root instead of
   * searching for it by ID.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final EditText etSearchRetailer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewRetailers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * rootView and drawerLayout receive the same reference from bind.
   */
  private ActivitySalespersonHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSearchBox, @NonNull ConstraintLayout drawerLayout,
      @NonNull EditText etSearchRetailer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewRetailers, @NonNull Toolbar toolbar,
      @NonNull TextView tooltext, @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.cardSearchBox = cardSearchBox;
    this.drawerLayout = drawerLayout;
    this.etSearchRetailer = etSearchRetailer;
    this.progressBar = progressBar;
    this.recyclerViewRetailers = recyclerViewRetailers;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalespersonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalespersonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if given, only shapes the layout params and the returned
    // View is the layout's root.
    View root = inflater.inflate(R.layout.activity_salesperson_home, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalespersonHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The first missing view in this order is the one reported; if cardSearchBox is absent, bind
      // breaks at once and no other view is looked up.
      id = R.id.cardSearchBox;
      CardView cardSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchBox == null) {
        break missingId;
      }

      // Needs no null check or ID because rootView is the view being bound; id still holds
      // R.id.cardSearchBox, but no break follows until id is set again. If cardSearchBox exists
      // but the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // later lookup runs.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.etSearchRetailer;
      EditText etSearchRetailer = ViewBindings.findChildViewById(rootView, id);
      if (etSearchRetailer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewRetailers;
      RecyclerView recyclerViewRetailers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRetailers == null) {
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

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout, matching the
      // constructor's parameter order.
      return new ActivitySalespersonHomeBinding((ConstraintLayout) rootView, cardSearchBox,
          drawerLayout, etSearchRetailer, progressBar, recyclerViewRetailers, toolbar, tooltext,
          txtNoDataFound);
    }
    // id holds the ID of the view that triggered the break; getResourceName turns it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
