/*
 * Binds the activity_bookmark_list layout, whose root is a RelativeLayout, to typed fields.
 * Inflate creates the tree and passes its root to bind, which finds the child views by ID and
 * builds the binding only when all are present. A missing ID raises a NullPointerException naming
 * it.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ActivityBookmarkListBinding implements ViewBinding {
  /**
   * Set from the view given to bind and returned by getRoot; it is the same object as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPlay;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBookmarkListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPlay, @NonNull View divider, @NonNull TextView emptyMsg,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.divider = divider;
    this.emptyMsg = emptyMsg;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bookmark_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPlay;
      TextView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyMsg;
      TextView emptyMsg = rootView.findViewById(id);
      if (emptyMsg == null) {
        break missingId;
      }

      // The root itself is used here, not a lookup, so this needs no ID check. If the root is not
      // a RelativeLayout, this cast throws ClassCastException before recyclerView is ever looked
      // up.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityBookmarkListBinding((RelativeLayout) rootView, btnPlay, divider, emptyMsg,
          mainLayout, recyclerView);
    }
    // Here id holds the ID whose lookup returned null, because the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
