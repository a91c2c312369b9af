/*
 * Maps the views of the activity_contact layout to typed final fields, with a ConstraintLayout as
 * the root returned by getRoot(). inflate creates the tree from that layout and bind searches it
 * for sixteen child ids in sequence. The first failed search ends bind with a NullPointerException
 * naming that id's resource; when every search succeeds, the found views are passed to the private
 * constructor. drawerLayout is not searched for but is the root itself, so it and getRoot() are
 * one object.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of their ids, so ContactMobile1 is found under the id
   * ContactMobile_1, callSupport1 under call_support_1, profileLayout under profile_layout and
   * sendMail under send_mail.
   */
  @NonNull
  public final TextView ContactMobile1;

  @NonNull
  public final TextView ContactMobile2;

  @NonNull
  public final TextView Email;

  @NonNull
  public final ImageView PreviousPrice;

  @NonNull
  public final ConstraintLayout callSupport1;

  @NonNull
  public final ConstraintLayout callSupport2;

  @NonNull
  public final TextView contactadders;

  @NonNull
  public final TextView designation;

  /**
   * Set from the cast root in bind, not from a lookup, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout sendMail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView txtcart;

  private ActivityContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ContactMobile1, @NonNull TextView ContactMobile2, @NonNull TextView Email,
      @NonNull ImageView PreviousPrice, @NonNull ConstraintLayout callSupport1,
      @NonNull ConstraintLayout callSupport2, @NonNull TextView contactadders,
      @NonNull TextView designation, @NonNull ConstraintLayout drawerLayout, @NonNull ImageView edit,
      @NonNull TextView name, @NonNull RelativeLayout profileLayout,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout sendMail,
      @NonNull Toolbar toolbar, @NonNull TextView tooltext, @NonNull TextView txtcart) {
    this.rootView = rootView;
    this.ContactMobile1 = ContactMobile1;
    this.ContactMobile2 = ContactMobile2;
    this.Email = Email;
    this.PreviousPrice = PreviousPrice;
    this.callSupport1 = callSupport1;
    this.callSupport2 = callSupport2;
    this.contactadders = contactadders;
    this.designation = designation;
    this.drawerLayout = drawerLayout;
    this.edit = edit;
    this.name = name;
    this.profileLayout = profileLayout;
    this.progressBar = progressBar;
    this.sendMail = sendMail;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.txtcart = txtcart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent-derived layout params; the
    // caller has to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can use it for layout params while still
    // returning the layout's own root; the attach, if requested, happens separately.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups follow this order, so with several views absent only the earliest one reached, for
    // example ContactMobile_1 before Email, is named in the exception.
    missingId: {
      id = R.id.ContactMobile_1;
      TextView ContactMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (ContactMobile1 == null) {
        break missingId;
      }

      id = R.id.ContactMobile_2;
      TextView ContactMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (ContactMobile2 == null) {
        break missingId;
      }

      id = R.id.Email;
      TextView Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.PreviousPrice;
      ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      // The declared type is applied when the generic result is assigned; if call_support_1 is
      // some other view class in the layout, a ClassCastException is thrown here instead of the
      // missing-view error.
      id = R.id.call_support_1;
      ConstraintLayout callSupport1 = ViewBindings.findChildViewById(rootView, id);
      if (callSupport1 == null) {
        break missingId;
      }

      id = R.id.call_support_2;
      ConstraintLayout callSupport2 = ViewBindings.findChildViewById(rootView, id);
      if (callSupport2 == null) {
        break missingId;
      }

      id = R.id.contactadders;
      TextView contactadders = ViewBindings.findChildViewById(rootView, id);
      if (contactadders == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      // Needs no null check because the root always exists; a root of another class fails this
      // cast with a ClassCastException.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_mail;
      ConstraintLayout sendMail = ViewBindings.findChildViewById(rootView, id);
      if (sendMail == null) {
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

      return new ActivityContactBinding((ConstraintLayout) rootView, ContactMobile1, ContactMobile2,
          Email, PreviousPrice, callSupport1, callSupport2, contactadders, designation, drawerLayout,
          edit, name, profileLayout, progressBar, sendMail, toolbar, tooltext, txtcart);
    }
    // The message carries the resource name of the id, for example the underscored call_support_2,
    // not the Java field name callSupport2, which matters when matching it to a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
