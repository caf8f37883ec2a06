/*
 * Holds the views of the congratulations_dialog layout: a reward TextView, a Lottie animation
 * view, close and spin buttons, an image and a ConstraintLayout, under a RelativeLayout root.
 * inflate creates the tree and delegates to bind. bind checks the six IDs one after another and
 * constructs the binding only when all of them resolve. None of the fields can change after
 * construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenrebex.yocash.R;

public final class CongratulationsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adReward;

  /**
   * Comes from the Lottie library. bind requires the view carrying this ID to be of that type.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSpin;

  @NonNull
  public final ImageView imageView3;

  /**
   * Despite the field's name, bind types this view as a ConstraintLayout, so the layout must
   * declare that class here.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  private CongratulationsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adReward, @NonNull LottieAnimationView animationView,
      @NonNull Button btnClose, @NonNull Button btnSpin, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.adReward = adReward;
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.btnSpin = btnSpin;
    this.imageView3 = imageView3;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.congratulations_dialog, parent, false);
    // parent is dereferenced only on this branch, so the one-argument inflate, which passes null
    // with false, never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratulationsDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adReward;
      TextView adReward = rootView.findViewById(id);
      if (adReward == null) {
        break missingId;
      }

      // Field names are camel-case forms of the layout IDs, so the ID animation_view backs the
      // field animationView.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSpin;
      Button btnSpin = rootView.findViewById(id);
      if (btnSpin == null) {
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

      // Reached only once all six lookups returned non-null views. The cast then ties the root
      // type to RelativeLayout.
      return new CongratulationsDialogBinding((RelativeLayout) rootView, adReward, animationView,
          btnClose, btnSpin, imageView3, relativeLayout2);
    }
    // At this point id holds the first ID in lookup order whose view was not found. Any IDs after
    // it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
