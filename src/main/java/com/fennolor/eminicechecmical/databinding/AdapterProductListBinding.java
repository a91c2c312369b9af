/*
 * Binds the adapter_product_list layout and exposes thirteen of its views besides the root.
 * inflate creates the layout and defers to bind, which looks up each view by id in a fixed
 * sequence and throws a NullPointerException naming the first one not found. One field differs
 * from the rest: rlblockedCallButton is not looked up at all but is the root view itself, so it
 * and getRoot() return the same object. The views are held only as final references, and the
 * binding keeps no other state.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class AdapterProductListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView CashPrice;

  @NonNull
  public final TextView PreviousPrice;

  @NonNull
  public final TextView Price;

  @NonNull
  public final ImageView ProductImage;

  @NonNull
  public final TextView ProductName;

  @NonNull
  public final TextView chartext;

  @NonNull
  public final FrameLayout framelayoutId;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind.
   */
  @NonNull
  public final View idv;

  @NonNull
  public final LinearLayout lldiscount;

  @NonNull
  public final TextView offertext;

  @NonNull
  public final TextView productquantity;

  /**
   * Same object as rootView, so changing its appearance or listeners changes the layout root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlblockedCallButton;

  @NonNull
  public final TextView type;

  private AdapterProductListBinding(@NonNull RelativeLayout rootView, @NonNull TextView CashPrice,
      @NonNull TextView PreviousPrice, @NonNull TextView Price, @NonNull ImageView ProductImage,
      @NonNull TextView ProductName, @NonNull TextView chartext,
      @NonNull FrameLayout framelayoutId, @NonNull View idv, @NonNull LinearLayout lldiscount,
      @NonNull TextView offertext, @NonNull TextView productquantity,
      @NonNull RelativeLayout rlblockedCallButton, @NonNull TextView type) {
    this.rootView = rootView;
    this.CashPrice = CashPrice;
    this.PreviousPrice = PreviousPrice;
    this.Price = Price;
    this.ProductImage = ProductImage;
    this.ProductName = ProductName;
    this.chartext = chartext;
    this.framelayoutId = framelayoutId;
    this.idv = idv;
    this.lldiscount = lldiscount;
    this.offertext = offertext;
    this.productquantity = productquantity;
    this.rlblockedCallButton = rlblockedCallButton;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root;
    // attachToParent true then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // There are twelve id lookups plus one root alias; a layout lacking both offertext and type
    // reports offertext, because it is checked first.
    missingId: {
      id = R.id.CashPrice;
      TextView CashPrice = ViewBindings.findChildViewById(rootView, id);
      if (CashPrice == null) {
        break missingId;
      }

      id = R.id.PreviousPrice;
      TextView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      id = R.id.Price;
      TextView Price = ViewBindings.findChildViewById(rootView, id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.ProductImage;
      ImageView ProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ProductImage == null) {
        break missingId;
      }

      id = R.id.ProductName;
      TextView ProductName = ViewBindings.findChildViewById(rootView, id);
      if (ProductName == null) {
        break missingId;
      }

      id = R.id.chartext;
      TextView chartext = ViewBindings.findChildViewById(rootView, id);
      if (chartext == null) {
        break missingId;
      }

      // The layout id keeps its underscore while the field name drops it.
      id = R.id.framelayout_id;
      FrameLayout framelayoutId = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutId == null) {
        break missingId;
      }

      id = R.id.idv;
      View idv = ViewBindings.findChildViewById(rootView, id);
      if (idv == null) {
        break missingId;
      }

      id = R.id.lldiscount;
      LinearLayout lldiscount = ViewBindings.findChildViewById(rootView, id);
      if (lldiscount == null) {
        break missingId;
      }

      id = R.id.offertext;
      TextView offertext = ViewBindings.findChildViewById(rootView, id);
      if (offertext == null) {
        break missingId;
      }

      id = R.id.productquantity;
      TextView productquantity = ViewBindings.findChildViewById(rootView, id);
      if (productquantity == null) {
        break missingId;
      }

      // Taken from the root rather than looked up by id, so there is no null check here and id
      // stays at productquantity; a root that is not a RelativeLayout fails with a
      // ClassCastException, not with the missing-view message.
      RelativeLayout rlblockedCallButton = (RelativeLayout) rootView;

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root fills two constructor slots, as rootView and as rlblockedCallButton.
      return new AdapterProductListBinding((RelativeLayout) rootView, CashPrice, PreviousPrice,
          Price, ProductImage, ProductName, chartext, framelayoutId, idv, lldiscount, offertext,
          productquantity, rlblockedCallButton, type);
    }
    // Reached only through a break, so id names the lookup that failed; the root alias can never
    // lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
