/*
 * Gives typed access to the views of the activity_cart_list layout under a ConstraintLayout root:
 * a RecyclerView, a Material text input, a CardView, a button and many text views. Either inflate
 * method builds the tree and defers to bind. bind finds sixteen children by id in a fixed order,
 * reuses the root as drawerLayout, and stops at the first missing id with a NullPointerException
 * naming it. The binding keeps no other state; every field is final and set once.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PreviousPrice;

  @NonNull
  public final CardView addMoreProduct;

  @NonNull
  public final TextView cancenorder;

  /**
   * Typed as Button, so the view with id chartext must be a Button or a subclass, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button chartext;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView driverHistorymodel;

  /**
   * Declared as TextInputEditText, an EditText subclass from the Material components library, so
   * callers read or set its text without casting.
   */
  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPayablePrice;

  @NonNull
  public final TextView totalPriceEach;

  @NonNull
  public final TextView txtaddress;

  @NonNull
  public final TextView txtcart;

  @NonNull
  public final TextView txtname;

  /**
   * Eighteen parameters follow field order. Seven TextView parameters run consecutively from
   * tooltext to txtname, so a swapped argument compiles and silently mislabels views; keep this
   * list and the call in bind in step.
   */
  private ActivityCartListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView PreviousPrice,
      @NonNull CardView addMoreProduct, @NonNull TextView cancenorder, @NonNull Button chartext,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView driverHistorymodel,
      @NonNull TextInputEditText etRemarks, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recycler, @NonNull Toolbar toolbar, @NonNull TextView tooltext,
      @NonNull TextView total, @NonNull TextView totalPayablePrice, @NonNull TextView totalPriceEach,
      @NonNull TextView txtaddress, @NonNull TextView txtcart, @NonNull TextView txtname) {
    this.rootView = rootView;
    this.PreviousPrice = PreviousPrice;
    this.addMoreProduct = addMoreProduct;
    this.cancenorder = cancenorder;
    this.chartext = chartext;
    this.drawerLayout = drawerLayout;
    this.driverHistorymodel = driverHistorymodel;
    this.etRemarks = etRemarks;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.total = total;
    this.totalPayablePrice = totalPayablePrice;
    this.totalPriceEach = totalPriceEach;
    this.txtaddress = txtaddress;
    this.txtcart = txtcart;
    this.txtname = txtname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent; the separate
    // addView attaches it when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks stop at the first miss: with et_remarks and txtname both absent, the error names
      // et_remarks, which comes earlier.
      id = R.id.PreviousPrice;
      ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      id = R.id.add_more_product;
      // The found view is cast to CardView at this assignment, so a view with this id but another
      // type fails with ClassCastException before the null check.
      CardView addMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (addMoreProduct == null) {
        break missingId;
      }

      id = R.id.cancenorder;
      TextView cancenorder = ViewBindings.findChildViewById(rootView, id);
      if (cancenorder == null) {
        break missingId;
      }

      id = R.id.chartext;
      Button chartext = ViewBindings.findChildViewById(rootView, id);
      if (chartext == null) {
        break missingId;
      }

      // drawerLayout is the root cast to ConstraintLayout, the same object later stored as
      // rootView, so no search or null check is needed.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.driverHistorymodel;
      RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
      if (driverHistorymodel == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The view with id recycler is typed LinearLayout; the list of items is driverHistorymodel,
      // the RecyclerView found above.
      LinearLayout recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_payable_price;
      TextView totalPayablePrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPayablePrice == null) {
        break missingId;
      }

      id = R.id.total_price_each;
      TextView totalPriceEach = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceEach == null) {
        break missingId;
      }

      id = R.id.txtaddress;
      TextView txtaddress = ViewBindings.findChildViewById(rootView, id);
      if (txtaddress == null) {
        break missingId;
      }

      id = R.id.txtcart;
      TextView txtcart = ViewBindings.findChildViewById(rootView, id);
      if (txtcart == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new ActivityCartListBinding((ConstraintLayout) rootView, PreviousPrice, addMoreProduct,
          cancenorder, chartext, drawerLayout, driverHistorymodel, etRemarks, progressBar,
          recycler, toolbar, tooltext, total, totalPayablePrice, totalPriceEach, txtaddress,
          txtcart, txtname);
    }
    // getResourceName gives the package:type/name form, e.g.
    // com.fennolor.eminicechecmical:id/txtname.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a custom type, so code catching layout
    // mismatches must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
