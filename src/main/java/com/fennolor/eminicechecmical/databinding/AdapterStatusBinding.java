/*
 * Binds the adapter_status layout, a RelativeLayout root with two TextViews, a LinearLayout and a
 * nested RelativeLayout, to typed final fields. The inflate overloads create the tree and delegate
 * to bind, which resolves each child by ID in order and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class AdapterStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView StatusName;

  @NonNull
  public final TextView Statustime;

  @NonNull
  public final LinearLayout lltrack;

  /**
   * A RelativeLayout inside the root, not the root itself; getRoot returns the other
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlblockedCallButton;

  /**
   * Stores references only; all null checks happen in bind before this runs.
   */
  private AdapterStatusBinding(@NonNull RelativeLayout rootView, @NonNull TextView StatusName,
      @NonNull TextView Statustime, @NonNull LinearLayout lltrack,
      @NonNull RelativeLayout rlblockedCallButton) {
    this.rootView = rootView;
    this.StatusName = StatusName;
    this.Statustime = Statustime;
    this.lltrack = lltrack;
    this.rlblockedCallButton = rlblockedCallButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no parent layout parameters and is not attached.
   */
  @NonNull
  public static AdapterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static AdapterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added above stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id still holding the ID of the view that was null, for example R.id.lltrack when
    // StatusName and Statustime were found but lltrack was not.
    missingId: {
      id = R.id.StatusName;
      TextView StatusName = ViewBindings.findChildViewById(rootView, id);
      if (StatusName == null) {
        break missingId;
      }

      id = R.id.Statustime;
      TextView Statustime = ViewBindings.findChildViewById(rootView, id);
      if (Statustime == null) {
        break missingId;
      }

      id = R.id.lltrack;
      LinearLayout lltrack = ViewBindings.findChildViewById(rootView, id);
      if (lltrack == null) {
        break missingId;
      }

      id = R.id.rlblockedCallButton;
      RelativeLayout rlblockedCallButton = ViewBindings.findChildViewById(rootView, id);
      if (rlblockedCallButton == null) {
        break missingId;
      }

      // Casting the root is the last step; a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new AdapterStatusBinding((RelativeLayout) rootView, StatusName, Statustime, lltrack,
          rlblockedCallButton);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
