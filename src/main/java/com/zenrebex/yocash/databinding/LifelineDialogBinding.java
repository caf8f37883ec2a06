/*
 * Binds lifeline_dialog, a LinearLayout root holding a divider view and two text views, message
 * and ok. Both inflate methods end in bind, which looks up the three IDs in order and throws on
 * the first one missing.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class LifelineDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView ok;

  private LifelineDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView message, @NonNull TextView ok) {
    this.rootView = rootView;
    this.divider = divider;
    this.message = message;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifelineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifelineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params. With attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.lifeline_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifelineDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order is divider, message, ok. If both divider and ok are missing, only divider
    // is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // Reached only after all three views are found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LifelineDialogBinding((LinearLayout) rootView, divider, message, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
