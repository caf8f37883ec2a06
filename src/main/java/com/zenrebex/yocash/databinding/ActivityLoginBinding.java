/*
 * Holds typed references to the views of the activity_login layout, under a FrameLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves eight child ids in order and
 * creates the holder only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id. The fields are final, so a new view tree needs a new bind.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrebex.yocash.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout loginLyt;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView rooted;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The constructor is private; bind is its only caller and passes it only views that have each
   * passed a null check.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView2,
      @NonNull LottieAnimationView loadingView, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout loginLyt, @NonNull ImageView logo, @NonNull CardView rooted,
      @NonNull TextView textView11, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.loadingView = loadingView;
    this.loginLayout = loginLayout;
    this.loginLyt = loginLyt;
    this.logo = logo;
    this.rooted = rooted;
    this.textView11 = textView11;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflating with no parent and no attachment, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view by itself, which keeps the returned view the layout's root;
   * attaching is done afterwards, only for a true flag, and then parent must be non-null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // loadingView must be a LottieAnimationView; a view of another class with this id throws a
      // ClassCastException at this assignment instead of the missing-view error.
      id = R.id.loadingView;
      LottieAnimationView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.loginLyt;
      LinearLayout loginLyt = rootView.findViewById(id);
      if (loginLyt == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rooted;
      CardView rooted = rootView.findViewById(id);
      if (rooted == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws a
      // ClassCastException even after all eight lookups pass.
      return new ActivityLoginBinding((FrameLayout) rootView, imageView2, loadingView, loginLayout,
          loginLyt, logo, rooted, textView11, tvPrivacy);
    }
    // Example: if imageView2 through logo are found and rooted is absent, id holds R.id.rooted and
    // the message names that resource; textView11 and tvPrivacy are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
