/*
 * Binds list_item_shimmer, a ConstraintLayout root with three child views typed as plain View. The
 * inflate methods delegate to bind. bind finds user_picture3, user_picture4 and user_picture5 in
 * that order and throws on the first that is absent.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ListItemShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names are camel-cased from the layout IDs; R.id.user_picture3 maps to userPicture3,
   * and likewise for 4 and 5. Any view class is accepted.
   */
  @NonNull
  public final View userPicture3;

  @NonNull
  public final View userPicture4;

  @NonNull
  public final View userPicture5;

  private ListItemShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View userPicture3,
      @NonNull View userPicture4, @NonNull View userPicture5) {
    this.rootView = rootView;
    this.userPicture3 = userPicture3;
    this.userPicture4 = userPicture4;
    this.userPicture5 = userPicture5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens afterwards and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShimmerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the last ID tried. If user_picture3 exists but user_picture4 does not, the message
    // names user_picture4, and user_picture5 is never checked.
    missingId: {
      id = R.id.user_picture3;
      View userPicture3 = rootView.findViewById(id);
      if (userPicture3 == null) {
        break missingId;
      }

      id = R.id.user_picture4;
      View userPicture4 = rootView.findViewById(id);
      if (userPicture4 == null) {
        break missingId;
      }

      id = R.id.user_picture5;
      View userPicture5 = rootView.findViewById(id);
      if (userPicture5 == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ListItemShimmerBinding((ConstraintLayout) rootView, userPicture3, userPicture4,
          userPicture5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
