/*
 * Binds the poll_dialog layout, a ConstraintLayout holding an ad view, a Lottie animation, two
 * rounded images, a close button, a nested LinearLayout, an icon and several text views, to typed
 * fields. Both inflate overloads hand the inflated tree to bind, which looks up thirteen children
 * in a fixed order and returns a binding only when every lookup succeeds. The private constructor
 * is reached only from bind, so callers cannot build a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrebex.yocash.R;
import com.mopub.mobileads.MoPubView;

public final class PollDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The MoPubView is required like the other children: a layout without R.id.ad makes bind throw
   * before any other view is checked.
   */
  @NonNull
  public final MoPubView ad;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final RoundedImageView answer1;

  @NonNull
  public final RoundedImageView answer2;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView pollDesc;

  @NonNull
  public final TextView pollTitle;

  @NonNull
  public final TextView vote1;

  @NonNull
  public final TextView vote2;

  @NonNull
  public final ImageView vsIcon;

  /**
   * Takes the children in the same order bind finds them; swapping two same-typed arguments, such
   * as answer1 and answer2 or vote1 and vote2, would still compile but bind the wrong views.
   */
  private PollDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MoPubView ad,
      @NonNull LottieAnimationView animationView2, @NonNull RoundedImageView answer1,
      @NonNull RoundedImageView answer2, @NonNull Button close, @NonNull TextView instructions,
      @NonNull LinearLayout linearLayout7, @NonNull TextView msg, @NonNull TextView pollDesc,
      @NonNull TextView pollTitle, @NonNull TextView vote1, @NonNull TextView vote2,
      @NonNull ImageView vsIcon) {
    this.rootView = rootView;
    this.ad = ad;
    this.animationView2 = animationView2;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.close = close;
    this.instructions = instructions;
    this.linearLayout7 = linearLayout7;
    this.msg = msg;
    this.pollDesc = pollDesc;
    this.pollTitle = pollTitle;
    this.vote1 = vote1;
    this.vote2 = vote2;
    this.vsIcon = vsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.poll_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad;
      MoPubView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      // Some IDs differ from their fields: animation_view2, poll_desc, poll_title and vs_icon map
      // to camelCase fields, so search by ID when changing the layout.
      id = R.id.animation_view2;
      LottieAnimationView animationView2 = rootView.findViewById(id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.answer1;
      RoundedImageView answer1 = rootView.findViewById(id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer2;
      RoundedImageView answer2 = rootView.findViewById(id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.poll_desc;
      TextView pollDesc = rootView.findViewById(id);
      if (pollDesc == null) {
        break missingId;
      }

      id = R.id.poll_title;
      TextView pollTitle = rootView.findViewById(id);
      if (pollTitle == null) {
        break missingId;
      }

      id = R.id.vote1;
      TextView vote1 = rootView.findViewById(id);
      if (vote1 == null) {
        break missingId;
      }

      id = R.id.vote2;
      TextView vote2 = rootView.findViewById(id);
      if (vote2 == null) {
        break missingId;
      }

      // The last of thirteen checks; if only vs_icon is missing, id is R.id.vs_icon at the break
      // and the exception names that entry.
      id = R.id.vs_icon;
      ImageView vsIcon = rootView.findViewById(id);
      if (vsIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after all lookups pass.
      return new PollDialogBinding((ConstraintLayout) rootView, ad, animationView2, answer1, answer2,
          close, instructions, linearLayout7, msg, pollDesc, pollTitle, vote1, vote2, vsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
