/*
 * Holds typed references to the views of the demo layout under a ConstraintLayout root: nine views
 * found by id plus drawerLayout, which is the root itself. Both inflate overloads inflate the
 * layout without attaching it and then hand it to bind. bind looks each view up by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Every
 * field is final and set once by the private constructor, so a binding never changes after bind
 * returns.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;
import com.github.mikephil.charting.charts.LineChart;

public final class DemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ajaira;

  @NonNull
  public final LinearLayout appHeader;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnChangeState;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout dmtab;

  /**
   * Refers to the same object as rootView; bind takes it from the root by a cast instead of
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RelativeLayout fao;

  @NonNull
  public final LinearLayout lltop;

  private DemoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ajaira,
      @NonNull LinearLayout appHeader, @NonNull Button btnAdd, @NonNull Button btnChangeState,
      @NonNull LineChart chart1, @NonNull LinearLayout container, @NonNull RelativeLayout dmtab,
      @NonNull ConstraintLayout drawerLayout, @NonNull RelativeLayout fao,
      @NonNull LinearLayout lltop) {
    this.rootView = rootView;
    this.ajaira = ajaira;
    this.appHeader = appHeader;
    this.btnAdd = btnAdd;
    this.btnChangeState = btnChangeState;
    this.chart1 = chart1;
    this.container = container;
    this.dmtab = dmtab;
    this.drawerLayout = drawerLayout;
    this.fao = fao;
    this.lltop = lltop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent is used only to resolve
   * layout parameters. Attaching is done by hand with addView, which means attachToParent true
   * needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the failing id; reaching the return means all nine child lookups succeeded.
    missingId: {
      id = R.id.ajaira;
      LinearLayout ajaira = ViewBindings.findChildViewById(rootView, id);
      if (ajaira == null) {
        break missingId;
      }

      id = R.id.app_header;
      LinearLayout appHeader = ViewBindings.findChildViewById(rootView, id);
      if (appHeader == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnChangeState;
      Button btnChangeState = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeState == null) {
        break missingId;
      }

      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dmtab;
      RelativeLayout dmtab = ViewBindings.findChildViewById(rootView, id);
      if (dmtab == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the fao and lltop lookups run.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.fao;
      RelativeLayout fao = ViewBindings.findChildViewById(rootView, id);
      if (fao == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
        break missingId;
      }

      return new DemoBinding((ConstraintLayout) rootView, ajaira, appHeader, btnAdd, btnChangeState,
          chart1, container, dmtab, drawerLayout, fao, lltop);
    }
    // Only the first missing view in lookup order is reported, even if later ones are also absent;
    // its numeric id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
