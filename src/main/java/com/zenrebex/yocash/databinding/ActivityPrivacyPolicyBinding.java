/*
 * Holds typed references to the views of the activity_privacy_policy layout. Instances are created
 * only through bind, which both inflate overloads call after inflating that layout without
 * attaching it. bind checks three child IDs in order and throws with the name of the first missing
 * one. mainLayout needs no lookup because it is the root itself.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final WebView webView1;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar prgLoading,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainLayout = mainLayout;
    this.prgLoading = prgLoading;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // mainLayout is rootView cast to RelativeLayout, so it and getRoot return the same object.
      // Since it is not looked up, id is not changed, and a root that is not a RelativeLayout
      // throws ClassCastException here, before prgLoading is checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.prgLoading;
      ProgressBar prgLoading = rootView.findViewById(id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, divider, mainLayout,
          prgLoading, webView1);
    }
    // id here is R.id.divider, R.id.prgLoading or R.id.webView1, whichever was assigned last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
