/*
 * Binds the views of the watchad_dialog layout to typed final fields under a RelativeLayout root:
 * a reward text, an image, a ConstraintLayout and a button. Inflating passes the new root to bind,
 * which checks the four ids in order and throws naming the first one that is missing.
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

public final class WatchadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adReward;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final Button watchadBtn;

  private WatchadDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView adReward,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout relativeLayout2,
      @NonNull Button watchadBtn) {
    this.rootView = rootView;
    this.adReward = adReward;
    this.imageView3 = imageView3;
    this.relativeLayout2 = relativeLayout2;
    this.watchadBtn = watchadBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below can do the attaching, and with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.watchad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchadDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.adReward;
      TextView adReward = rootView.findViewById(id);
      if (adReward == null) {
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

      id = R.id.watchadBtn;
      Button watchadBtn = rootView.findViewById(id);
      if (watchadBtn == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed, and the cast requires the layout's top-level
      // view to be a RelativeLayout.
      return new WatchadDialogBinding((RelativeLayout) rootView, adReward, imageView3, relativeLayout2,
          watchadBtn);
    }
    // If adReward is present but imageView3 and watchadBtn are absent, id holds imageView3 here
    // and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
