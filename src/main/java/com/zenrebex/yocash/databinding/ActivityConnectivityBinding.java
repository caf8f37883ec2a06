/*
 * Binds the activity_connectivity layout, a ConstraintLayout root with one required TextView, and
 * throws NullPointerException naming status when that view is absent.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ActivityConnectivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child the binding exposes; it must be a TextView in the layout.
   */
  @NonNull
  public final TextView status;

  private ActivityConnectivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only contributes layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_connectivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break here can only mean status is missing.
    missingId: {
      id = R.id.status;
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityConnectivityBinding((ConstraintLayout) rootView, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
