/*
 * Binds the retailer registration layout to typed fields. These are a ConstraintLayout root,
 * eighteen child views found by id, and drawerLayout, which is the root itself. inflate creates
 * the tree from R.layout.activity_retailer_registration and passes it to bind. bind runs the
 * lookups one after another, stops at the first absent view and throws with that view's resource
 * name, and only otherwise calls the private constructor. Unlike ActivityRegistrationBinding, this
 * layout adds a toolbar, a progress bar and PreviousPrice, and has no company spinner or
 * propiterNamer field.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the view
 * tree passed to bind and never to a later one.
 */
public final class ActivityRetailerRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as drawerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PreviousPrice;

  @NonNull
  public final Button buttonLogin;

  /**
   * Filled from the root by a cast rather than by a lookup, so it has no id check of its own.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final LinearLayout llsignup;

  @NonNull
  public final CardView pro;

  @NonNull
  public final CardView prod;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner selectDistrictSpinner;

  @NonNull
  public final AppCompatSpinner selectbranchSpinner;

  @NonNull
  public final AppCompatSpinner spinnerThana;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView txtcart;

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
   * Private, so the only way to get an instance is through bind, after every child view has been
   * found.
   */
  private ActivityRetailerRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PreviousPrice, @NonNull Button buttonLogin,
      @NonNull ConstraintLayout drawerLayout, @NonNull LinearLayout llsignup, @NonNull CardView pro,
      @NonNull CardView prod, @NonNull ProgressBar progressBar,
      @NonNull AppCompatSpinner selectDistrictSpinner, @NonNull AppCompatSpinner selectbranchSpinner,
      @NonNull AppCompatSpinner spinnerThana, @NonNull Toolbar toolbar, @NonNull TextView tooltext,
      @NonNull TextView txtcart, @NonNull TextView txtsignup, @NonNull EditText userMobileNo,
      @NonNull EditText userName, @NonNull EditText userPassword, @NonNull EditText useraddress,
      @NonNull EditText userretailercode) {
    this.rootView = rootView;
    this.PreviousPrice = PreviousPrice;
    this.buttonLogin = buttonLogin;
    this.drawerLayout = drawerLayout;
    this.llsignup = llsignup;
    this.pro = pro;
    this.prod = prod;
    this.progressBar = progressBar;
    this.selectDistrictSpinner = selectDistrictSpinner;
    this.selectbranchSpinner = selectbranchSpinner;
    this.spinnerThana = spinnerThana;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.txtcart = txtcart;
    this.txtsignup = txtsignup;
    this.userMobileNo = userMobileNo;
    this.userName = userName;
    this.userPassword = userPassword;
    this.useraddress = useraddress;
    this.userretailercode = userretailercode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root that is attached to no parent, so the caller must add it to the screen itself.
   */
  @NonNull
  public static ActivityRetailerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent only supplies layout params, and
    // attaching is handled by the check that follows.
    View root = inflater.inflate(R.layout.activity_retailer_registration, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root containing all the ids below. Passing a root of another type
   * throws ClassCastException at the drawerLayout cast, once PreviousPrice and buttonLogin have
   * been found.
   */
  @NonNull
  public static ActivityRetailerRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code. Because id is
    // assigned just before each search, it holds the id of whichever view was missing when the
    // block is left.
    missingId: {
      id = R.id.PreviousPrice;
      ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (PreviousPrice == null) {
        break missingId;
      }

      // Order matters only for reporting: if both buttonLogin and llsignup are missing, just
      // buttonLogin is named, because the first failure ends the search.
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // No id is assigned here, so id keeps the buttonLogin value until llsignup replaces it. That
      // is harmless, since no break happens in between.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only when all eighteen lookups returned non-null views, which is what the NonNull
      // annotations on the fields rely on.
      return new ActivityRetailerRegistrationBinding((ConstraintLayout) rootView, PreviousPrice,
          buttonLogin, drawerLayout, llsignup, pro, prod, progressBar, selectDistrictSpinner,
          selectbranchSpinner, spinnerThana, toolbar, tooltext, txtcart, txtsignup, userMobileNo,
          userName, userPassword, useraddress, userretailercode);
    }
    // Turns the numeric id into a readable package:type/entry name; for example, a missing
    // userPassword gives a name ending in id/userPassword.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
