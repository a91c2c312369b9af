/*
 * Binds the widgets of the activity_payment_set layout to typed, final fields so callers can reach
 * each one without repeated lookups. A caller gets an instance either from inflate, which builds
 * the view tree from the layout and passes its root to bind, or from bind directly with a tree it
 * already holds. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only when every
 * looked-up widget is present. The root is kept privately and returned by getRoot, and
 * drawerLayout points to that same root object.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

/**
 * Holds one reference per bound widget; every field is final and set once in the private
 * constructor, so a binding never changes which views it points to after bind returns it.
 */
public final class ActivityPaymentSetBinding implements ViewBinding {
    /**
     * The top of the inflated tree. bind casts the view it receives to ConstraintLayout, so a
     * layout whose root is any other type fails in bind with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAddImage;

    @NonNull
    public final Button btnClearAll;

    @NonNull
    public final Button buttonSubmit;

    @NonNull
    public final LinearLayout containerImages;

    @NonNull
    public final CardView crdretailerList;

    /**
     * This is not a separate child: bind stores the root view itself here, so this field and
     * getRoot() return the same object.
     */
    @NonNull
    public final ConstraintLayout drawerLayout;

    @NonNull
    public final EditText edtBankBranchName;

    @NonNull
    public final EditText edtBankName;

    @NonNull
    public final EditText edtDepositSlipNumber;

    @NonNull
    public final EditText edtMoneyReceiptNumber;

    @NonNull
    public final EditText edtTransactionId;

    @NonNull
    public final LinearLayout llall;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioButton rbCash;

    @NonNull
    public final RadioButton rbCredit;

    @NonNull
    public final LinearLayout recyclers;

    @NonNull
    public final RadioGroup rgPaymentType;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tooltext;

    @NonNull
    public final TextView tvImageCount;

    @NonNull
    public final TextView tvSelectDealer;

    @NonNull
    public final TextView txtglyear;

    /**
     * txtnoofimpacktedspodt and txtnoofimpacktedspot below are two distinct ids, and each is
     * looked up and null-checked on its own in bind.
     */
    @NonNull
    public final EditText txtnoofimpacktedspodt;

    @NonNull
    public final EditText txtnoofimpacktedspot;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor only stores them.
     */
    private ActivityPaymentSetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddImage,
            @NonNull Button btnClearAll, @NonNull Button buttonSubmit, @NonNull LinearLayout containerImages,
            @NonNull CardView crdretailerList, @NonNull ConstraintLayout drawerLayout,
            @NonNull EditText edtBankBranchName, @NonNull EditText edtBankName,
            @NonNull EditText edtDepositSlipNumber, @NonNull EditText edtMoneyReceiptNumber,
            @NonNull EditText edtTransactionId, @NonNull LinearLayout llall, @NonNull ProgressBar progressBar,
            @NonNull RadioButton rbCash, @NonNull RadioButton rbCredit, @NonNull LinearLayout recyclers,
            @NonNull RadioGroup rgPaymentType, @NonNull Toolbar toolbar, @NonNull TextView tooltext,
            @NonNull TextView tvImageCount, @NonNull TextView tvSelectDealer, @NonNull TextView txtglyear,
            @NonNull EditText txtnoofimpacktedspodt, @NonNull EditText txtnoofimpacktedspot) {
        this.rootView = rootView;
        this.btnAddImage = btnAddImage;
        this.btnClearAll = btnClearAll;
        this.buttonSubmit = buttonSubmit;
        this.containerImages = containerImages;
        this.crdretailerList = crdretailerList;
        this.drawerLayout = drawerLayout;
        this.edtBankBranchName = edtBankBranchName;
        this.edtBankName = edtBankName;
        this.edtDepositSlipNumber = edtDepositSlipNumber;
        this.edtMoneyReceiptNumber = edtMoneyReceiptNumber;
        this.edtTransactionId = edtTransactionId;
        this.llall = llall;
        this.progressBar = progressBar;
        this.rbCash = rbCash;
        this.rbCredit = rbCredit;
        this.recyclers = recyclers;
        this.rgPaymentType = rgPaymentType;
        this.toolbar = toolbar;
        this.tooltext = tooltext;
        this.tvImageCount = tvImageCount;
        this.tvSelectDealer = tvSelectDealer;
        this.txtglyear = txtglyear;
        this.txtnoofimpacktedspodt = txtnoofimpacktedspodt;
        this.txtnoofimpacktedspot = txtnoofimpacktedspot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the object bind received, so getRoot() == drawerLayout always holds.
        return rootView;
    }

    @NonNull
    public static ActivityPaymentSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false, so the inflater uses parent only to build the root's layout
        // parameters and returns the layout's own root rather than the parent. Attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.activity_payment_set, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, binding happens after attaching, so the returned object
        // refers to views that are already inside parent.
        return bind(root);
    }

    /**
     * Searches rootView's descendants rather than rootView itself. It returns a binding only if
     * every required child is found, and it throws otherwise. It never returns null.
     */
    @NonNull
    public static ActivityPaymentSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id of the lookup in progress, so after a break it names exactly the
        // missing view. Example: if btn_add_image is found but btn_clear_all is not, the block
        // exits with id equal to R.id.btn_clear_all, and the views after it are never searched.
        missingId: {
            id = R.id.btn_add_image;
            // findChildViewById returns null when no descendant carries the id, and that null is
            // the only way this break is taken.
            Button btnAddImage = ViewBindings.findChildViewById(rootView, id);
            if (btnAddImage == null) {
                break missingId;
            }

            id = R.id.btn_clear_all;
            Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
            if (btnClearAll == null) {
                break missingId;
            }

            id = R.id.buttonSubmit;
            Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.container_images;
            LinearLayout containerImages = ViewBindings.findChildViewById(rootView, id);
            if (containerImages == null) {
                break missingId;
            }

            id = R.id.crdretailerList;
            CardView crdretailerList = ViewBindings.findChildViewById(rootView, id);
            if (crdretailerList == null) {
                break missingId;
            }

            // The root is used directly instead of being looked up, so no id is set and no null
            // check runs. A root that is not a ConstraintLayout throws a ClassCastException here.
            ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

            id = R.id.edt_bank_branch_name;
            EditText edtBankBranchName = ViewBindings.findChildViewById(rootView, id);
            if (edtBankBranchName == null) {
                break missingId;
            }

            id = R.id.edt_bank_name;
            EditText edtBankName = ViewBindings.findChildViewById(rootView, id);
            if (edtBankName == null) {
                break missingId;
            }

            id = R.id.edt_deposit_slip_number;
            EditText edtDepositSlipNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtDepositSlipNumber == null) {
                break missingId;
            }

            id = R.id.edt_money_receipt_number;
            EditText edtMoneyReceiptNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtMoneyReceiptNumber == null) {
                break missingId;
            }

            id = R.id.edt_transaction_id;
            EditText edtTransactionId = ViewBindings.findChildViewById(rootView, id);
            if (edtTransactionId == null) {
                break missingId;
            }

            id = R.id.llall;
            LinearLayout llall = ViewBindings.findChildViewById(rootView, id);
            if (llall == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // rbCash and rbCredit are bound separately from rgPaymentType, so the binding holds a
            // direct reference to each button as well as to the group.
            id = R.id.rb_cash;
            RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
            if (rbCash == null) {
                break missingId;
            }

            id = R.id.rb_credit;
            RadioButton rbCredit = ViewBindings.findChildViewById(rootView, id);
            if (rbCredit == null) {
                break missingId;
            }

            id = R.id.recyclers;
            LinearLayout recyclers = ViewBindings.findChildViewById(rootView, id);
            if (recyclers == null) {
                break missingId;
            }

            id = R.id.rg_payment_type;
            RadioGroup rgPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (rgPaymentType == null) {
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

            id = R.id.tv_image_count;
            TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvImageCount == null) {
                break missingId;
            }

            id = R.id.tv_select_dealer;
            TextView tvSelectDealer = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDealer == null) {
                break missingId;
            }

            id = R.id.txtglyear;
            TextView txtglyear = ViewBindings.findChildViewById(rootView, id);
            if (txtglyear == null) {
                break missingId;
            }

            id = R.id.txtnoofimpacktedspodt;
            EditText txtnoofimpacktedspodt = ViewBindings.findChildViewById(rootView, id);
            if (txtnoofimpacktedspodt == null) {
                break missingId;
            }

            // This is the last check. Once it passes, no break can occur, and construction below
            // is certain.
            id = R.id.txtnoofimpacktedspot;
            EditText txtnoofimpacktedspot = ViewBindings.findChildViewById(rootView, id);
            if (txtnoofimpacktedspot == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so the constructor's non-null
            // annotations hold for each argument.
            return new ActivityPaymentSetBinding((ConstraintLayout) rootView, btnAddImage, btnClearAll,
                    buttonSubmit, containerImages, crdretailerList, drawerLayout, edtBankBranchName, edtBankName,
                    edtDepositSlipNumber, edtMoneyReceiptNumber, edtTransactionId, llall, progressBar, rbCash,
                    rbCredit, recyclers, rgPaymentType, toolbar, tooltext, tvImageCount, tvSelectDealer, txtglyear,
                    txtnoofimpacktedspodt, txtnoofimpacktedspot);
        }
        // This is reached only through a break. It turns the numeric id into a readable name of
        // the form package:id/entry, e.g. com.fennolor.eminicechecmical:id/btn_add_image.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no throws clause. The message is the fixed
        // prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
