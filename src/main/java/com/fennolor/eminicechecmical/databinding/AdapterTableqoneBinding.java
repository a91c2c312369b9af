/*
 * Wraps the adapter_tableqone layout, a RelativeLayout root with a nested RelativeLayout and three
 * TextViews, in typed final fields. The inflate overloads inflate the layout and pass it to bind,
 * which finds the four children by ID in order and throws on the first one missing. It has the
 * same fields as AdapterTableqtwoBinding except txtyear.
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

public final class AdapterTableqoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout, distinct from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlblockedCallButton;

  @NonNull
  public final TextView txtglcode;

  @NonNull
  public final TextView txtglhead;

  @NonNull
  public final TextView txttotalcost;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private AdapterTableqoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlblockedCallButton, @NonNull TextView txtglcode,
      @NonNull TextView txtglhead, @NonNull TextView txttotalcost) {
    this.rootView = rootView;
    this.rlblockedCallButton = rlblockedCallButton;
    this.txtglcode = txtglcode;
    this.txtglhead = txtglhead;
    this.txttotalcost = txttotalcost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach.
   */
  @NonNull
  public static AdapterTableqoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AdapterTableqoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.adapter_tableqone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTableqoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being looked up, so a break leaves the missing one's ID; with
    // rlblockedCallButton and txtglcode found and txtglhead missing, the message names txtglhead
    // and txttotalcost is skipped.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterTableqoneBinding((RelativeLayout) rootView, rlblockedCallButton, txtglcode,
          txtglhead, txttotalcost);
    }
    // Gives the exception the resource name of the missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
