/*
 * Binds the adapter_rating_product_list layout, pairing its RelativeLayout root with twelve child
 * views, among them a CircleImageView from the hdodenhof library. Both inflate overloads build the
 * layout and pass its root to bind. bind resolves the twelve ids in order, stops at the first one
 * that is absent and throws a NullPointerException with that id's resource name. The private
 * constructor runs only when all are found, so every public field of a returned binding is
 * non-null. Unlike AdapterProductListBinding, rlblockedCallButton here is a child found by id, not
 * the root.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterRatingProductListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView PreviousPrice;

  @NonNull
  public final TextView Price;

  /**
   * Declared as CircleImageView, so the layout must use that class or a subclass for this id;
   * findChildViewById is generic, and a different class fails with ClassCastException where its
   * result is assigned.
   */
  @NonNull
  public final CircleImageView ProductImage;

  @NonNull
  public final TextView ProductName;

  @NonNull
  public final TextView Productdetails;

  @NonNull
  public final TextView chartext;

  @NonNull
  public final FrameLayout framelayoutId;

  /**
   * Only the base View type is required, so a widget of any kind with this id passes the lookup.
   */
  @NonNull
  public final View idv;

  @NonNull
  public final LinearLayout lldiscount;

  @NonNull
  public final LinearLayout llrate;

  @NonNull
  public final TextView productquantity;

  @NonNull
  public final RelativeLayout rlblockedCallButton;

  private AdapterRatingProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView PreviousPrice, @NonNull TextView Price,
      @NonNull CircleImageView ProductImage, @NonNull TextView ProductName,
      @NonNull TextView Productdetails, @NonNull TextView chartext,
      @NonNull FrameLayout framelayoutId, @NonNull View idv, @NonNull LinearLayout lldiscount,
      @NonNull LinearLayout llrate, @NonNull TextView productquantity,
      @NonNull RelativeLayout rlblockedCallButton) {
    this.rootView = rootView;
    this.PreviousPrice = PreviousPrice;
    this.Price = Price;
    this.ProductImage = ProductImage;
    this.ProductName = ProductName;
    this.Productdetails = Productdetails;
    this.chartext = chartext;
    this.framelayoutId = framelayoutId;
    this.idv = idv;
    this.lldiscount = lldiscount;
    this.llrate = llrate;
    this.productquantity = productquantity;
    this.rlblockedCallButton = rlblockedCallButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRatingProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the caller is responsible for attaching getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRatingProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept out of the inflater call because, if attached, the inflater returns the
    // parent rather than this root, and bind would search and cast the parent.
    View root = inflater.inflate(R.layout.adapter_rating_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRatingProductListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // For a layout without llrate, the first nine lookups succeed, id becomes R.id.llrate, the
    // null check breaks out, and the thrown message names llrate.
    missingId: {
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
      CircleImageView ProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ProductImage == null) {
        break missingId;
      }

      id = R.id.ProductName;
      TextView ProductName = ViewBindings.findChildViewById(rootView, id);
      if (ProductName == null) {
        break missingId;
      }

      id = R.id.Productdetails;
      TextView Productdetails = ViewBindings.findChildViewById(rootView, id);
      if (Productdetails == null) {
        break missingId;
      }

      id = R.id.chartext;
      TextView chartext = ViewBindings.findChildViewById(rootView, id);
      if (chartext == null) {
        break missingId;
      }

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

      id = R.id.llrate;
      LinearLayout llrate = ViewBindings.findChildViewById(rootView, id);
      if (llrate == null) {
        break missingId;
      }

      id = R.id.productquantity;
      TextView productquantity = ViewBindings.findChildViewById(rootView, id);
      if (productquantity == null) {
        break missingId;
      }

      // Searched for under rootView, so it must be a RelativeLayout found below the root rather
      // than the root itself.
      id = R.id.rlblockedCallButton;
      RelativeLayout rlblockedCallButton = ViewBindings.findChildViewById(rootView, id);
      if (rlblockedCallButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several of them are TextViews, so
      // swapping two of those would still compile but bind the wrong fields.
      return new AdapterRatingProductListBinding((RelativeLayout) rootView, PreviousPrice, Price,
          ProductImage, ProductName, Productdetails, chartext, framelayoutId, idv, lldiscount,
          llrate, productquantity, rlblockedCallButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
