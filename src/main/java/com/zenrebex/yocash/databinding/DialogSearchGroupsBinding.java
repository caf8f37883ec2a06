/*
 * Gives typed access to the dialog_search_groups layout: a close button, a heading, a
 * ShimmerRecyclerView, an EditText and a search button, all under a LinearLayout root. The inflate
 * overloads create the views and pass the root to bind. bind checks the five children in the order
 * close, heading, list, box, search, and returns a binding only if all of them exist. Otherwise it
 * throws with the name of the first missing ID.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.todkars.shimmer.ShimmerRecyclerView;

public final class DialogSearchGroupsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final TextView heading;

    /**
     * Typed as the todkars ShimmerRecyclerView, so the layout must declare that class for this ID
     * for the lookup in bind to succeed.
     */
    @NonNull
    public final ShimmerRecyclerView recyclerView;

    /**
     * Text typed by the user is read from this field; the binding itself adds no listeners.
     */
    @NonNull
    public final EditText searchBox;

    @NonNull
    public final Button searchBtn;

    private DialogSearchGroupsBinding(@NonNull LinearLayout rootView, @NonNull Button closeBtn,
            @NonNull TextView heading, @NonNull ShimmerRecyclerView recyclerView,
            @NonNull EditText searchBox, @NonNull Button searchBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.heading = heading;
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
        this.searchBtn = searchBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and any non-null parent is used only for layout params. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_search_groups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchGroupsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Every null result jumps past the return to the throw below, carrying the failed ID in
        // id.
        missingId: {
            id = R.id.closeBtn;
            Button closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = rootView.findViewById(id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            ShimmerRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchBox;
            EditText searchBox = rootView.findViewById(id);
            if (searchBox == null) {
                break missingId;
            }

            id = R.id.searchBtn;
            Button searchBtn = rootView.findViewById(id);
            if (searchBtn == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogSearchGroupsBinding((LinearLayout) rootView, closeBtn, heading,
                    recyclerView, searchBox, searchBtn);
        }
        // If only searchBtn is missing, all earlier lookups pass, and the message ends with
        // com.zenrebex.yocash:id/searchBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
