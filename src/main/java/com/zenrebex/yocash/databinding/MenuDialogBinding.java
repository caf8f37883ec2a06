/*
 * Binds menu_dialog, a RelativeLayout root holding imageView3, a ListView named listview and a
 * ConstraintLayout named relativeLayout2. Both inflate methods end in bind, which checks the three
 * IDs in order and throws on the first one not found.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ListView listview;

  /**
   * Typed as ConstraintLayout. The view with ID relativeLayout2 must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  private MenuDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView3,
      @NonNull ListView listview, @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.listview = listview;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id holds the last ID tried. If imageView3 and listview are found but relativeLayout2 is not,
    // the exception names relativeLayout2.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Reached only after all three views are found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new MenuDialogBinding((RelativeLayout) rootView, imageView3, listview,
          relativeLayout2);
    }
    // The exception is raised instead of returning a binding with a null field, and its message
    // carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
