/*
 * Exposes the correct_dialog layout's reward text, close button, image and ConstraintLayout
 * container from a RelativeLayout root. These four IDs are the same ones
 * CongratulationsDialogBinding looks up, without the animation and spin views. inflate leads to
 * bind, and bind either returns a binding with all four views or throws naming the first missing
 * one.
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

public final class CorrectDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adReward;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  private CorrectDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView adReward,
      @NonNull Button btnClose, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.adReward = adReward;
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
  public static CorrectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and has no layout
    // params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view. Attachment, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.correct_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adReward;
      // Lookup order is adReward, btnClose, imageView3, relativeLayout2. With btnClose and
      // imageView3 both missing, the error names btnClose.
      TextView adReward = rootView.findViewById(id);
      if (adReward == null) {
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
      ConstraintLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new CorrectDialogBinding((RelativeLayout) rootView, adReward, btnClose, imageView3,
          relativeLayout2);
    }
    // Converts the int ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
