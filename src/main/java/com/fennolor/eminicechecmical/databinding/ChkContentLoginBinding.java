/*
 * Binds the chk_content_login layout, whose root is a NestedScrollView, to typed final fields for
 * its button, checkbox, two TextViews, a Material TextInputLayout and two text inputs. The inflate
 * overloads create the tree and pass it to bind, and bind can also wrap an existing tree. bind
 * resolves all seven children in field order and throws NullPointerException naming the first it
 * cannot find, so a returned binding never holds null. It checks only that each ID exists under
 * the root, not how the views are nested, such as whether userPassword sits inside layoutPassword.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChkContentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CheckBox ckShowPassword;

  @NonNull
  public final TextView forgetPass;

  /**
   * Bound separately from userPassword, so code can reach the layout wrapper and its input field
   * independently.
   */
  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextView txtSignup;

  /**
   * A plain EditText, unlike userPassword, which is a TextInputEditText.
   */
  @NonNull
  public final EditText userMobileNo;

  @NonNull
  public final TextInputEditText userPassword;

  /**
   * Private; only bind constructs instances, after every lookup succeeded.
   */
  private ChkContentLoginBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonLogin,
      @NonNull CheckBox ckShowPassword, @NonNull TextView forgetPass,
      @NonNull TextInputLayout layoutPassword, @NonNull TextView txtSignup,
      @NonNull EditText userMobileNo, @NonNull TextInputEditText userPassword) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.ckShowPassword = ckShowPassword;
    this.forgetPass = forgetPass;
    this.layoutPassword = layoutPassword;
    this.txtSignup = txtSignup;
    this.userMobileNo = userMobileNo;
    this.userPassword = userPassword;
  }

  /**
   * Returns the NestedScrollView root typed as such, not as View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ChkContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ChkContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens only in the addView below.
    View root = inflater.inflate(R.layout.chk_content_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ChkContentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID goes into id before its lookup, so a break leaves the first missing one; if
    // buttonLogin, ckShowPassword and forgetPass are found but layoutPassword is not, the error
    // names layoutPassword and the last three views are not searched.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.ckShowPassword;
      CheckBox ckShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ckShowPassword == null) {
        break missingId;
      }

      id = R.id.forgetPass;
      TextView forgetPass = ViewBindings.findChildViewById(rootView, id);
      if (forgetPass == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      // The variable's type must match the view in the layout, since the value is returned into
      // this type without an explicit check here.
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      id = R.id.userMobileNo;
      EditText userMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (userMobileNo == null) {
        break missingId;
      }

      id = R.id.userPassword;
      TextInputEditText userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a NestedScrollView.
      return new ChkContentLoginBinding((NestedScrollView) rootView, buttonLogin, ckShowPassword,
          forgetPass, layoutPassword, txtSignup, userMobileNo, userPassword);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
