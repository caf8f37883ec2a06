/*
 * Wraps the activity_history layout so callers reach its one ShimmerRecyclerView through a typed
 * field instead of repeated lookups. inflate builds the view tree and hands it to bind. bind finds
 * the list under the root, or throws a NullPointerException naming the missing id. Only then does
 * the private constructor store the root and the list.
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
import com.todkars.shimmer.ShimmerRecyclerView;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters to the root, and attaching happens in the next
    // step. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The assignment throws ClassCastException, not the message below, if the layout declares
      // another view class under this id.
      ShimmerRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Turns the numeric id into a readable name of the form package:id/recyclerView for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
