/*
 * Binds one complaint list row. inflate builds the row, bind looks up its eight required children,
 * and the private constructor keeps them in public final fields alongside the RelativeLayout root.
 * Any absent child makes bind throw, naming the first one missed in lookup order. Unlike the
 * category grid item, rlblockedCallButton here is looked up by id rather than taken from the root.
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

public final class AdapterComplaintListBinding implements ViewBinding {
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

  @NonNull
  public final TextView paymentstatus;

  @NonNull
  public final Button ratenow;

  /**
   * Found by id among the root's descendants, so it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlblockedCallButton;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private AdapterComplaintListBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull LinearLayout lldiscount, @NonNull TextView orderno,
      @NonNull TextView orderstatus, @NonNull TextView paymentstatus, @NonNull Button ratenow,
      @NonNull RelativeLayout rlblockedCallButton) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.lldiscount = lldiscount;
    this.orderno = orderno;
    this.orderstatus = orderstatus;
    this.paymentstatus = paymentstatus;
    this.ratenow = ratenow;
    this.rlblockedCallButton = rlblockedCallButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static AdapterComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_complaint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplaintListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run amount, date, lldiscount, orderno, orderstatus, paymentstatus, ratenow,
    // rlblockedCallButton. For example, if both date and ratenow are missing, only date is
    // reported, because the block is left at the first failure.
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

      id = R.id.paymentstatus;
      TextView paymentstatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentstatus == null) {
        break missingId;
      }

      id = R.id.ratenow;
      Button ratenow = ViewBindings.findChildViewById(rootView, id);
      if (ratenow == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their subtrees. A root that itself
      // carried this id would not match, and the lookup would fail.
      id = R.id.rlblockedCallButton;
      RelativeLayout rlblockedCallButton = ViewBindings.findChildViewById(rootView, id);
      if (rlblockedCallButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // therefore throws ClassCastException rather than the missing-view error.
      return new AdapterComplaintListBinding((RelativeLayout) rootView, amount, date, lldiscount,
          orderno, orderstatus, paymentstatus, ratenow, rlblockedCallButton);
    }
    // getResourceName turns the id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
