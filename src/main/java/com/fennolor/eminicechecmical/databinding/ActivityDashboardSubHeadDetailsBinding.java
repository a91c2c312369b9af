/*
 * Gives typed access to the views of the activity_dashboard_sub_head_details layout. The inflate
 * overloads parse the layout, add its root to a parent only on request, and pass it to bind. bind
 * checks eight child ids in order and builds the binding only when each is found. The first
 * missing id is turned into its resource name and thrown as a NullPointerException, so no
 * half-filled binding escapes. The root ConstraintLayout is kept twice, as rootView and as
 * drawerLayout.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityDashboardSubHeadDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  /**
   * Checked first of all the ids, so a layout lacking it fails before the others are examined.
   */
  @NonNull
  public final RecyclerView driverHistorymodel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtglcode;

  @NonNull
  public final TextView txtglhead;

  @NonNull
  public final TextView txtglyear;

  @NonNull
  public final TextView txttotalcost;

  /**
   * Only reachable from bind, after every argument has been null-checked.
   */
  private ActivityDashboardSubHeadDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView driverHistorymodel,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout recycler, @NonNull Toolbar toolbar,
      @NonNull TextView txtglcode, @NonNull TextView txtglhead, @NonNull TextView txtglyear,
      @NonNull TextView txttotalcost) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.driverHistorymodel = driverHistorymodel;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtglcode = txtglcode;
    this.txtglhead = txtglhead;
    this.txtglyear = txtglyear;
    this.txttotalcost = txttotalcost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardSubHeadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardSubHeadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent;
    // attaching is a separate step when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard_sub_head_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardSubHeadDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when all ids exist.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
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

      id = R.id.txtglcode;
      TextView txtglcode = ViewBindings.findChildViewById(rootView, id);
      if (txtglcode == null) {
        break missingId;
      }

      id = R.id.txtglhead;
      TextView txtglhead = ViewBindings.findChildViewById(rootView, id);
      if (txtglhead == null) {
        break missingId;
      }

      id = R.id.txtglyear;
      TextView txtglyear = ViewBindings.findChildViewById(rootView, id);
      if (txtglyear == null) {
        break missingId;
      }

      id = R.id.txttotalcost;
      TextView txttotalcost = ViewBindings.findChildViewById(rootView, id);
      if (txttotalcost == null) {
        break missingId;
      }

      // Every local is non-null here; the root is passed both as rootView and, through
      // drawerLayout, as the drawerLayout field.
      return new ActivityDashboardSubHeadDetailsBinding((ConstraintLayout) rootView, drawerLayout,
          driverHistorymodel, progressBar, recycler, toolbar, txtglcode, txtglhead, txtglyear,
          txttotalcost);
    }
    // If only txtglyear is missing, id is R.id.txtglyear here and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
