/*
 * Binds the group_layout_sample layout, whose RelativeLayout root must contain views with the ids
 * view11 and view13. bind returns the binding when both are found and otherwise throws, naming the
 * first one missing.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class GroupLayoutSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View view11;

  @NonNull
  public final View view13;

  private GroupLayoutSampleBinding(@NonNull RelativeLayout rootView, @NonNull View view11,
      @NonNull View view13) {
    this.rootView = rootView;
    this.view11 = view11;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLayoutSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. A true
   * attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static GroupLayoutSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_layout_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLayoutSampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // view11 is checked first, so when both views are absent the message names view11.
    missingId: {
      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new GroupLayoutSampleBinding((RelativeLayout) rootView, view11, view13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
