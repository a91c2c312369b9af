/*
 * Gives typed access to the views of the activity_attendance layout, whose root is a LinearLayout.
 * The inflate methods build the tree and pass its root to bind. bind finds ten required children
 * by id, among them a button, a progress bar, a RecyclerView and several text views, and throws
 * naming the first id it cannot find. Fields are final and set once, so a binding points at the
 * same views for its whole life.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPunchAction;

  @NonNull
  public final ProgressBar progressBarAttendance;

  @NonNull
  public final RecyclerView rvMonthlyAttendance;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvPunchIn;

  @NonNull
  public final TextView tvPunchOut;

  @NonNull
  public final TextView tvShiftName;

  @NonNull
  public final TextView tvShiftTime;

  /**
   * Arguments must follow this parameter order exactly. Six TextView parameters sit in a row, so
   * swapping two of them would compile yet wire each field to the wrong view.
   */
  private ActivityAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPunchAction, @NonNull ProgressBar progressBarAttendance,
      @NonNull RecyclerView rvMonthlyAttendance, @NonNull Toolbar toolbar,
      @NonNull TextView tooltext, @NonNull TextView tvEmptyState, @NonNull TextView tvPunchIn,
      @NonNull TextView tvPunchOut, @NonNull TextView tvShiftName, @NonNull TextView tvShiftTime) {
    this.rootView = rootView;
    this.btnPunchAction = btnPunchAction;
    this.progressBarAttendance = progressBarAttendance;
    this.rvMonthlyAttendance = rvMonthlyAttendance;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.tvEmptyState = tvEmptyState;
    this.tvPunchIn = tvPunchIn;
    this.tvPunchOut = tvPunchOut;
    this.tvShiftName = tvShiftName;
    this.tvShiftTime = tvShiftTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller must attach getRoot()
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; the optional addView below does the attaching. Passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order decides the error: if the layout lacked both tv_punch_in and tv_punch_out, the
      // message would name tv_punch_in, because the check for it comes first.
      id = R.id.btn_punch_action;
      Button btnPunchAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPunchAction == null) {
        break missingId;
      }

      id = R.id.progress_bar_attendance;
      ProgressBar progressBarAttendance = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAttendance == null) {
        break missingId;
      }

      id = R.id.rv_monthly_attendance;
      // The assignment casts the found view to RecyclerView, so a view with this id but another
      // type throws ClassCastException instead of reaching the null check.
      RecyclerView rvMonthlyAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthlyAttendance == null) {
        break missingId;
      }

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

      id = R.id.tv_empty_state;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tv_punch_in;
      TextView tvPunchIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchIn == null) {
        break missingId;
      }

      id = R.id.tv_punch_out;
      TextView tvPunchOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchOut == null) {
        break missingId;
      }

      id = R.id.tv_shift_name;
      TextView tvShiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftName == null) {
        break missingId;
      }

      id = R.id.tv_shift_time;
      TextView tvShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup passed; a root of
      // another type throws ClassCastException at this point.
      return new ActivityAttendanceBinding((LinearLayout) rootView, btnPunchAction,
          progressBarAttendance, rvMonthlyAttendance, toolbar, tooltext, tvEmptyState, tvPunchIn,
          tvPunchOut, tvShiftName, tvShiftTime);
    }
    // Reached only through a break, with id still holding the lookup that failed. The error is a
    // NullPointerException carrying the resource name, so a log shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
