/*
 * Wraps the views of the registration layout in one object, so callers read typed fields instead
 * of looking views up by id. Either inflate builds the tree from R.layout.activity_registration
 * and hands its root to bind, or a caller passes an already inflated root to bind directly. bind
 * looks up fifteen child views in a fixed order. It constructs the object only when every one is
 * found, and otherwise throws with the resource name of the first id that failed.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

/**
 * Every reference is final, so a binding stays tied to the one view tree it was built from;
 * binding another tree takes a new call to bind or inflate.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final LinearLayout llsignup;

  @NonNull
  public final CardView pro;

  @NonNull
  public final CardView prod;

  @NonNull
  public final EditText propiterNamer;

  @NonNull
  public final AppCompatSpinner selectCompanySpinner;

  @NonNull
  public final AppCompatSpinner selectDistrictSpinner;

  @NonNull
  public final AppCompatSpinner selectbranchSpinner;

  @NonNull
  public final AppCompatSpinner spinnerThana;

  @NonNull
  public final TextView txtsignup;

  @NonNull
  public final EditText userMobileNo;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPassword;

  @NonNull
  public final EditText useraddress;

  @NonNull
  public final EditText userretailercode;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null before calling here.
   */
  private ActivityRegistrationBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonLogin,
      @NonNull LinearLayout llsignup, @NonNull CardView pro, @NonNull CardView prod,
      @NonNull EditText propiterNamer, @NonNull AppCompatSpinner selectCompanySpinner,
      @NonNull AppCompatSpinner selectDistrictSpinner, @NonNull AppCompatSpinner selectbranchSpinner,
      @NonNull AppCompatSpinner spinnerThana, @NonNull TextView txtsignup,
      @NonNull EditText userMobileNo, @NonNull EditText userName, @NonNull EditText userPassword,
      @NonNull EditText useraddress, @NonNull EditText userretailercode) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.llsignup = llsignup;
    this.pro = pro;
    this.prod = prod;
    this.propiterNamer = propiterNamer;
    this.selectCompanySpinner = selectCompanySpinner;
    this.selectDistrictSpinner = selectDistrictSpinner;
    this.selectbranchSpinner = selectbranchSpinner;
    this.spinnerThana = spinnerThana;
    this.txtsignup = txtsignup;
    this.userMobileNo = userMobileNo;
    this.userName = userName;
    this.userPassword = userPassword;
    this.useraddress = useraddress;
    this.userretailercode = userretailercode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is attached to nothing and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attachment is always done by hand below.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that holds the expected ids, such as one inflated elsewhere, but the root
   * itself must be a NestedScrollView or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the missing view.
    // Checks stop at the first failure, so only one missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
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

      id = R.id.propiterNamer;
      EditText propiterNamer = ViewBindings.findChildViewById(rootView, id);
      if (propiterNamer == null) {
        break missingId;
      }

      id = R.id.selectCompany_spinner;
      AppCompatSpinner selectCompanySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectCompanySpinner == null) {
        break missingId;
      }

      id = R.id.selectDistrict_spinner;
      AppCompatSpinner selectDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectbranch_spinner;
      AppCompatSpinner selectbranchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectbranchSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_thana;
      AppCompatSpinner spinnerThana = ViewBindings.findChildViewById(rootView, id);
      if (spinnerThana == null) {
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

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPassword;
      EditText userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      id = R.id.useraddress;
      EditText useraddress = ViewBindings.findChildViewById(rootView, id);
      if (useraddress == null) {
        break missingId;
      }

      id = R.id.userretailercode;
      EditText userretailercode = ViewBindings.findChildViewById(rootView, id);
      if (userretailercode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, which is why every field can be declared
      // NonNull.
      return new ActivityRegistrationBinding((NestedScrollView) rootView, buttonLogin, llsignup,
          pro, prod, propiterNamer, selectCompanySpinner, selectDistrictSpinner,
          selectbranchSpinner, spinnerThana, txtsignup, userMobileNo, userName, userPassword,
          useraddress, userretailercode);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing userName gives a name ending in id/userName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
