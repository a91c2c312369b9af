/*
 * Binds the dropdown selection dialog layout to typed fields: a close button, a title, a search
 * box with its edit text, a list, a divider and four Guideline views. The inflate overloads
 * inflate the layout without attaching it and pass the result to bind. bind resolves all ten views
 * by id in declaration order and throws on the first one that is missing. The root must be a
 * ConstraintLayout, because bind casts it when it builds the binding.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class DialogDropdownSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final View divider;

  /**
   * The four Guideline fields are looked up like any other view, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline h10;

  @NonNull
  public final Guideline h90;

  @NonNull
  public final LinearLayoutCompat llDropdownSearchBox;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatEditText searchEdittext;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Guideline v20;

  @NonNull
  public final Guideline v80;

  private DialogDropdownSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull View divider, @NonNull Guideline h10,
      @NonNull Guideline h90, @NonNull LinearLayoutCompat llDropdownSearchBox,
      @NonNull RecyclerView rv, @NonNull AppCompatEditText searchEdittext,
      @NonNull TextView titleTv, @NonNull Guideline v20, @NonNull Guideline v80) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.divider = divider;
    this.h10 = h10;
    this.h90 = h90;
    this.llDropdownSearchBox = llDropdownSearchBox;
    this.rv = rv;
    this.searchEdittext = searchEdittext;
    this.titleTv = titleTv;
    this.v20 = v20;
    this.v80 = v80;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDropdownSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only for layout parameters; attachToParent true with a null parent
   * throws from addView.
   */
  @NonNull
  public static DialogDropdownSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dropdown_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDropdownSelectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id first, and a null result jumps past the constructor to the throw. The
    // reported name is therefore the first missing view in this order, button_close before divider
    // and so on.
    missingId: {
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so a view of any type with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.h10;
      Guideline h10 = ViewBindings.findChildViewById(rootView, id);
      if (h10 == null) {
        break missingId;
      }

      id = R.id.h90;
      Guideline h90 = ViewBindings.findChildViewById(rootView, id);
      if (h90 == null) {
        break missingId;
      }

      id = R.id.llDropdownSearchBox;
      LinearLayoutCompat llDropdownSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (llDropdownSearchBox == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      AppCompatEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.v20;
      Guideline v20 = ViewBindings.findChildViewById(rootView, id);
      if (v20 == null) {
        break missingId;
      }

      id = R.id.v80;
      Guideline v80 = ViewBindings.findChildViewById(rootView, id);
      if (v80 == null) {
        break missingId;
      }

      // The cast happens only here, after all ten lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than the missing-view message.
      return new DialogDropdownSelectionBinding((ConstraintLayout) rootView, buttonClose, divider,
          h10, h90, llDropdownSearchBox, rv, searchEdittext, titleTv, v20, v80);
    }
    // getResourceName gives the full name of the id in package:type/entry form, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
