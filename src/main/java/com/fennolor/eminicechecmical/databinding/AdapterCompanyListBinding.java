/*
 * Binds one company list row. The root LinearLayout serves as llCompanyContainer, and the only
 * child looked up is tvCompanyName, so bind either returns a binding with both set or throws.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class AdapterCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so a listener or style set here applies to the whole row.
   */
  @NonNull
  public final LinearLayout llCompanyContainer;

  @NonNull
  public final TextView tvCompanyName;

  private AdapterCompanyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCompanyContainer, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.llCompanyContainer = llCompanyContainer;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCompanyListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means tvCompanyName was not found, and id already holds
    // its id.
    missingId: {
      // The container is the root itself, cast rather than searched for, so it is never reported
      // missing. A non-LinearLayout root throws ClassCastException here.
      LinearLayout llCompanyContainer = (LinearLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new AdapterCompanyListBinding((LinearLayout) rootView, llCompanyContainer,
          tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
