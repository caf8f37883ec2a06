/*
 * Binds the views of the wrong_dialog layout to typed final fields under a RelativeLayout root: a
 * Lottie animation view, a close button, an image and a ConstraintLayout. Both inflate overloads
 * end in bind. bind checks the four ids in order and, rather than returning a partial binding,
 * throws a NullPointerException naming the first absent one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenrebex.yocash.R;

public final class WrongDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  private WrongDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnClose,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.imageView3 = imageView3;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens in the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wrong_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.animationView;
      // The view with id animationView must be a LottieAnimationView; any other type makes this
      // assignment throw ClassCastException.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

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
      // The view under this id must be a ConstraintLayout, or the assignment throws
      // ClassCastException.
      ConstraintLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout.
      return new WrongDialogBinding((RelativeLayout) rootView, animationView, btnClose, imageView3,
          relativeLayout2);
    }
    // If animationView is found but btnClose is not, id holds btnClose here and the message names
    // it, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
