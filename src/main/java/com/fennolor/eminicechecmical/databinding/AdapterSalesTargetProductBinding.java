/*
 * Gives typed access to the six required child views of the adapter_sales_target_product layout,
 * whose root is a LinearLayout: a ProgressBar, four TextViews and a plain View. The inflate
 * overloads build the tree and hand it to bind, and bind can also wrap a tree inflated elsewhere.
 * bind checks the children in field order and throws on the first one that is absent, so any
 * instance it returns holds no null view and its final fields keep the same views for its whole
 * life.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class AdapterSalesTargetProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressAchievement;

  @NonNull
  public final TextView tvAchievedValue;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvTargetValue;

  /**
   * Typed only as View, so widget-specific methods on it need a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Reached only from bind, after every argument was found non-null.
   */
  private AdapterSalesTargetProductBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressAchievement, @NonNull TextView tvAchievedValue,
      @NonNull TextView tvProductName, @NonNull TextView tvProgressPercent,
      @NonNull TextView tvTargetValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.progressAchievement = progressAchievement;
    this.tvAchievedValue = tvAchievedValue;
    this.tvProductName = tvProductName;
    this.tvProgressPercent = tvProgressPercent;
    this.tvTargetValue = tvTargetValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static AdapterSalesTargetProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static AdapterSalesTargetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the addView below attaches instead,
    // and only when asked.
    View root = inflater.inflate(R.layout.adapter_sales_target_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSalesTargetProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; with
    // progressAchievement, tvAchievedValue and tvProductName present but tvProgressPercent absent,
    // the message names tvProgressPercent and tvTargetValue and viewDivider are not searched.
    missingId: {
      id = R.id.progressAchievement;
      ProgressBar progressAchievement = ViewBindings.findChildViewById(rootView, id);
      if (progressAchievement == null) {
        break missingId;
      }

      id = R.id.tvAchievedValue;
      TextView tvAchievedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedValue == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProgressPercent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tvTargetValue;
      TextView tvTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterSalesTargetProductBinding((LinearLayout) rootView, progressAchievement,
          tvAchievedValue, tvProductName, tvProgressPercent, tvTargetValue, viewDivider);
    }
    // The resource name, not the raw integer ID, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
