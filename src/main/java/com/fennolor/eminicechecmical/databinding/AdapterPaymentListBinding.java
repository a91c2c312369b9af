/*
 * Holds typed references to the views of the adapter_payment_list layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and hand its root to bind. bind looks up
 * five child views in a fixed order, then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Nothing is
 * cached or shared between instances; each call to inflate or bind makes a new set of references.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class AdapterPaymentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView missingVehicleImage1;

  @NonNull
  public final TextView orderno;

  @NonNull
  public final TextView orderstatus;

  @NonNull
  public final TextView paymentstatus;

  private AdapterPaymentListBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView missingVehicleImage1, @NonNull TextView orderno,
      @NonNull TextView orderstatus, @NonNull TextView paymentstatus) {
    this.rootView = rootView;
    this.date = date;
    this.missingVehicleImage1 = missingVehicleImage1;
    this.orderno = orderno;
    this.orderstatus = orderstatus;
    this.paymentstatus = paymentstatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_payment_list, parent, false);
    // Attaching here rather than through the inflater matters: an inflater asked to attach returns
    // the parent instead of the layout root, and bind would then cast and search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Order only decides which id is reported: if both missingVehicleImage1 and orderstatus are
    // absent, the search stops at missingVehicleImage1 because it is checked earlier, and only
    // that id appears in the message.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.missingVehicleImage1;
      ImageView missingVehicleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (missingVehicleImage1 == null) {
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

      // Reached only after all five lookups returned non-null; the cast requires rootView to be a
      // RelativeLayout.
      return new AdapterPaymentListBinding((RelativeLayout) rootView, date, missingVehicleImage1,
          orderno, orderstatus, paymentstatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
