/*
 * Connects Java code to the new_home_activity layout, whose root is a DrawerLayout holding a
 * navigation drawer, a toolbar, two RecyclerViews, a progress bar and several text and container
 * views. inflate creates the tree and always ends in bind. bind searches the root's descendants
 * for fourteen views by id, takes the drawer itself from the root, and stores all fifteen in
 * public final fields. An Activity can set getRoot() as its content view and then reach every
 * child directly through these fields.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;
import com.google.android.material.navigation.NavigationView;

public final class NewHomeActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each field takes its name from the layout id, with underscores turned into camel case, so
   * ll_change_company becomes llChangeCompany. Ids already in camel case, such as PreviousPrice,
   * keep their spelling and capital letter.
   */
  @NonNull
  public final ImageView PreviousPrice;

  @NonNull
  public final RecyclerView driverHistorymodel;

  @NonNull
  public final FrameLayout flcart;

  @NonNull
  public final LinearLayout llChangeCompany;

  @NonNull
  public final NavigationView navigationviewId;

  /**
   * This field refers to the same object as rootView, because the drawer is the layout's root
   * rather than a child.
   */
  @NonNull
  public final DrawerLayout newHomeDrawerView;

  @NonNull
  public final TextView offertext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final RecyclerView rvdiscountproduct;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView tvCurrentCompany;

  @NonNull
  public final TextView txtcart;

  @NonNull
  public final TextView txtglhead;

  private NewHomeActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView PreviousPrice, @NonNull RecyclerView driverHistorymodel,
      @NonNull FrameLayout flcart, @NonNull LinearLayout llChangeCompany,
      @NonNull NavigationView navigationviewId, @NonNull DrawerLayout newHomeDrawerView,
      @NonNull TextView offertext, @NonNull ProgressBar progressBar, @NonNull LinearLayout recycler,
      @NonNull RecyclerView rvdiscountproduct, @NonNull Toolbar toolbar, @NonNull TextView tooltext,
      @NonNull TextView tvCurrentCompany, @NonNull TextView txtcart, @NonNull TextView txtglhead) {
    this.rootView = rootView;
    this.PreviousPrice = PreviousPrice;
    this.driverHistorymodel = driverHistorymodel;
    this.flcart = flcart;
    this.llChangeCompany = llChangeCompany;
    this.navigationviewId = navigationviewId;
    this.newHomeDrawerView = newHomeDrawerView;
    this.offertext = offertext;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rvdiscountproduct = rvdiscountproduct;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.tvCurrentCompany = tvCurrentCompany;
    this.txtcart = txtcart;
    this.txtglhead = txtglhead;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the drawer's layout_ width and height
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result the drawer itself and still applies the
    // parent's LayoutParams. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. The first view that is not found breaks out of the block, and the
    // views after it are never searched.
    missingId: {
      id = R.id.PreviousPrice;
      ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
        break missingId;
      }

      id = R.id.flcart;
      FrameLayout flcart = ViewBindings.findChildViewById(rootView, id);
      if (flcart == null) {
        break missingId;
      }

      id = R.id.ll_change_company;
      LinearLayout llChangeCompany = ViewBindings.findChildViewById(rootView, id);
      if (llChangeCompany == null) {
        break missingId;
      }

      id = R.id.navigationview_id;
      NavigationView navigationviewId = ViewBindings.findChildViewById(rootView, id);
      if (navigationviewId == null) {
        break missingId;
      }

      // The drawer carries the root's own id, so it is cast from rootView instead of being
      // searched among descendants. No break can happen here, which is why id is left holding
      // navigationview_id.
      DrawerLayout newHomeDrawerView = (DrawerLayout) rootView;

      id = R.id.offertext;
      TextView offertext = ViewBindings.findChildViewById(rootView, id);
      if (offertext == null) {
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

      id = R.id.rvdiscountproduct;
      RecyclerView rvdiscountproduct = ViewBindings.findChildViewById(rootView, id);
      if (rvdiscountproduct == null) {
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

      id = R.id.tv_current_company;
      TextView tvCurrentCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCompany == null) {
        break missingId;
      }

      id = R.id.txtcart;
      TextView txtcart = ViewBindings.findChildViewById(rootView, id);
      if (txtcart == null) {
        break missingId;
      }

      id = R.id.txtglhead;
      TextView txtglhead = ViewBindings.findChildViewById(rootView, id);
      if (txtglhead == null) {
        break missingId;
      }

      // rootView and newHomeDrawerView both receive the same DrawerLayout, so getRoot and
      // newHomeDrawerView return one object.
      return new NewHomeActivityBinding((DrawerLayout) rootView, PreviousPrice, driverHistorymodel,
          flcart, llChangeCompany, navigationviewId, newHomeDrawerView, offertext, progressBar,
          recycler, rvdiscountproduct, toolbar, tooltext, tvCurrentCompany, txtcart, txtglhead);
    }
    // Reports the first missing child by resource name. If only toolbar is absent, the message
    // ends with the toolbar's resource name, even though ten other views were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
