/*
 * Wraps the fragment_call layout, whose FrameLayout root is the only view it exposes. inflate
 * builds the tree and bind just checks the root and casts it, because no child views are looked
 * up.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class FragmentCallBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentCallBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and any non-null parent is used only for layout params.
        // attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so without this check a null root would yield a binding
        // whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentCallBinding((FrameLayout) rootView);
    }
}
