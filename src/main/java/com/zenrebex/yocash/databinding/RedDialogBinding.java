/*
 * Binds the red_dialog layout, a RelativeLayout root with a button, an image, a message text and
 * an inner ConstraintLayout, to typed fields. inflate produces the view tree and bind resolves the
 * four children in declaration order, constructing the binding only when all exist.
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

public final class RedDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView message;

  /**
   * Typed ConstraintLayout, not RelativeLayout; a view of another class under R.id.relativeLayout2
   * makes bind throw ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  private RedDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button dismissBtn,
      @NonNull ImageView imageView3, @NonNull TextView message,
      @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.imageView3 = imageView3;
    this.message = message;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until the view joins
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches by hand, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.red_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dismissBtn;
      Button dismissBtn = rootView.findViewById(id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; the cast fails for any other root after all four
      // lookups pass.
      return new RedDialogBinding((RelativeLayout) rootView, dismissBtn, imageView3, message,
          relativeLayout2);
    }
    // If message and relativeLayout2 are both missing, message is checked first, so id holds
    // R.id.message and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
