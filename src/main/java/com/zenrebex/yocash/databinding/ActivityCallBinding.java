/*
 * Binds the activity_call layout, whose root must be a ConstraintLayout, to a holder for a MoPub
 * banner view and a LinearLayout. inflate passes the root to bind, which requires both children
 * and otherwise throws, naming the first absent id.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.mopub.mobileads.MoPubView;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoPubView bannerAdView;

  @NonNull
  public final LinearLayout callView;

  private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull MoPubView bannerAdView,
      @NonNull LinearLayout callView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.callView = callView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below keeps the returned view as the
    // inflated root, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The banner is checked first, so if both views are absent the error names banner_AdView.
      id = R.id.banner_AdView;
      MoPubView bannerAdView = rootView.findViewById(R.id.banner_AdView);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.callView;
      LinearLayout callView = rootView.findViewById(R.id.callView);
      if (callView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityCallBinding((ConstraintLayout) rootView, bannerAdView, callView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
