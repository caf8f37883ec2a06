/*
 * Wraps the root of the dialog_re_search layout together with its button, image, constraint layout
 * and text view, so callers reach those views through typed fields rather than repeated lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each child
 * by ID and fails on the first one it cannot find. The private constructor only stores what bind
 * found, so every instance holds a complete set of views.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class DialogReSearchBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns this same object on every call.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ConstraintLayout relativeLayout2;

    @NonNull
    public final TextView textView12;

    private DialogReSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnClose, @NonNull ImageView imageView3,
            @NonNull ConstraintLayout relativeLayout2, @NonNull TextView textView12) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imageView3 = imageView3;
        this.relativeLayout2 = relativeLayout2;
        this.textView12 = textView12;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller places it, for example as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still lets the inflater build
        // layout params for root, and the actual attaching is left to the addView below. Passing
        // attachToParent as true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_re_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReSearchBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed lookup breaks out of this block with id still holding the ID that was not
        // found. Only a pass where all four lookups succeed reaches the return.
        missingId: {
            id = R.id.btnClose;
            Button btnClose = rootView.findViewById(id);
            if (btnClose == null) {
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

            id = R.id.textView12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root view is not a
            // RelativeLayout.
            return new DialogReSearchBinding((RelativeLayout) rootView, btnClose, imageView3,
                    relativeLayout2, textView12);
        }
        // If btnClose is absent, id is still R.id.btnClose here, and the message ends with its
        // package-qualified name, com.zenrebex.yocash:id/btnClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
