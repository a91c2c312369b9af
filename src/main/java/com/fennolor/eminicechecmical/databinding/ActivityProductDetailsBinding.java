/*
 * Binds the product details screen layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_product_details and hands its root to bind, which looks up each required child
 * by id and returns one instance holding them all. Every public field is final and set once in the
 * private constructor, so callers read views from fields instead of searching the tree. If any
 * looked-up id is absent, bind throws a NullPointerException naming that id, and a root that is
 * not a ConstraintLayout fails at the cast.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and bind stores the same object again as
   * drawerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PreviousPrice;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView chartext;

  /**
   * Not found by a child lookup: bind fills this with the root itself, cast to ConstraintLayout,
   * so it is always the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final EditText etproductCartunQty;

  @NonNull
  public final EditText etproductQty;

  @NonNull
  public final TextView itemsize;

  @NonNull
  public final TextView productId;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceW;

  @NonNull
  public final ImageView productimage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioBoth;

  @NonNull
  public final RadioGroup radioGroupinOut;

  @NonNull
  public final RadioButton radioindoor;

  @NonNull
  public final RadioButton radiooutdoor;

  @NonNull
  public final LinearLayout rddoor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView totalPriceEach;

  @NonNull
  public final TextView tvCartoonValue;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final EditText txtaddress;

  @NonNull
  public final TextView txtcart;

  @NonNull
  public final TextView txtdetails;

  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PreviousPrice, @NonNull TextView categoryName,
      @NonNull TextView chartext, @NonNull ConstraintLayout drawerLayout,
      @NonNull EditText etproductCartunQty, @NonNull EditText etproductQty,
      @NonNull TextView itemsize, @NonNull TextView productId, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productPriceW,
      @NonNull ImageView productimage, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioBoth, @NonNull RadioGroup radioGroupinOut,
      @NonNull RadioButton radioindoor, @NonNull RadioButton radiooutdoor,
      @NonNull LinearLayout rddoor, @NonNull Toolbar toolbar, @NonNull TextView tooltext,
      @NonNull TextView totalPriceEach, @NonNull TextView tvCartoonValue,
      @NonNull TextView tvTotalQty, @NonNull EditText txtaddress, @NonNull TextView txtcart,
      @NonNull TextView txtdetails) {
    this.rootView = rootView;
    this.PreviousPrice = PreviousPrice;
    this.categoryName = categoryName;
    this.chartext = chartext;
    this.drawerLayout = drawerLayout;
    this.etproductCartunQty = etproductCartunQty;
    this.etproductQty = etproductQty;
    this.itemsize = itemsize;
    this.productId = productId;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceW = productPriceW;
    this.productimage = productimage;
    this.progressBar = progressBar;
    this.radioBoth = radioBoth;
    this.radioGroupinOut = radioGroupinOut;
    this.radioindoor = radioindoor;
    this.radiooutdoor = radiooutdoor;
    this.rddoor = rddoor;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.totalPriceEach = totalPriceEach;
    this.tvCartoonValue = tvCartoonValue;
    this.tvTotalQty = tvTotalQty;
    this.txtaddress = txtaddress;
    this.txtcart = txtcart;
    this.txtdetails = txtdetails;
  }

  /**
   * The ViewBinding contract returns View; this override narrows the type to ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes have no container to
   * be resolved against.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent's type without adding the view; adding happens below only on request.
    // attachToParent true therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup then throws, the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up children in a fixed order, writing each id into id before its lookup. A null result
   * breaks out of the labelled block with id still naming that view, so only the first missing
   * view is reported even when several are absent. For example, if PreviousPrice, categoryName and
   * chartext are found but etproduct_cartun_qty is not, bind stops there and the exception names
   * etproduct_cartun_qty.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup jumps straight to the error lines after the block, skipping the
    // constructor call.
    missingId: {
      id = R.id.PreviousPrice;
      ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.chartext;
      TextView chartext = ViewBindings.findChildViewById(rootView, id);
      if (chartext == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another class throws ClassCastException
      // here, but only after the first three lookups succeed, because a missing view breaks out
      // earlier.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      // Field names drop the underscores of their ids: etproduct_cartun_qty becomes
      // etproductCartunQty and product_priceW becomes productPriceW.
      id = R.id.etproduct_cartun_qty;
      EditText etproductCartunQty = ViewBindings.findChildViewById(rootView, id);
      if (etproductCartunQty == null) {
        break missingId;
      }

      id = R.id.etproduct_qty;
      EditText etproductQty = ViewBindings.findChildViewById(rootView, id);
      if (etproductQty == null) {
        break missingId;
      }

      id = R.id.itemsize;
      TextView itemsize = ViewBindings.findChildViewById(rootView, id);
      if (itemsize == null) {
        break missingId;
      }

      id = R.id.productId;
      TextView productId = ViewBindings.findChildViewById(rootView, id);
      if (productId == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_priceW;
      TextView productPriceW = ViewBindings.findChildViewById(rootView, id);
      if (productPriceW == null) {
        break missingId;
      }

      id = R.id.productimage;
      ImageView productimage = ViewBindings.findChildViewById(rootView, id);
      if (productimage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioBoth;
      RadioButton radioBoth = ViewBindings.findChildViewById(rootView, id);
      if (radioBoth == null) {
        break missingId;
      }

      // The group and its three radio buttons are separate lookups by id, so each button must
      // carry its own id somewhere under the root.
      id = R.id.radioGroupin_out;
      RadioGroup radioGroupinOut = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupinOut == null) {
        break missingId;
      }

      id = R.id.radioindoor;
      RadioButton radioindoor = ViewBindings.findChildViewById(rootView, id);
      if (radioindoor == null) {
        break missingId;
      }

      id = R.id.radiooutdoor;
      RadioButton radiooutdoor = ViewBindings.findChildViewById(rootView, id);
      if (radiooutdoor == null) {
        break missingId;
      }

      id = R.id.rddoor;
      LinearLayout rddoor = ViewBindings.findChildViewById(rootView, id);
      if (rddoor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltext;
      TextView tooltext = ViewBindings.findChildViewById(rootView, id);
      if (tooltext == null) {
        break missingId;
      }

      id = R.id.total_price_each;
      TextView totalPriceEach = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceEach == null) {
        break missingId;
      }

      id = R.id.tv_cartoon_value;
      TextView tvCartoonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCartoonValue == null) {
        break missingId;
      }

      id = R.id.tv_total_qty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.txtaddress;
      EditText txtaddress = ViewBindings.findChildViewById(rootView, id);
      if (txtaddress == null) {
        break missingId;
      }

      id = R.id.txtcart;
      TextView txtcart = ViewBindings.findChildViewById(rootView, id);
      if (txtcart == null) {
        break missingId;
      }

      id = R.id.txtdetails;
      TextView txtdetails = ViewBindings.findChildViewById(rootView, id);
      if (txtdetails == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter, which is the same object passed as drawerLayout.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, PreviousPrice,
          categoryName, chartext, drawerLayout, etproductCartunQty, etproductQty, itemsize,
          productId, productName, productPrice, productPriceW, productimage, progressBar,
          radioBoth, radioGroupinOut, radioindoor, radiooutdoor, rddoor, toolbar, tooltext,
          totalPriceEach, tvCartoonValue, tvTotalQty, txtaddress, txtcart, txtdetails);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, such as
    // com.fennolor.eminicechecmical:id/product_price when that lookup failed, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is returned; a missing view always ends in this unchecked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
