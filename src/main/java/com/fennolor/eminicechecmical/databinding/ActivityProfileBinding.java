/*
 * Binds the profile screen layout to typed view fields. inflate builds R.layout.activity_profile
 * and passes the root to bind, which finds each required child by id and builds one immutable
 * instance from them. The root is stored twice, as rootView and as main, and must be a
 * ConstraintLayout. If any looked-up id is absent, bind throws a NullPointerException naming the
 * first one missing in lookup order.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnImgProfilePick;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView ivNidBack;

  @NonNull
  public final ImageView ivNidFront;

  /**
   * Same object as the root: bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CardView pro;

  @NonNull
  public final TextView registerPrivacyPolicyLink;

  @NonNull
  public final CheckBox registerTerms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final EditText userNid;

  /**
   * Private; bind is the only caller and passes non-null views only.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnImgProfilePick, @NonNull Button btnSave, @NonNull ImageView imgProfile,
      @NonNull ImageView ivNidBack, @NonNull ImageView ivNidFront, @NonNull ConstraintLayout main,
      @NonNull CardView pro, @NonNull TextView registerPrivacyPolicyLink,
      @NonNull CheckBox registerTerms, @NonNull Toolbar toolbar, @NonNull TextView tooltext,
      @NonNull EditText userNid) {
    this.rootView = rootView;
    this.btnImgProfilePick = btnImgProfilePick;
    this.btnSave = btnSave;
    this.imgProfile = imgProfile;
    this.ivNidBack = ivNidBack;
    this.ivNidFront = ivNidFront;
    this.main = main;
    this.pro = pro;
    this.registerPrivacyPolicyLink = registerPrivacyPolicyLink;
    this.registerTerms = registerTerms;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.userNid = userNid;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; the view is added below, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, each storing its id in id before searching. A null result breaks
   * out of the block with id naming that view, so only the first missing view is reported.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_img_profile_pick;
      ImageView btnImgProfilePick = ViewBindings.findChildViewById(rootView, id);
      if (btnImgProfilePick == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // findChildViewById casts to the declared type, so a view that has the right id but another
      // class throws ClassCastException at this assignment instead of producing the missing-view
      // message.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.iv_nid_back;
      ImageView ivNidBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNidBack == null) {
        break missingId;
      }

      id = R.id.iv_nid_front;
      ImageView ivNidFront = ViewBindings.findChildViewById(rootView, id);
      if (ivNidFront == null) {
        break missingId;
      }

      // Cast, not looked up. It runs after the five lookups above, so a root of another class only
      // throws here when those views were all found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pro;
      CardView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      // The id registerPrivacyPolicyLink is used as the field name unchanged, since it has no
      // underscores.
      id = R.id.registerPrivacyPolicyLink;
      TextView registerPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (registerPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.registerTerms;
      CheckBox registerTerms = ViewBindings.findChildViewById(rootView, id);
      if (registerTerms == null) {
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

      id = R.id.userNid;
      EditText userNid = ViewBindings.findChildViewById(rootView, id);
      if (userNid == null) {
        break missingId;
      }

      // All twelve views are non-null here; the root is cast again for rootView, the same object
      // as main.
      return new ActivityProfileBinding((ConstraintLayout) rootView, btnImgProfilePick, btnSave,
          imgProfile, ivNidBack, ivNidFront, main, pro, registerPrivacyPolicyLink, registerTerms,
          toolbar, tooltext, userNid);
    }
    // getResourceName gives package:id/entry, e.g. com.fennolor.eminicechecmical:id/userNid when
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
