/*
 * Binds an invoice row layout whose root is a CardView, holding three image views, three inner
 * layouts and five text views. Both inflate overloads inflate the layout without attaching it and
 * pass it to bind; the single-argument form passes no parent. bind resolves the eleven views by id
 * in declaration order and throws a NullPointerException naming the first id it cannot find. The
 * resulting holder is immutable, with each final field assigned once in the private constructor.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class InvoiceRecyclerBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutProductInfo;

  @NonNull
  public final LinearLayout layoutQty;

  @NonNull
  public final TextView txtLineTotal;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtUnit;

  private InvoiceRecyclerBinding(@NonNull CardView rootView, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull ImageView imgDelete,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutProductInfo,
      @NonNull LinearLayout layoutQty, @NonNull TextView txtLineTotal, @NonNull TextView txtPrice,
      @NonNull TextView txtProductName, @NonNull TextView txtQuantity, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.imgDelete = imgDelete;
    this.layoutBottom = layoutBottom;
    this.layoutProductInfo = layoutProductInfo;
    this.layoutQty = layoutQty;
    this.txtLineTotal = txtLineTotal;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtQuantity = txtQuantity;
    this.txtUnit = txtUnit;
  }

  /**
   * Returns the card passed to the constructor, which is the same view bind received.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent but never attached by inflate itself. addView runs only
   * when attachToParent is true, and a null parent at that point throws NullPointerException.
   */
  @NonNull
  public static InvoiceRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Example: with btnPlus missing, id moves from R.id.btnMinus to R.id.btnPlus and that lookup
    // returns null. The break then skips all remaining lookups and the constructor, and the
    // exception names btnPlus.
    missingId: {
      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutProductInfo;
      LinearLayout layoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductInfo == null) {
        break missingId;
      }

      id = R.id.layoutQty;
      LinearLayout layoutQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutQty == null) {
        break missingId;
      }

      id = R.id.txtLineTotal;
      TextView txtLineTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLineTotal == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // All eleven lookups have succeeded when control gets here; the cast to CardView is the last
      // check and throws ClassCastException for any other root type.
      return new InvoiceRecyclerBinding((CardView) rootView, btnMinus, btnPlus, imgDelete,
          layoutBottom, layoutProductInfo, layoutQty, txtLineTotal, txtPrice, txtProductName,
          txtQuantity, txtUnit);
    }
    // Reached only through a break, so id names the first failed lookup; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
