/*
 * Binds the order tracking screen's layout to typed view references. inflate builds the view tree,
 * bind looks up each required child by id, and the private constructor keeps the results in public
 * final fields. Every lookup must succeed before an instance exists, so a caller holding a binding
 * can use any field without a null check. The root ConstraintLayout also serves as drawerLayout,
 * so those two references are one object. Nothing changes after construction; the class only hands
 * out views and leaves their state to its caller.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;
import com.google.android.gms.maps.MapView;

public final class ActivityTrackingOrderBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to ConstraintLayout, so a root
   * of another type fails there with a ClassCastException before any field is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText comments;

  /**
   * Not a separate child: bind assigns the root object here too, so anything done to drawerLayout
   * is done to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView driverHistorymodel;

  @NonNull
  public final LinearLayout llcancelorder;

  @NonNull
  public final LinearLayout lllist;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final FrameLayout mapframe;

  /**
   * A Google Maps MapView draws nothing until its owner forwards the lifecycle calls to it, and
   * this class forwards none.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final RelativeLayout rlApprove;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlaccounttypepoliceselected;

  @NonNull
  public final RelativeLayout rlaccounttypeuserselected;

  @NonNull
  public final RecyclerView rvstatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPayablePrice;

  @NonNull
  public final TextView totalPriceEach;

  @NonNull
  public final TextView txtaddress;

  @NonNull
  public final TextView txtname;

  @NonNull
  public final TextView txtpolice;

  @NonNull
  public final TextView txtuser;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed
   * bind's null check by the time it arrives here.
   */
  private ActivityTrackingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText comments, @NonNull ConstraintLayout drawerLayout,
      @NonNull RecyclerView driverHistorymodel, @NonNull LinearLayout llcancelorder,
      @NonNull LinearLayout lllist, @NonNull LinearLayout map, @NonNull FrameLayout mapframe,
      @NonNull MapView mapview, @NonNull ProgressBar progressBar, @NonNull LinearLayout recycler,
      @NonNull RelativeLayout rlApprove, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlaccounttypepoliceselected,
      @NonNull RelativeLayout rlaccounttypeuserselected, @NonNull RecyclerView rvstatus,
      @NonNull Toolbar toolbar, @NonNull TextView tooltext, @NonNull TextView total,
      @NonNull TextView totalPayablePrice, @NonNull TextView totalPriceEach,
      @NonNull TextView txtaddress, @NonNull TextView txtname, @NonNull TextView txtpolice,
      @NonNull TextView txtuser) {
    this.rootView = rootView;
    this.comments = comments;
    this.drawerLayout = drawerLayout;
    this.driverHistorymodel = driverHistorymodel;
    this.llcancelorder = llcancelorder;
    this.lllist = lllist;
    this.map = map;
    this.mapframe = mapframe;
    this.mapview = mapview;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlApprove = rlApprove;
    this.rlCancel = rlCancel;
    this.rlaccounttypepoliceselected = rlaccounttypepoliceselected;
    this.rlaccounttypeuserselected = rlaccounttypeuserselected;
    this.rvstatus = rvstatus;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.total = total;
    this.totalPayablePrice = totalPayablePrice;
    this.totalPriceEach = totalPriceEach;
    this.txtaddress = txtaddress;
    this.txtname = txtname;
    this.txtpolice = txtpolice;
    this.txtuser = txtuser;
  }

  /**
   * Returns the stored root that bind received, without another lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. Without a parent, the inflater does not
   * turn the root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityTrackingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only when attachToParent is true, and then it must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityTrackingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout's own root
    // rather than the parent. A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_tracking_order, parent, false);
    // Attaching here by hand, rather than through the inflater, keeps root pointing at the layout
    // root, which bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first one that is absent; on
   * success every field is non-null.
   */
  @NonNull
  public static ActivityTrackingOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this labeled block, skips the constructor call and falls through to the error
    // below, with id still set to the view that was not found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the lookup that
      // failed. For example, if rvstatus is missing, id holds R.id.rvstatus when the block exits.
      id = R.id.comments;
      EditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // No lookup for drawerLayout because it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of breaking out.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
        break missingId;
      }

      id = R.id.llcancelorder;
      LinearLayout llcancelorder = ViewBindings.findChildViewById(rootView, id);
      if (llcancelorder == null) {
        break missingId;
      }

      id = R.id.lllist;
      LinearLayout lllist = ViewBindings.findChildViewById(rootView, id);
      if (lllist == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapframe;
      FrameLayout mapframe = ViewBindings.findChildViewById(rootView, id);
      if (mapframe == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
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

      id = R.id.rl_approve;
      RelativeLayout rlApprove = ViewBindings.findChildViewById(rootView, id);
      if (rlApprove == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rlaccounttypepoliceselected;
      RelativeLayout rlaccounttypepoliceselected = ViewBindings.findChildViewById(rootView, id);
      if (rlaccounttypepoliceselected == null) {
        break missingId;
      }

      id = R.id.rlaccounttypeuserselected;
      RelativeLayout rlaccounttypeuserselected = ViewBindings.findChildViewById(rootView, id);
      if (rlaccounttypeuserselected == null) {
        break missingId;
      }

      id = R.id.rvstatus;
      RecyclerView rvstatus = ViewBindings.findChildViewById(rootView, id);
      if (rvstatus == null) {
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

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_payable_price;
      TextView totalPayablePrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPayablePrice == null) {
        break missingId;
      }

      id = R.id.total_price_each;
      TextView totalPriceEach = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceEach == null) {
        break missingId;
      }

      id = R.id.txtaddress;
      TextView txtaddress = ViewBindings.findChildViewById(rootView, id);
      if (txtaddress == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      id = R.id.txtpolice;
      TextView txtpolice = ViewBindings.findChildViewById(rootView, id);
      if (txtpolice == null) {
        break missingId;
      }

      id = R.id.txtuser;
      TextView txtuser = ViewBindings.findChildViewById(rootView, id);
      if (txtuser == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. Both casts see the same object, so
      // rootView and drawerLayout end up equal.
      return new ActivityTrackingOrderBinding((ConstraintLayout) rootView, comments, drawerLayout,
          driverHistorymodel, llcancelorder, lllist, map, mapframe, mapview, progressBar, recycler,
          rlApprove, rlCancel, rlaccounttypepoliceselected, rlaccounttypeuserselected, rvstatus,
          toolbar, tooltext, total, totalPayablePrice, totalPriceEach, txtaddress, txtname,
          txtpolice, txtuser);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block and the failure surfaces at the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
