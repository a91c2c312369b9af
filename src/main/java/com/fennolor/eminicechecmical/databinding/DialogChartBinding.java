/*
 * Binds the dialog chart layout, exposing its ConstraintLayout root and the chart view found under
 * it by id. inflate inflates the layout without attaching it and defers to bind, which either
 * returns the binding or throws, naming the missing chart id.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.fennolor.eminicechecmical.R;

public final class DialogChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AAChartView AAChartView;

  @NonNull
  public final ConstraintLayout drawerLayout;

  private DialogChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView AAChartView, @NonNull ConstraintLayout drawerLayout) {
    this.rootView = rootView;
    this.AAChartView = AAChartView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then adding by hand keeps the parent's layout parameters
   * while leaving attachment to the caller; a null parent with attachToParent true fails in
   * addView.
   */
  @NonNull
  public static DialogChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.AAChartView;
      AAChartView AAChartView = ViewBindings.findChildViewById(rootView, id);
      if (AAChartView == null) {
        break missingId;
      }

      // Same object as rootView; a root of any other type throws ClassCastException here, after
      // the chart lookup has already succeeded.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      return new DialogChartBinding((ConstraintLayout) rootView, AAChartView, drawerLayout);
    }
    // Only reached when the chart lookup returned null, so id is always R.id.AAChartView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
