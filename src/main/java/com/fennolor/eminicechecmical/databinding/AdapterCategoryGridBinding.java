/*
 * Binds one category grid item layout. bind finds the CategoryImage, Description and Name views
 * under the root and passes them, with the root, to the private constructor. The inflate overloads
 * build the tree and then call bind. If any of the three lookups fails, bind throws and no binding
 * is made.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class AdapterCategoryGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView CategoryImage;

  @NonNull
  public final TextView Description;

  @NonNull
  public final TextView Name;

  /**
   * Same object as the root LinearLayout that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout rlblockedCallButton;

  private AdapterCategoryGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView CategoryImage, @NonNull TextView Description, @NonNull TextView Name,
      @NonNull LinearLayout rlblockedCallButton) {
    this.rootView = rootView;
    this.CategoryImage = CategoryImage;
    this.Description = Description;
    this.Name = Name;
    this.rlblockedCallButton = rlblockedCallButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run CategoryImage, Description, Name in that order. The first one missing decides
      // which id ends up in the error message.
      id = R.id.CategoryImage;
      ImageView CategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (CategoryImage == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so it is never reported missing. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rlblockedCallButton = (LinearLayout) rootView;

      return new AdapterCategoryGridBinding((LinearLayout) rootView, CategoryImage, Description,
          Name, rlblockedCallButton);
    }
    // Reached only by a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
