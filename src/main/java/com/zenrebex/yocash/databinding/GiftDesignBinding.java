/*
 * Wraps one gift_design item: a LinearLayout root holding a single RoundedImageView. inflate
 * builds the item and passes its root to bind. bind looks up giftImage and returns a binding only
 * when that view exists.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrebex.yocash.R;

public final class GiftDesignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the makeramen RoundedImageView, so the layout must declare that class for the
     * giftImage ID.
     */
    @NonNull
    public final RoundedImageView giftImage;

    private GiftDesignBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView giftImage) {
        this.rootView = rootView;
        this.giftImage = giftImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and a non-null parent only provides layout params. An
        // attachToParent of true needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.gift_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftDesignBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // With only one lookup, a break here always means giftImage is missing.
        missingId: {
            id = R.id.giftImage;
            RoundedImageView giftImage = rootView.findViewById(id);
            if (giftImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the item's root is not a LinearLayout.
            return new GiftDesignBinding((LinearLayout) rootView, giftImage);
        }
        // The message ends with com.zenrebex.yocash:id/giftImage, the only ID this method checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
