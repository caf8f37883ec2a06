/*
 * Holds typed references to the views of the activity_offer layout, under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves five child ids in order and
 * creates the holder only when all are found; otherwise a NullPointerException names the first
 * missing id.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ActivityOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  /**
   * The constructor is private and reached only from bind, after all five views have passed their
   * null checks. actionBtn and closeBtn are both Button, so swapping their positions would compile
   * and still mis-assign them.
   */
  private ActivityOfferBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionBtn,
      @NonNull Button closeBtn, @NonNull TextView detail, @NonNull TextView heading,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.closeBtn = closeBtn;
    this.detail = detail;
    this.heading = heading;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view during inflation, so the returned view is the layout's
   * own root; it is added to parent afterwards only for a true flag, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      Button closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException even after every lookup has passed.
      return new ActivityOfferBinding((ConstraintLayout) rootView, actionBtn, closeBtn, detail,
          heading, image);
    }
    // Example: if actionBtn and closeBtn are found and detail is absent, id holds R.id.detail and
    // the message names it; heading and image are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
