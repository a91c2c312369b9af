/*
 * Binds one order list row. inflate builds the row, bind looks up nine required children under the
 * RelativeLayout root, and the private constructor stores them in public final fields. The rules
 * match the complaint row, with dealerName and salesPerson added and paymentstatus absent. Any
 * child not found stops bind with an exception naming it, so an existing binding always has every
 * field set.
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

public final class AdapterOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final LinearLayout lldiscount;

  @NonNull
  public final TextView orderno;

  @NonNull
  public final TextView orderstatus;

  @NonNull
  public final Button ratenow;

  /**
   * Found by id as a descendant of the root, so it is not the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlblockedCallButton;

  @NonNull
  public final TextView salesPerson;

  /**
   * Private and reached only from bind, after each argument has passed its null check.
   */
  private AdapterOrderListBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView dealerName, @NonNull LinearLayout lldiscount,
      @NonNull TextView orderno, @NonNull TextView orderstatus, @NonNull Button ratenow,
      @NonNull RelativeLayout rlblockedCallButton, @NonNull TextView salesPerson) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.dealerName = dealerName;
    this.lldiscount = lldiscount;
    this.orderno = orderno;
    this.orderstatus = orderstatus;
    this.ratenow = ratenow;
    this.rlblockedCallButton = rlblockedCallButton;
    this.salesPerson = salesPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attaching so it returns the row root. When attachToParent is true,
   * addView then runs on parent, which must not be null.
   */
  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block carries the failing id down to the error below. Lookups run
    // amount, date, dealerName, lldiscount, orderno, orderstatus, ratenow, rlblockedCallButton,
    // salesPerson.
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

      // A layout with salesPerson but no dealerName fails here, and the message names dealerName,
      // since later lookups never run.
      id = R.id.dealerName;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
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

      // Last lookup; reaching the constructor below means all nine children were found.
      id = R.id.salesPerson;
      TextView salesPerson = ViewBindings.findChildViewById(rootView, id);
      if (salesPerson == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException after all lookups have passed.
      return new AdapterOrderListBinding((RelativeLayout) rootView, amount, date, dealerName,
          lldiscount, orderno, orderstatus, ratenow, rlblockedCallButton, salesPerson);
    }
    // getResourceName gives the id's package:type/entry name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
