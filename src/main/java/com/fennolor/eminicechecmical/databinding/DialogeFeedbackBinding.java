/*
 * Binds the feedback dialog layout under a ConstraintLayout root: a submit button, a suggestion
 * text field, a rating bar, an image, three text views and three RelativeLayout containers. Both
 * inflate overloads inflate the layout without attaching it and route to bind, which resolves the
 * ten views by id in a fixed order. If any lookup returns null, bind stops at that view and throws
 * a NullPointerException naming its id. Otherwise it builds an immutable holder whose final fields
 * are set once by the private constructor.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class DialogeFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText etsuggestion;

  @NonNull
  public final RatingBar ratingvoice;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlfoodquality;

  @NonNull
  public final ImageView speediamge;

  @NonNull
  public final TextView tvSingleOrderDetail;

  @NonNull
  public final TextView tvSingleOrderid;

  @NonNull
  public final TextView tvfoodquality;

  @NonNull
  public final RelativeLayout voic;

  /**
   * Private, so bind is the only way to obtain an instance, and every view it receives has already
   * been checked for null.
   */
  private DialogeFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSubmit,
      @NonNull EditText etsuggestion, @NonNull RatingBar ratingvoice,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlfoodquality,
      @NonNull ImageView speediamge, @NonNull TextView tvSingleOrderDetail,
      @NonNull TextView tvSingleOrderid, @NonNull TextView tvfoodquality,
      @NonNull RelativeLayout voic) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.etsuggestion = etsuggestion;
    this.ratingvoice = ratingvoice;
    this.relativeLayout = relativeLayout;
    this.rlfoodquality = rlfoodquality;
    this.speediamge = speediamge;
    this.tvSingleOrderDetail = tvSingleOrderDetail;
    this.tvSingleOrderid = tvSingleOrderid;
    this.tvfoodquality = tvfoodquality;
    this.voic = voic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is not added to any view
   * group.
   */
  @NonNull
  public static DialogeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false; attachment happens through addView only when attachToParent is
   * true, and parent must then not be null.
   */
  @NonNull
  public static DialogeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialoge_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Example: if rlfoodquality is absent, id is R.id.rlfoodquality when the break fires. The
    // later lookups, speediamge through voic, never run, and that id is the one named in the
    // exception.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.etsuggestion;
      EditText etsuggestion = ViewBindings.findChildViewById(rootView, id);
      if (etsuggestion == null) {
        break missingId;
      }

      id = R.id.ratingvoice;
      RatingBar ratingvoice = ViewBindings.findChildViewById(rootView, id);
      if (ratingvoice == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlfoodquality;
      RelativeLayout rlfoodquality = ViewBindings.findChildViewById(rootView, id);
      if (rlfoodquality == null) {
        break missingId;
      }

      id = R.id.speediamge;
      ImageView speediamge = ViewBindings.findChildViewById(rootView, id);
      if (speediamge == null) {
        break missingId;
      }

      id = R.id.tvSingleOrderDetail;
      TextView tvSingleOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvSingleOrderid;
      TextView tvSingleOrderid = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleOrderid == null) {
        break missingId;
      }

      id = R.id.tvfoodquality;
      TextView tvfoodquality = ViewBindings.findChildViewById(rootView, id);
      if (tvfoodquality == null) {
        break missingId;
      }

      id = R.id.voic;
      RelativeLayout voic = ViewBindings.findChildViewById(rootView, id);
      if (voic == null) {
        break missingId;
      }

      // The root cast sits here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child lookup has passed.
      return new DialogeFeedbackBinding((ConstraintLayout) rootView, buttonSubmit, etsuggestion,
          ratingvoice, relativeLayout, rlfoodquality, speediamge, tvSingleOrderDetail,
          tvSingleOrderid, tvfoodquality, voic);
    }
    // Reached only by a break, so id always holds the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
