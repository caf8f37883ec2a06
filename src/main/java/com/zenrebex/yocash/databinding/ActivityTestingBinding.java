/*
 * Binds the activity_testing layout, a LinearLayout root holding one Button, button2. inflate
 * builds the tree, and bind looks up R.id.button2, throwing a NullPointerException with that id's
 * name if it is absent.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ActivityTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button2;

  /**
   * Private; bind calls it only with a non-null button.
   */
  private ActivityTestingBinding(@NonNull LinearLayout rootView, @NonNull Button button2) {
    this.rootView = rootView;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind needs; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      // This requires the layout's top view to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityTestingBinding((LinearLayout) rootView, button2);
    }
    // Reached only when button2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
