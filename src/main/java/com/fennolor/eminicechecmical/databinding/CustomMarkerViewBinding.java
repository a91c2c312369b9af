/*
 * Binds the custom_marker_view layout, a RelativeLayout holding one required TextView, to typed
 * fields. The inflate overloads build the tree and pass it to bind, which checks that single child
 * directly without the stepwise lookup the other bindings use.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind, after tvContent was found non-null.
   */
  private CustomMarkerViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; the
   * inflater itself never attaches.
   */
  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // There is only one child to find, so a missing view throws here right away, naming it by its
    // resource name.
    int id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new CustomMarkerViewBinding((RelativeLayout) rootView, tvContent);
  }
}
