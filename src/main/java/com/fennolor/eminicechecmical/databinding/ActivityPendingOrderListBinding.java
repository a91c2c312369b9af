/*
 * Binds the widgets of the activity_pending_order_list layout to final fields by the same path:
 * inflate builds the tree and calls bind, and bind looks up each required child in a fixed order.
 * When a lookup finds nothing, bind stops at that id and throws a NullPointerException carrying
 * its resource name, so it never returns a partial binding. drawerLayout is the root view itself
 * and is shared with getRoot.
 */
package com.fennolor.eminicechecmical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennolor.eminicechecmical.R;

/**
 * All fields are final and are assigned once from bind's results, so a binding always refers to
 * the same views it was built with.
 */
public final class ActivityPendingOrderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field name keeps the capital letter of the layout id, unlike the other fields.
     */
    @NonNull
    public final ImageView PreviousPrice;

    @NonNull
    public final ConstraintLayout drawerLayout;

    @NonNull
    public final RecyclerView driverHistorymodel;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TextView nodtfound;

    @NonNull
    public final CardView pro;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tooltext;

    @NonNull
    public final TextView txtcart;

    /**
     * Only bind calls this, and only after every lookup has succeeded.
     */
    private ActivityPendingOrderListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView PreviousPrice, @NonNull ConstraintLayout drawerLayout,
            @NonNull RecyclerView driverHistorymodel, @NonNull EditText etSearch, @NonNull TextView nodtfound,
            @NonNull CardView pro, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
            @NonNull TextView tooltext, @NonNull TextView txtcart) {
        this.rootView = rootView;
        this.PreviousPrice = PreviousPrice;
        this.drawerLayout = drawerLayout;
        this.driverHistorymodel = driverHistorymodel;
        this.etSearch = etSearch;
        this.nodtfound = nodtfound;
        this.pro = pro;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tooltext = tooltext;
        this.txtcart = txtcart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object as drawerLayout.
        return rootView;
    }

    @NonNull
    public static ActivityPendingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no parent layout parameters until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPendingOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout parameters. The root is attached below when asked, and
        // parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_pending_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPendingOrderListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run top to bottom, and the first missing one ends the block. For example, if
        // PreviousPrice and driverHistorymodel exist but et_search does not, id equals
        // R.id.et_search at the break, and nodtfound onward are never searched.
        missingId: {
            id = R.id.PreviousPrice;
            ImageView PreviousPrice = ViewBindings.findChildViewById(rootView, id);
            if (PreviousPrice == null) {
                break missingId;
            }

            // A cast instead of a lookup, so the private rootView and drawerLayout end up as the
            // same object. A root of another type throws ClassCastException here.
            ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

            id = R.id.driverHistorymodel;
            RecyclerView driverHistorymodel = ViewBindings.findChildViewById(rootView, id);
            if (driverHistorymodel == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.nodtfound;
            TextView nodtfound = ViewBindings.findChildViewById(rootView, id);
            if (nodtfound == null) {
                break missingId;
            }

            id = R.id.pro;
            CardView pro = ViewBindings.findChildViewById(rootView, id);
            if (pro == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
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

            // Reached only when all nine lookups returned views.
            return new ActivityPendingOrderListBinding((ConstraintLayout) rootView, PreviousPrice,
                    drawerLayout, driverHistorymodel, etSearch, nodtfound, pro, progressBar, toolbar, tooltext,
                    txtcart);
        }
        // This is reached only through a break. The name reads like
        // com.fennolor.eminicechecmical:id/et_search.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a missing view surfaces at the first bind call rather than later as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
