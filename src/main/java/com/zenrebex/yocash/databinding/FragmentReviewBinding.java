/*
 * Binds the fragment_review layout: five option rows, each made of a RelativeLayout and two
 * TextViews, question text and a TouchImageView, two ScrollViews, a note area and several status
 * text views, all under a RelativeLayout root. inflate builds the tree and passes the root to
 * bind. bind looks up 28 child IDs in a fixed order and stops at the first one that is missing.
 * The one remaining field, mainLayout, is the root itself, so every instance has 29 non-null
 * views.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.TouchImageView;

public final class FragmentReviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from a_layout. The rows bLayout through eLayout follow the same pattern, each with
     * its own underscore ID.
     */
    @NonNull
    public final RelativeLayout aLayout;

    @NonNull
    public final RelativeLayout bLayout;

    /**
     * A TextView despite its name, as are btnOpt2 through btnOpt5, so taps are handled on text
     * views rather than buttons.
     */
    @NonNull
    public final TextView btnOpt1;

    @NonNull
    public final TextView btnOpt2;

    @NonNull
    public final TextView btnOpt3;

    @NonNull
    public final TextView btnOpt4;

    @NonNull
    public final TextView btnOpt5;

    @NonNull
    public final RelativeLayout cLayout;

    @NonNull
    public final RelativeLayout dLayout;

    @NonNull
    public final RelativeLayout eLayout;

    @NonNull
    public final ImageView imgMic;

    /**
     * The app's own TouchImageView from its helper package. The layout must declare that class for
     * imgQuestion, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TouchImageView imgQuestion;

    @NonNull
    public final ImageView imgZoom;

    /**
     * The same object as rootView and getRoot(), because bind assigns the cast root to it instead
     * of doing a lookup.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final ScrollView mainScroll;

    @NonNull
    public final RelativeLayout noteLyt;

    /**
     * Filled from option_a. optionB through optionE map to option_b through option_e in the same
     * way.
     */
    @NonNull
    public final TextView optionA;

    @NonNull
    public final TextView optionB;

    @NonNull
    public final TextView optionC;

    @NonNull
    public final TextView optionD;

    @NonNull
    public final TextView optionE;

    /**
     * A second ScrollView, separate from mainScroll. Both must be present in the layout for bind
     * to succeed.
     */
    @NonNull
    public final ScrollView queScroll;

    @NonNull
    public final TextView tvExtraNote;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvQStatus;

    @NonNull
    public final TextView tvSolution;

    @NonNull
    public final TextView txtQuestion;

    @NonNull
    public final TextView txtQuestion1;

    /**
     * All 29 arguments are positional, and many have the same type. Swapping two TextViews or two
     * RelativeLayouts here, or at the call in bind, still compiles but wires the wrong view to a
     * field.
     */
    private FragmentReviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aLayout,
            @NonNull RelativeLayout bLayout, @NonNull TextView btnOpt1, @NonNull TextView btnOpt2,
            @NonNull TextView btnOpt3, @NonNull TextView btnOpt4, @NonNull TextView btnOpt5,
            @NonNull RelativeLayout cLayout, @NonNull RelativeLayout dLayout,
            @NonNull RelativeLayout eLayout, @NonNull ImageView imgMic,
            @NonNull TouchImageView imgQuestion, @NonNull ImageView imgZoom,
            @NonNull RelativeLayout mainLayout, @NonNull ScrollView mainScroll,
            @NonNull RelativeLayout noteLyt, @NonNull TextView optionA,
            @NonNull TextView optionB, @NonNull TextView optionC, @NonNull TextView optionD,
            @NonNull TextView optionE, @NonNull ScrollView queScroll, @NonNull TextView tvExtraNote,
            @NonNull TextView tvIndex, @NonNull TextView tvQStatus, @NonNull TextView tvSolution,
            @NonNull TextView txtQuestion, @NonNull TextView txtQuestion1) {
        this.rootView = rootView;
        this.aLayout = aLayout;
        this.bLayout = bLayout;
        this.btnOpt1 = btnOpt1;
        this.btnOpt2 = btnOpt2;
        this.btnOpt3 = btnOpt3;
        this.btnOpt4 = btnOpt4;
        this.btnOpt5 = btnOpt5;
        this.cLayout = cLayout;
        this.dLayout = dLayout;
        this.eLayout = eLayout;
        this.imgMic = imgMic;
        this.imgQuestion = imgQuestion;
        this.imgZoom = imgZoom;
        this.mainLayout = mainLayout;
        this.mainScroll = mainScroll;
        this.noteLyt = noteLyt;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionE = optionE;
        this.queScroll = queScroll;
        this.tvExtraNote = tvExtraNote;
        this.tvIndex = tvIndex;
        this.tvQStatus = tvQStatus;
        this.tvSolution = tvSolution;
        this.txtQuestion = txtQuestion;
        this.txtQuestion1 = txtQuestion1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and any non-null parent is used only for layout params.
        // attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The lookup order decides which error is reported. If option_a and tvIndex are both
        // missing, the message names option_a, because it is checked first.
        missingId: {
            id = R.id.a_layout;
            RelativeLayout aLayout = rootView.findViewById(id);
            if (aLayout == null) {
                break missingId;
            }

            id = R.id.b_layout;
            RelativeLayout bLayout = rootView.findViewById(id);
            if (bLayout == null) {
                break missingId;
            }

            id = R.id.btnOpt1;
            TextView btnOpt1 = rootView.findViewById(id);
            if (btnOpt1 == null) {
                break missingId;
            }

            id = R.id.btnOpt2;
            TextView btnOpt2 = rootView.findViewById(id);
            if (btnOpt2 == null) {
                break missingId;
            }

            id = R.id.btnOpt3;
            TextView btnOpt3 = rootView.findViewById(id);
            if (btnOpt3 == null) {
                break missingId;
            }

            id = R.id.btnOpt4;
            TextView btnOpt4 = rootView.findViewById(id);
            if (btnOpt4 == null) {
                break missingId;
            }

            id = R.id.btnOpt5;
            TextView btnOpt5 = rootView.findViewById(id);
            if (btnOpt5 == null) {
                break missingId;
            }

            id = R.id.c_layout;
            RelativeLayout cLayout = rootView.findViewById(id);
            if (cLayout == null) {
                break missingId;
            }

            id = R.id.d_layout;
            RelativeLayout dLayout = rootView.findViewById(id);
            if (dLayout == null) {
                break missingId;
            }

            id = R.id.e_layout;
            RelativeLayout eLayout = rootView.findViewById(id);
            if (eLayout == null) {
                break missingId;
            }

            id = R.id.imgMic;
            ImageView imgMic = rootView.findViewById(id);
            if (imgMic == null) {
                break missingId;
            }

            id = R.id.imgQuestion;
            TouchImageView imgQuestion = rootView.findViewById(id);
            if (imgQuestion == null) {
                break missingId;
            }

            id = R.id.imgZoom;
            ImageView imgZoom = rootView.findViewById(id);
            if (imgZoom == null) {
                break missingId;
            }

            // There is no lookup or null check here. id keeps R.id.imgZoom, but no break follows
            // before the next assignment, so that stale value is never reported.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.mainScroll;
            ScrollView mainScroll = rootView.findViewById(id);
            if (mainScroll == null) {
                break missingId;
            }

            id = R.id.noteLyt;
            RelativeLayout noteLyt = rootView.findViewById(id);
            if (noteLyt == null) {
                break missingId;
            }

            id = R.id.option_a;
            TextView optionA = rootView.findViewById(id);
            if (optionA == null) {
                break missingId;
            }

            id = R.id.option_b;
            TextView optionB = rootView.findViewById(id);
            if (optionB == null) {
                break missingId;
            }

            id = R.id.option_c;
            TextView optionC = rootView.findViewById(id);
            if (optionC == null) {
                break missingId;
            }

            id = R.id.option_d;
            TextView optionD = rootView.findViewById(id);
            if (optionD == null) {
                break missingId;
            }

            id = R.id.option_e;
            TextView optionE = rootView.findViewById(id);
            if (optionE == null) {
                break missingId;
            }

            id = R.id.queScroll;
            ScrollView queScroll = rootView.findViewById(id);
            if (queScroll == null) {
                break missingId;
            }

            id = R.id.tvExtraNote;
            TextView tvExtraNote = rootView.findViewById(id);
            if (tvExtraNote == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = rootView.findViewById(id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tvQStatus;
            TextView tvQStatus = rootView.findViewById(id);
            if (tvQStatus == null) {
                break missingId;
            }

            id = R.id.tvSolution;
            TextView tvSolution = rootView.findViewById(id);
            if (tvSolution == null) {
                break missingId;
            }

            id = R.id.txtQuestion;
            TextView txtQuestion = rootView.findViewById(id);
            if (txtQuestion == null) {
                break missingId;
            }

            id = R.id.txtQuestion1;
            TextView txtQuestion1 = rootView.findViewById(id);
            if (txtQuestion1 == null) {
                break missingId;
            }

            // The cast must succeed for both this argument and mainLayout. A non-RelativeLayout
            // root would already have thrown ClassCastException when mainLayout was assigned.
            return new FragmentReviewBinding((RelativeLayout) rootView, aLayout, bLayout, btnOpt1,
                    btnOpt2, btnOpt3, btnOpt4, btnOpt5, cLayout, dLayout, eLayout, imgMic,
                    imgQuestion, imgZoom, mainLayout, mainScroll, noteLyt, optionA, optionB,
                    optionC, optionD, optionE, queScroll, tvExtraNote, tvIndex, tvQStatus,
                    tvSolution, txtQuestion, txtQuestion1);
        }
        // If every view is present except txtQuestion1, id equals R.id.txtQuestion1, and the
        // message ends with com.zenrebex.yocash:id/txtQuestion1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
