/*
 * Binds the activity_login layout, whose root is a NestedScrollView, to typed fields for its
 * buttons, text fields, cards and text views. inflate creates the tree and delegates to bind,
 * which checks that every required child exists before the private constructor stores them. A
 * lookup that comes back empty ends binding with a NullPointerException that names the missing ID,
 * so no half-filled instance can exist.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final LinearLayout llsignup;

  @NonNull
  public final CardView pro;

  @NonNull
  public final CardView prod;

  @NonNull
  public final TextView txtHelpLine;

  @NonNull
  public final TextView txtsignup;

  @NonNull
  public final EditText userMobileNo;

  @NonNull
  public final EditText userPassword;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonLogin,
      @NonNull TextView forgetPass, @NonNull LinearLayout llsignup, @NonNull CardView pro,
      @NonNull CardView prod, @NonNull TextView txtHelpLine, @NonNull TextView txtsignup,
      @NonNull EditText userMobileNo, @NonNull EditText userPassword) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.forgetPass = forgetPass;
    this.llsignup = llsignup;
    this.pro = pro;
    this.prod = prod;
    this.txtHelpLine = txtHelpLine;
    this.txtsignup = txtsignup;
    this.userMobileNo = userMobileNo;
    this.userPassword = userPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params, and the bound
    // root is what gets returned. When attachToParent is true, parent must not be null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the throw, while id keeps the last
    // ID tried. If forgetPass is missing, buttonLogin has already been found, id is
    // R.id.forgetPass, and that name goes into the exception.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.forgetPass;
      TextView forgetPass = ViewBindings.findChildViewById(rootView, id);
      if (forgetPass == null) {
        break missingId;
      }

      id = R.id.llsignup;
      LinearLayout llsignup = ViewBindings.findChildViewById(rootView, id);
      if (llsignup == null) {
        break missingId;
      }

      id = R.id.pro;
      CardView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.prod;
      CardView prod = ViewBindings.findChildViewById(rootView, id);
      if (prod == null) {
        break missingId;
      }

      id = R.id.txtHelpLine;
      TextView txtHelpLine = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpLine == null) {
        break missingId;
      }

      id = R.id.txtsignup;
      TextView txtsignup = ViewBindings.findChildViewById(rootView, id);
      if (txtsignup == null) {
        break missingId;
      }

      id = R.id.userMobileNo;
      EditText userMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (userMobileNo == null) {
        break missingId;
      }

      id = R.id.userPassword;
      EditText userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      // This cast assumes the layout root is a NestedScrollView. Any other root type throws
      // ClassCastException, but only after all nine lookups have passed.
      return new ActivityLoginBinding((NestedScrollView) rootView, buttonLogin, forgetPass,
          llsignup, pro, prod, txtHelpLine, txtsignup, userMobileNo, userPassword);
    }
    // getResourceName converts the numeric id into a readable package:type/entry name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
