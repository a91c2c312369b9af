/*
 * Binds the adapter_product_horizotal layout: a RelativeLayout root holding several text views, an
 * image view and a nested RelativeLayout. inflate builds the layout, optionally adds it to a
 * parent, and calls bind. bind resolves seven ids one after another and passes the views to the
 * private constructor. A missing id stops the search and becomes a NullPointerException carrying
 * that id's resource name, so a layout edit that drops or renames a view fails at bind time rather
 * than on first use. Field names match the layout ids, including their capital letters.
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

public final class AdapterProductHorizotalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DiscountAmount;

  @NonNull
  public final TextView PreviousPrice;

  @NonNull
  public final ImageView ProductImage;

  @NonNull
  public final TextView ProductName;

  @NonNull
  public final TextView chartext;

  @NonNull
  public final TextView offertext;

  /**
   * Found by id below the root, so it is a separate view from rootView, unlike the same-named
   * field in AdapterProductListBinding, where it is the root itself.
   */
  @NonNull
  public final RelativeLayout rlblockedCallButton;

  private AdapterProductHorizotalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView DiscountAmount, @NonNull TextView PreviousPrice,
      @NonNull ImageView ProductImage, @NonNull TextView ProductName, @NonNull TextView chartext,
      @NonNull TextView offertext, @NonNull RelativeLayout rlblockedCallButton) {
    this.rootView = rootView;
    this.DiscountAmount = DiscountAmount;
    this.PreviousPrice = PreviousPrice;
    this.ProductImage = ProductImage;
    this.ProductName = ProductName;
    this.chartext = chartext;
    this.offertext = offertext;
    this.rlblockedCallButton = rlblockedCallButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductHorizotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attach is used, so the caller decides later where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductHorizotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent and bind would
    // receive the container instead of this layout's root; attachToParent true therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_product_horizotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated elsewhere, as long as it is a RelativeLayout containing all seven
   * ids; otherwise the result is a ClassCastException or the missing-view exception below.
   */
  @NonNull
  public static AdapterProductHorizotalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The seven ids are checked in declaration order, so if ProductName and offertext are both
      // absent the message names ProductName.
      id = R.id.DiscountAmount;
      TextView DiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (DiscountAmount == null) {
        break missingId;
      }

      id = R.id.PreviousPrice;
      TextView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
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

      id = R.id.offertext;
      TextView offertext = ViewBindings.findChildViewById(rootView, id);
      if (offertext == null) {
        break missingId;
      }

      id = R.id.rlblockedCallButton;
      RelativeLayout rlblockedCallButton = ViewBindings.findChildViewById(rootView, id);
      if (rlblockedCallButton == null) {
        break missingId;
      }

      return new AdapterProductHorizotalBinding((RelativeLayout) rootView, DiscountAmount,
          PreviousPrice, ProductImage, ProductName, chartext, offertext, rlblockedCallButton);
    }
    // getResourceName turns the numeric id held in id into its full resource name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
