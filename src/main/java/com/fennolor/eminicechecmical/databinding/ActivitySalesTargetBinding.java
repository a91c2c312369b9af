/*
 * Gives typed, non-null access to the views of the activity_sales_target layout, whose root must
 * be a LinearLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up fifteen child views by resource ID in a fixed order and hands them, with the root,
 * to the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so any binding it returns has every field set.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivitySalesTargetBinding implements ViewBinding {
  /**
   * Holds the layout's root, which is the same object passed to bind and cast there to
   * LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final Button buttonCreateNew;

  /**
   * Bound from R.id.progress_bar: the field is the camel-case form of that resource name, while
   * every other ID here matches its field name exactly.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAchievedAmount;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSalesPerson;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTargetCarton;

  private ActivitySalesTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSearch, @NonNull Button buttonCreateNew,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProducts,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar,
      @NonNull TextView tvAchievedAmount, @NonNull TextView tvAchievement, @NonNull TextView tvEdit,
      @NonNull TextView tvItemCount, @NonNull TextView tvNoData, @NonNull TextView tvSalesPerson,
      @NonNull TextView tvTargetAmount, @NonNull TextView tvTargetCarton) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.buttonCreateNew = buttonCreateNew;
    this.progressBar = progressBar;
    this.rvProducts = rvProducts;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.tvAchievedAmount = tvAchievedAmount;
    this.tvAchievement = tvAchievement;
    this.tvEdit = tvEdit;
    this.tvItemCount = tvItemCount;
    this.tvNoData = tvNoData;
    this.tvSalesPerson = tvSalesPerson;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTargetCarton = tvTargetCarton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attachToParent is true, so parent is used only to build
    // layout params and the returned View is the layout root rather than parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_sales_target, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing view throws while its root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySalesTargetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first missing view is reported. Example: with
      // tvEdit and tvNoData both absent, the first nine lookups succeed, id is R.id.tvEdit at the
      // break, and the message names tvEdit only.
      id = R.id.btnSearch;
      // findChildViewById is generic, so its result is cast to the local variable's type; a view
      // with this ID but another class fails here with ClassCastException instead of yielding
      // null.
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.buttonCreateNew;
      Button buttonCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateNew == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      // The Toolbar type is the AndroidX appcompat class, so the layout must use that widget for
      // this assignment to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAchievedAmount;
      TextView tvAchievedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedAmount == null) {
        break missingId;
      }

      id = R.id.tvAchievement;
      TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSalesPerson;
      TextView tvSalesPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPerson == null) {
        break missingId;
      }

      id = R.id.tvTargetAmount;
      TextView tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      id = R.id.tvTargetCarton;
      TextView tvTargetCarton = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCarton == null) {
        break missingId;
      }

      // None of the lookups checks the root's class, so a layout whose root is another ViewGroup
      // fails at this cast with ClassCastException even when all fifteen views exist.
      return new ActivitySalesTargetBinding((LinearLayout) rootView, btnSearch, buttonCreateNew,
          progressBar, rvProducts, spinnerMonth, spinnerYear, toolbar, tvAchievedAmount,
          tvAchievement, tvEdit, tvItemCount, tvNoData, tvSalesPerson, tvTargetAmount,
          tvTargetCarton);
    }
    // Reached only through a break, so id is the missing view's ID; getResourceName turns it into
    // the package:type/entry form, ending in id/tvEdit in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it and an incomplete
    // layout surfaces as a crash during inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
