/*
 * Binds one row of the GL head-wise list. bind finds the rlblockedCallButton container and the
 * txtglcode, txtglhead, txttotalcost and txtyear TextViews under the root, then passes them with
 * the root to the private constructor. The inflate overloads create the row and delegate to bind,
 * so both paths apply the same checks. A missing child stops construction with an exception naming
 * its resource id.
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

public final class AdapterGlHeadWiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a descendant of the root rather than taken from it, so it and getRoot refer to
   * different views.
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

  private AdapterGlHeadWiseBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static AdapterGlHeadWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching happens afterwards with addView, so root
   * stays the layout's own root view, and parent must then be non-null.
   */
  @NonNull
  public static AdapterGlHeadWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_gl_head_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGlHeadWiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order rlblockedCallButton, txtglcode, txtglhead, txttotalcost, txtyear. If
    // txtglhead were the first one missing, id would hold R.id.txtglhead when the block exits.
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

      // All five children are non-null at this point; the only step left that can fail is the cast
      // of the root to RelativeLayout.
      return new AdapterGlHeadWiseBinding((RelativeLayout) rootView, rlblockedCallButton, txtglcode,
          txtglhead, txttotalcost, txtyear);
    }
    // Only reached through a break, so id is always one of the five ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
