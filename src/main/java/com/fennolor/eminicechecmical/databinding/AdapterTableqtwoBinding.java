/*
 * Gives typed access to the adapter_tableqtwo layout: a RelativeLayout root, a nested
 * RelativeLayout and four TextViews. inflate builds the tree and defers to bind, which locates
 * each child by ID in field order and throws NullPointerException naming the first absent one. It
 * adds txtyear to the fields of AdapterTableqoneBinding and shares its field set with
 * AdapterSubglBinding, yet each of the three binds its own layout.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class AdapterTableqtwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested RelativeLayout, not the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlblockedCallButton;

  @NonNull
  public final TextView txtglcode;

  @NonNull
  public final TextView txtglhead;

  @NonNull
  public final TextView txttotalcost;

  @NonNull
  public final TextView txtyear;

  /**
   * Invoked only by bind once all five children were found.
   */
  private AdapterTableqtwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlblockedCallButton, @NonNull TextView txtglcode,
      @NonNull TextView txtglhead, @NonNull TextView txttotalcost, @NonNull TextView txtyear) {
    this.rootView = rootView;
    this.rlblockedCallButton = rlblockedCallButton;
    this.txtglcode = txtglcode;
    this.txtglhead = txtglhead;
    this.txttotalcost = txttotalcost;
    this.txtyear = txtyear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent layout parameters and is left unattached.
   */
  @NonNull
  public static AdapterTableqtwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static AdapterTableqtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tableqtwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An exception from bind here comes after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterTableqtwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so it identifies the first null view on exit; for example,
    // if all but txtyear are found, the message names txtyear after four successful lookups.
    missingId: {
      id = R.id.rlblockedCallButton;
      RelativeLayout rlblockedCallButton = ViewBindings.findChildViewById(rootView, id);
      if (rlblockedCallButton == null) {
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

      id = R.id.txttotalcost;
      TextView txttotalcost = ViewBindings.findChildViewById(rootView, id);
      if (txttotalcost == null) {
        break missingId;
      }

      id = R.id.txtyear;
      TextView txtyear = ViewBindings.findChildViewById(rootView, id);
      if (txtyear == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which throws ClassCastException for anything
      // other than a RelativeLayout.
      return new AdapterTableqtwoBinding((RelativeLayout) rootView, rlblockedCallButton, txtglcode,
          txtglhead, txttotalcost, txtyear);
    }
    // Looks up the resource name of the failing ID for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
