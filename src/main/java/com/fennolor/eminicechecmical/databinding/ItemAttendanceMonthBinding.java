/*
 * Connects Java code to the item_attendance_month layout. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind finds four TextViews by id and stores them
 * in public final fields, next to the ConstraintLayout root that getRoot returns. Rows inflated
 * elsewhere also go through bind, so a missing view fails the same way however the row was made.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

/**
 * The constructor is private, so instances come only from bind, and every field is set once and
 * never reassigned.
 */
public final class ItemAttendanceMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView inTV;

  @NonNull
  public final TextView out;

  private ItemAttendanceMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTV, @NonNull TextView date, @NonNull TextView inTV,
      @NonNull TextView out) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.date = date;
    this.inTV = inTV;
    this.out = out;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the layout_ width and height attributes on the
    // layout's root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies matching
    // LayoutParams and root stays the inflated view handed to bind. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_attendance_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.inTV;
      TextView inTV = ViewBindings.findChildViewById(rootView, id);
      if (inTV == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      return new ItemAttendanceMonthBinding((ConstraintLayout) rootView, addressTV, date, inTV,
          out);
    }
    // id still holds the last id tried, so the message names the first view not found; for
    // example, if addressTV and date exist but inTV does not, the text ends with the resource name
    // of inTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
