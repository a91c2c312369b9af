/*
 * Maps the activity_order_list layout onto typed fields: a list, a search field, a not-found text,
 * a progress bar, a toolbar and several text views. inflate produces the view tree and always
 * finishes in bind. bind searches for each required child in a fixed order and either builds the
 * instance or throws for the first ID it cannot find. The root ConstraintLayout is shared by
 * getRoot and drawerLayout, so changes made through one are seen through the other.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PreviousPrice;

  /**
   * Assigned from the root view in bind rather than from a child lookup.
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

  /**
   * Private; each instance comes from bind with every view already confirmed present.
   */
  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PreviousPrice, @NonNull ConstraintLayout drawerLayout,
      @NonNull RecyclerView driverHistorymodel, @NonNull EditText etSearch,
      @NonNull TextView nodtfound, @NonNull CardView pro, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView tooltext, @NonNull TextView txtcart) {
    this.rootView = rootView;
    this.PreviousPrice = PreviousPrice;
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
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed to the inflater, parent only shapes layout params. The tree is attached
    // afterwards, and only when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label is the only exit to the error path. Each null result breaks here, leaving id set
    // to the ID of the view that was not found.
    missingId: {
      id = R.id.PreviousPrice;
      ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type throws ClassCastException
      // instead of the missing-view NullPointerException.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
        break missingId;
      }

      // Field names come from the layout IDs but differ in form: et_search is stored as etSearch,
      // and progress_bar below as progressBar.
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

      return new ActivityOrderListBinding((ConstraintLayout) rootView, PreviousPrice, drawerLayout,
          driverHistorymodel, etSearch, nodtfound, pro, progressBar, toolbar, tooltext, txtcart);
    }
    // For example, if nodtfound is absent, the earlier lookups succeed and id holds
    // R.id.nodtfound, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
