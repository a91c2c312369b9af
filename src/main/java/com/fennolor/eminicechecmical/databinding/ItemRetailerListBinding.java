/*
 * Connects Java code to the item_retailer_list layout, whose root is a CardView. The inflate
 * overloads create the views and always finish in bind. bind finds six TextViews by id, three of
 * them named as buttons and three as retailer text, and keeps them in public final fields. Callers
 * reach the views through those fields and the card through getRoot.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each of the seven
 * fields is assigned once.
 */
public final class ItemRetailerListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView btnPayment;

  @NonNull
  public final TextView btnPaymentList;

  @NonNull
  public final TextView txtRetailerDetails;

  @NonNull
  public final TextView txtRetailerMobile;

  @NonNull
  public final TextView txtRetailerName;

  private ItemRetailerListBinding(@NonNull CardView rootView, @NonNull TextView btnOrder,
      @NonNull TextView btnPayment, @NonNull TextView btnPaymentList,
      @NonNull TextView txtRetailerDetails, @NonNull TextView txtRetailerMobile,
      @NonNull TextView txtRetailerName) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.btnPayment = btnPayment;
    this.btnPaymentList = btnPaymentList;
    this.txtRetailerDetails = txtRetailerDetails;
    this.txtRetailerMobile = txtRetailerMobile;
    this.txtRetailerName = txtRetailerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetailerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root card's layout_ width and height
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card itself rather than the parent
    // and the parent's LayoutParams still apply. Attaching happens by hand afterwards, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_retailer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in a fixed order, and the first null breaks out of the block before any
    // later lookup runs. A finished block means all six were found.
    missingId: {
      id = R.id.btnOrder;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      TextView btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btnPaymentList;
      TextView btnPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentList == null) {
        break missingId;
      }

      id = R.id.txtRetailerDetails;
      TextView txtRetailerDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerDetails == null) {
        break missingId;
      }

      id = R.id.txtRetailerMobile;
      TextView txtRetailerMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerMobile == null) {
        break missingId;
      }

      id = R.id.txtRetailerName;
      TextView txtRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CardView.
      return new ItemRetailerListBinding((CardView) rootView, btnOrder, btnPayment, btnPaymentList,
          txtRetailerDetails, txtRetailerMobile, txtRetailerName);
    }
    // Because id is updated before each lookup, it names the view that broke the block. If only
    // txtRetailerName is missing, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
