/*
 * Binds the dialog_time_up layout: two buttons, an image and a ConstraintLayout under a
 * RelativeLayout root. The inflate overloads build the tree and delegate to bind. bind looks up
 * the children in declaration order and either returns a fully populated binding or throws, naming
 * the first ID it could not find.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class DialogTimeUpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up first, so if this view and btnRobot are both absent, only btnClose is reported.
     */
    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnRobot;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ConstraintLayout relativeLayout2;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private DialogTimeUpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
            @NonNull Button btnRobot, @NonNull ImageView imageView3,
            @NonNull ConstraintLayout relativeLayout2) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnRobot = btnRobot;
        this.imageView3 = imageView3;
        this.relativeLayout2 = relativeLayout2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent, no layout params from a
        // container, and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a non-null parent only supplies layout params. An
        // attachToParent of true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_time_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeUpBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Breaking out of the labeled block skips the return and leaves id set to the lookup that
        // returned null.
        missingId: {
            id = R.id.btnClose;
            Button btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnRobot;
            Button btnRobot = rootView.findViewById(id);
            if (btnRobot == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            ConstraintLayout relativeLayout2 = rootView.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
            return new DialogTimeUpBinding((RelativeLayout) rootView, btnClose, btnRobot,
                    imageView3, relativeLayout2);
        }
        // For a missing btnRobot, the message ends with com.zenrebex.yocash:id/btnRobot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
