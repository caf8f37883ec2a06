/*
 * Holds typed references to the views of the dialog_reset_game layout: two image views, two
 * buttons, a text view, an inner LinearLayout and a CircleImageView. The inflate overloads create
 * the tree and hand its root to bind. bind looks up the seven children in a fixed order and fails
 * on the first one that is absent. The constructor is private, so a binding exists only when every
 * view was found, which is why each field can be declared non-null.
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
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogResetGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first view bind looks up, so its absence is reported ahead of any other missing view.
     */
    @NonNull
    public final ImageView background;

    /**
     * Filled from the view with ID btn_ok; the field name drops the underscore.
     */
    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView coins;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Button shareBtn;

    /**
     * Typed as the hdodenhof CircleImageView, so the layout must declare that class for this ID;
     * otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView winnerImg;

    private DialogResetGameBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView background, @NonNull Button btnOk, @NonNull TextView coins,
            @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout,
            @NonNull Button shareBtn, @NonNull CircleImageView winnerImg) {
        this.rootView = rootView;
        this.background = background;
        this.btnOk = btnOk;
        this.coins = coins;
        this.imageView7 = imageView7;
        this.linearLayout = linearLayout;
        this.shareBtn = shareBtn;
        this.winnerImg = winnerImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResetGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the returned root has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResetGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only supplies layout params, and
        // attaching is left to addView below. Passing attachToParent as true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.dialog_reset_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResetGameBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The id variable records each lookup before it runs, so after a break it names exactly
        // the view that was not found.
        missingId: {
            id = R.id.background;
            ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.coins;
            TextView coins = rootView.findViewById(id);
            if (coins == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.shareBtn;
            Button shareBtn = rootView.findViewById(id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.winnerImg;
            CircleImageView winnerImg = rootView.findViewById(id);
            if (winnerImg == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A different root type in the layout throws
            // ClassCastException instead of producing a binding.
            return new DialogResetGameBinding((LinearLayout) rootView, background, btnOk, coins,
                    imageView7, linearLayout, shareBtn, winnerImg);
        }
        // For example, if coins is missing but background and btn_ok are present, id equals
        // R.id.coins and the message names com.zenrebex.yocash:id/coins.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
