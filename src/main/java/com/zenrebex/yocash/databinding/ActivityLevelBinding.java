/*
 * Holds typed references to the views of the activity_level layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order and builds the holder only when every lookup succeeds; the first missing id ends the
 * search and is reported in a NullPointerException. getRoot returns the same tree that the fields
 * point into.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * This is the same object as the root, because bind casts the root view instead of looking it
   * up, so getRoot and this field refer to one view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlert;

  private ActivityLevelBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout layout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAlert) {
    this.rootView = rootView;
    this.divider = divider;
    this.layout = layout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout params; attaching
   * happens afterwards and only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException rather than with
      // the missing-view exception.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      return new ActivityLevelBinding((RelativeLayout) rootView, divider, layout, progressBar,
          recyclerView, tvAlert);
    }
    // Example: if divider is found and progressBar is absent, id still holds R.id.progressBar, so
    // the message ends with that id's full resource name and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
