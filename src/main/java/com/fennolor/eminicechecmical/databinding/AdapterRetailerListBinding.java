/*
 * Binds the adapter_retailer_list layout: a RelativeLayout root containing text views, a
 * LinearLayout, a Button and a nested RelativeLayout. The inflate overloads create the layout and
 * feed its root to bind. bind finds the seven views by id in order and hands them to the private
 * constructor, or throws a NullPointerException naming the first id that is not present. The
 * binding is fixed once constructed, and each bind call creates a new object over the same views.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class AdapterRetailerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout lldiscount;

  @NonNull
  public final TextView orderno;

  @NonNull
  public final TextView orderstatus;

  /**
   * Typed as Button, so the layout must declare a Button or a subclass for ratenow; any other
   * class fails with ClassCastException at the lookup's assignment in bind.
   */
  @NonNull
  public final Button ratenow;

  @NonNull
  public final RelativeLayout rlblockedCallButton;

  private AdapterRetailerListBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull LinearLayout lldiscount, @NonNull TextView orderno,
      @NonNull TextView orderstatus, @NonNull Button ratenow,
      @NonNull RelativeLayout rlblockedCallButton) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.lldiscount = lldiscount;
    this.orderno = orderno;
    this.orderstatus = orderstatus;
    this.ratenow = ratenow;
    this.rlblockedCallButton = rlblockedCallButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRetailerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRetailerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps bind working on the layout root, since an inflater told to attach
    // would return the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_retailer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRetailerListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // If ratenow is missing, amount through orderstatus are found first, then id is R.id.ratenow
    // when the break happens, so the message names ratenow and rlblockedCallButton is never
    // searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lldiscount;
      LinearLayout lldiscount = ViewBindings.findChildViewById(rootView, id);
      if (lldiscount == null) {
        break missingId;
      }

      id = R.id.orderno;
      TextView orderno = ViewBindings.findChildViewById(rootView, id);
      if (orderno == null) {
        break missingId;
      }

      id = R.id.orderstatus;
      TextView orderstatus = ViewBindings.findChildViewById(rootView, id);
      if (orderstatus == null) {
        break missingId;
      }

      id = R.id.ratenow;
      Button ratenow = ViewBindings.findChildViewById(rootView, id);
      if (ratenow == null) {
        break missingId;
      }

      id = R.id.rlblockedCallButton;
      RelativeLayout rlblockedCallButton = ViewBindings.findChildViewById(rootView, id);
      if (rlblockedCallButton == null) {
        break missingId;
      }

      return new AdapterRetailerListBinding((RelativeLayout) rootView, amount, date, lldiscount,
          orderno, orderstatus, ratenow, rlblockedCallButton);
    }
    // Every exit from the block that does not return passes through a break, so this line runs
    // only for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
