/*
 * Holds typed references to the views of the adapter_sales_target_create layout, whose root is a
 * CardView, so callers reach its images, layouts, text views and edit field without their own
 * lookups. Callers get an instance from one of the two inflate methods, which build the view tree
 * and pass it to bind, or call bind directly on a tree they already have. bind looks up each
 * required child by ID in a fixed order and throws on the first one it cannot find. A returned
 * instance therefore always holds eleven non-null child views plus the root, and the final fields
 * never change after construction.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class AdapterSalesTargetCreateBinding implements ViewBinding {
  /**
   * Root of the tree, private and exposed only through getRoot, which returns it with its CardView
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ProductImage;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutProductInfo;

  @NonNull
  public final LinearLayout layoutQty;

  @NonNull
  public final TextView txtLineTotal;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  /**
   * Of the bound views only this one is an EditText; txtQty is a plain TextView, so the two
   * similar names are not interchangeable.
   */
  @NonNull
  public final EditText txtQuantity;

  @NonNull
  public final TextView txtUnit;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it is stored.
   */
  private AdapterSalesTargetCreateBinding(@NonNull CardView rootView,
      @NonNull ImageView ProductImage, @NonNull ImageView btnMinus, @NonNull ImageView btnPlus,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutProductInfo,
      @NonNull LinearLayout layoutQty, @NonNull TextView txtLineTotal,
      @NonNull TextView txtProductName, @NonNull TextView txtQty, @NonNull EditText txtQuantity,
      @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.ProductImage = ProductImage;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.layoutBottom = layoutBottom;
    this.layoutProductInfo = layoutProductInfo;
    this.layoutQty = layoutQty;
    this.txtLineTotal = txtLineTotal;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtQuantity = txtQuantity;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static AdapterSalesTargetCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static AdapterSalesTargetCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching lets the parent supply layout parameters for the root's
    // XML attributes, while the attach decision stays with the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_sales_target_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the CardView root of this layout; the cast at the end throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static AdapterSalesTargetCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup and breaks out of this block on null, so
    // after a break id names the first missing view; for example, if ProductImage and btnMinus are
    // found but btnPlus is not, id holds R.id.btnPlus and the eight later views are never
    // searched.
    missingId: {
      id = R.id.ProductImage;
      ImageView ProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ProductImage == null) {
        break missingId;
      }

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

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      EditText txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root's type is not checked before this
      // cast.
      return new AdapterSalesTargetCreateBinding((CardView) rootView, ProductImage, btnMinus,
          btnPlus, layoutBottom, layoutProductInfo, layoutQty, txtLineTotal, txtProductName, txtQty,
          txtQuantity, txtUnit);
    }
    // Turns the failing numeric ID back into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
