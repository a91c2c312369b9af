/*
 * Binds the views of the activity_complaint_set layout, whose root is a ConstraintLayout, to typed
 * final fields. inflate builds the tree from that layout and passes its root to bind. bind
 * searches for twelve child ids one after another and gives up at the first null, throwing a
 * NullPointerException that names that id. Only a complete set of found views produces a binding.
 * drawerLayout comes from the root cast, not from a search, so it is the same object getRoot()
 * returns.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivityComplaintSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PreviousPrice;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Filled from the root view itself in bind, so it always equals rootView and can never be the
   * cause of a missing-view exception.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final LinearLayout llall;

  @NonNull
  public final ImageView missingVehicleImage1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recyclers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView txtcart;

  @NonNull
  public final TextView txtglyear;

  /**
   * txtnoofimpacktedspodt and txtnoofimpacktedspot are two separate ids bound to two separate
   * EditText fields; both must exist in the layout or bind throws.
   */
  @NonNull
  public final EditText txtnoofimpacktedspodt;

  @NonNull
  public final EditText txtnoofimpacktedspot;

  private ActivityComplaintSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PreviousPrice, @NonNull Button buttonSubmit,
      @NonNull ConstraintLayout drawerLayout, @NonNull LinearLayout llall,
      @NonNull ImageView missingVehicleImage1, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recyclers, @NonNull Toolbar toolbar, @NonNull TextView tooltext,
      @NonNull TextView txtcart, @NonNull TextView txtglyear,
      @NonNull EditText txtnoofimpacktedspodt, @NonNull EditText txtnoofimpacktedspot) {
    this.rootView = rootView;
    this.PreviousPrice = PreviousPrice;
    this.buttonSubmit = buttonSubmit;
    this.drawerLayout = drawerLayout;
    this.llall = llall;
    this.missingVehicleImage1 = missingVehicleImage1;
    this.progressBar = progressBar;
    this.recyclers = recyclers;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.txtcart = txtcart;
    this.txtglyear = txtglyear;
    this.txtnoofimpacktedspodt = txtnoofimpacktedspodt;
    this.txtnoofimpacktedspot = txtnoofimpacktedspot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller receives a detached root without
    // parent-derived layout params and must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while
    // returning the layout's own root; attaching, when requested, is done on the next line.
    View root = inflater.inflate(R.layout.activity_complaint_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintSetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The search order fixes which id is reported: if llall and recyclers are both absent, the
    // exception names llall because it is checked first.
    missingId: {
      id = R.id.PreviousPrice;
      ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // The root cannot be missing, so there is no null check; a root that is not a
      // ConstraintLayout causes a ClassCastException here.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.llall;
      LinearLayout llall = ViewBindings.findChildViewById(rootView, id);
      if (llall == null) {
        break missingId;
      }

      id = R.id.missingVehicleImage1;
      ImageView missingVehicleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (missingVehicleImage1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclers;
      LinearLayout recyclers = ViewBindings.findChildViewById(rootView, id);
      if (recyclers == null) {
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

      id = R.id.txtcart;
      TextView txtcart = ViewBindings.findChildViewById(rootView, id);
      if (txtcart == null) {
        break missingId;
      }

      id = R.id.txtglyear;
      TextView txtglyear = ViewBindings.findChildViewById(rootView, id);
      if (txtglyear == null) {
        break missingId;
      }

      id = R.id.txtnoofimpacktedspodt;
      // Each result is cast to the declared field type at assignment; a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      EditText txtnoofimpacktedspodt = ViewBindings.findChildViewById(rootView, id);
      if (txtnoofimpacktedspodt == null) {
        break missingId;
      }

      id = R.id.txtnoofimpacktedspot;
      EditText txtnoofimpacktedspot = ViewBindings.findChildViewById(rootView, id);
      if (txtnoofimpacktedspot == null) {
        break missingId;
      }

      return new ActivityComplaintSetBinding((ConstraintLayout) rootView, PreviousPrice,
          buttonSubmit, drawerLayout, llall, missingVehicleImage1, progressBar, recyclers, toolbar,
          tooltext, txtcart, txtglyear, txtnoofimpacktedspodt, txtnoofimpacktedspot);
    }
    // Execution gets here only by breaking out of the block above, so id is the first id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
