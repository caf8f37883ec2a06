/*
 * Binds the dialog_view_answer layout, whose two required children are a close image and a
 * clickable LinearLayout under a LinearLayout root. inflate creates the views and passes the root
 * to bind, which looks up both children. bind returns a binding only when both exist and otherwise
 * throws, naming the missing ID.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class DialogViewAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView, not a Button, so click handling is set on the image itself.
     */
    @NonNull
    public final ImageView btnClose;

    /**
     * Declared as a LinearLayout, so any click listener applies to the whole row rather than to a
     * single button.
     */
    @NonNull
    public final LinearLayout btnShowVideo;

    private DialogViewAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull LinearLayout btnShowVideo) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnShowVideo = btnShowVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogViewAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViewAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and any non-null parent only provides layout params.
        // attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_view_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogViewAnswerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The lookups use the IDs btn_close and btn_show_video, and the first null breaks out with
        // id still naming that view.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_show_video;
            LinearLayout btnShowVideo = rootView.findViewById(id);
            if (btnShowVideo == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new DialogViewAnswerBinding((LinearLayout) rootView, btnClose, btnShowVideo);
        }
        // If btn_show_video is absent, the message ends with
        // com.zenrebex.yocash:id/btn_show_video.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
