/*
 * Binds lucky_wheel_layout, a FrameLayout root holding a cursor ImageView and a PielView. Both
 * inflate methods end in bind, which requires both IDs to be present and otherwise throws, naming
 * the first one missing.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.SpinWheel.PielView;

public final class LuckyWheelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cursorView;

  /**
   * Typed as PielView. findViewById returns a generic type, so if the view under this ID has
   * another class, the assignment in bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final PielView pieView;

  private LuckyWheelLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cursorView,
      @NonNull PielView pieView) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.pieView = pieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The separate addView call needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lucky_wheel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyWheelLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // cursorView is checked before pieView. If both are absent, the exception names cursorView.
    missingId: {
      id = R.id.cursorView;
      ImageView cursorView = rootView.findViewById(id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.pieView;
      PielView pieView = rootView.findViewById(id);
      if (pieView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new LuckyWheelLayoutBinding((FrameLayout) rootView, cursorView, pieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
