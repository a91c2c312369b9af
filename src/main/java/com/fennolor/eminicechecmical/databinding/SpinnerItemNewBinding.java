/*
 * Connects Java code to the spinner_item_new layout, whose whole tree is a single TextView.
 * Because there are no child views to find, bind only checks and casts the view it receives, and
 * getRoot returns that TextView.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennolor.eminicechecmical.R;

/**
 * The only field is the root, because the layout has no children with ids to expose.
 */
public final class SpinnerItemNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemNewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemNewBinding bind(@NonNull View rootView) {
    // Since there are no lookups, a null argument is the one failure reported here, with the
    // parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    return new SpinnerItemNewBinding((TextView) rootView);
  }
}
