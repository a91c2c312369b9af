/*
 * Binds the widgets of the activity_privacy layout to final fields. inflate builds the tree and
 * passes its root to bind, and bind can also be called directly with an existing tree. bind looks
 * up each required child in a fixed order and throws a NullPointerException naming the first
 * missing id, so a binding exists only with all of them present. drawerLayout is the root itself,
 * the same object getRoot returns.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

/**
 * Each field is final and set once by the private constructor from bind's checked lookups.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView PreviousPrice;

    @NonNull
    public final TextView abouttitle;

    @NonNull
    public final ConstraintLayout drawerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView storidetails;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tooltext;

    @NonNull
    public final TextView txtcart;

    /**
     * Private, so the only way to build one is through bind, which has already null-checked every
     * argument.
     */
    private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView PreviousPrice,
            @NonNull TextView abouttitle, @NonNull ConstraintLayout drawerLayout,
            @NonNull ProgressBar progressBar, @NonNull TextView storidetails, @NonNull Toolbar toolbar,
            @NonNull TextView tooltext, @NonNull TextView txtcart) {
        this.rootView = rootView;
        this.PreviousPrice = PreviousPrice;
        this.abouttitle = abouttitle;
        this.drawerLayout = drawerLayout;
        this.progressBar = progressBar;
        this.storidetails = storidetails;
        this.toolbar = toolbar;
        this.tooltext = tooltext;
        this.txtcart = txtcart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object stored in drawerLayout.
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the inflater only takes layout parameters from parent and returns the
        // layout's root. The manual addView below then needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only rootView's descendants for the listed ids. It returns a full binding or
     * throws, and never returns null.
     */
    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the current lookup. If abouttitle is missing, for example, the break leaves id
        // at R.id.abouttitle, and progress_bar onward are never searched.
        missingId: {
            id = R.id.PreviousPrice;
            ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
            if (PreviousPrice == null) {
                break missingId;
            }

            id = R.id.abouttitle;
            TextView abouttitle = ViewBindings.findChildViewById(rootView, id);
            if (abouttitle == null) {
                break missingId;
            }

            // No lookup or null check applies to the root. It is cast directly, and a root of
            // another type throws ClassCastException here.
            ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.storidetails;
            TextView storidetails = ViewBindings.findChildViewById(rootView, id);
            if (storidetails == null) {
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

            // Reached only when all seven lookups returned views.
            return new ActivityPrivacyBinding((ConstraintLayout) rootView, PreviousPrice, abouttitle,
                    drawerLayout, progressBar, storidetails, toolbar, tooltext, txtcart);
        }
        // This is reached only after a break. The name reads like
        // com.fennolor.eminicechecmical:id/abouttitle.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the resource name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
