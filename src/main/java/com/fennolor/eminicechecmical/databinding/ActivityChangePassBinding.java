/*
 * Gives typed access to the views of the activity_change_pass layout: two EditText fields, a save
 * button, a toolbar with its text view, and the ConstraintLayout root, which is also exposed as
 * main. Both inflate methods end in bind, which finds five children by id and throws naming the
 * first one missing.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivityChangePassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  /**
   * etConfirmPass and etNewPass are adjacent EditText parameters, so swapping them in the call
   * would compile but make each field point at the other box.
   */
  private ActivityChangePassBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etConfirmPass, @NonNull EditText etNewPass, @NonNull ConstraintLayout main,
      @NonNull Toolbar toolbar, @NonNull TextView tooltext) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.main = main;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
    // Attaching is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // btn_save is checked first, so if it and tooltext were both missing, the error would name
      // btn_save only.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_confirm_pass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      // main is the root itself cast to ConstraintLayout, so it needs no search or null check; a
      // root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityChangePassBinding((ConstraintLayout) rootView, btnSave, etConfirmPass,
          etNewPass, main, toolbar, tooltext);
    }
    // Reached only through a break, with id holding the failed lookup; the resource name it yields
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
