/*
 * Typed holder for the views of the search screen layout. inflate creates the view tree and hands
 * it to bind. bind looks up each required view by id in a fixed order and either returns a binding
 * over all of them or throws, naming the first id it could not find. The layout's root must be a
 * LinearLayout, which getRoot returns.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mopub.mobileads.MoPubView;
import com.todkars.shimmer.ShimmerRecyclerView;
import com.zenrebex.yocash.R;

/**
 * Holds the views of R.layout.activity_search. All views are required, and bind throws if any
 * is absent.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MoPubView adView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final Button callBtn;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button createBtn;

    @NonNull
    public final ImageView infoBtn;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ShimmerRecyclerView recyclerView;

    @NonNull
    public final ImageView searchBtn;

    @NonNull
    public final TextView searchStatus;

    /**
     * Private: instances come only from bind, after every view has been found, so no field is ever
     * null.
     */
    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull MoPubView adView, @NonNull ImageView backBtn, @NonNull Button callBtn, @NonNull CardView cardView, @NonNull Button createBtn, @NonNull ImageView infoBtn, @NonNull NestedScrollView nestedScrollView, @NonNull ShimmerRecyclerView recyclerView, @NonNull ImageView searchBtn, @NonNull TextView searchStatus) {
        this.rootView = rootView;
        this.adView = adView;
        this.backBtn = backBtn;
        this.callBtn = callBtn;
        this.cardView = cardView;
        this.createBtn = createBtn;
        this.infoBtn = infoBtn;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.searchBtn = searchBtn;
        this.searchStatus = searchStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take its layout params
        // from that parent; attaching happens below. With attachToParent true and a null parent,
        // addView throws.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: each lookup stores its id before searching. A break therefore leaves
        // id holding the missing view's id and jumps past the return to the throw.
        missingId: {
            id = R.id.adView;
            // findViewById searches the whole subtree of rootView, so a nested view with this id
            // also counts.
            MoPubView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.callBtn;
            Button callBtn = rootView.findViewById(id);
            if (callBtn == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.createBtn;
            Button createBtn = rootView.findViewById(id);
            if (createBtn == null) {
                break missingId;
            }

            id = R.id.infoBtn;
            ImageView infoBtn = rootView.findViewById(id);
            if (infoBtn == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            ShimmerRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchBtn;
            ImageView searchBtn = rootView.findViewById(id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.searchStatus;
            TextView searchStatus = rootView.findViewById(id);
            if (searchStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivitySearchBinding((LinearLayout) rootView, adView, backBtn, callBtn, cardView, createBtn, infoBtn, nestedScrollView, recyclerView, searchBtn, searchStatus);
        }
        // getResourceName turns the id into its package:type/name form. If callBtn is absent after
        // adView and backBtn were found, the message names callBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
