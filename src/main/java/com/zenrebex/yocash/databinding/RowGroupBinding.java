/*
 * Gives typed access to the views of the row_group layout. inflate builds the view tree and passes
 * its root to bind, which finds each required child by id and throws if any is absent. The result
 * keeps direct references to the views, so callers need no further findViewById calls. The root
 * must be a RelativeLayout, and the five children are checked in a fixed order, so the first
 * absent one in that order is the one reported.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class RowGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupMembers;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final LinearLayout rowlayout;

  @NonNull
  public final View view10;

  /**
   * Private, so bind is the only way to build an instance, and every field then refers to a view
   * that was actually found.
   */
  private RowGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupMembers,
      @NonNull TextView groupName, @NonNull Button joinBtn, @NonNull LinearLayout rowlayout,
      @NonNull View view10) {
    this.rootView = rootView;
    this.groupMembers = groupMembers;
    this.groupName = groupName;
    this.joinBtn = joinBtn;
    this.rowlayout = rowlayout;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it yet. Attaching happens explicitly below, so callers passing true must also
    // pass a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.row_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.groupMembers;
      TextView groupMembers = rootView.findViewById(id);
      if (groupMembers == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.joinBtn;
      Button joinBtn = rootView.findViewById(id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.rowlayout;
      LinearLayout rowlayout = rootView.findViewById(id);
      if (rowlayout == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      return new RowGroupBinding((RelativeLayout) rootView, groupMembers, groupName, joinBtn,
          rowlayout, view10);
    }
    // Reached only through a break, so id holds the last id tried; if groupMembers is found but
    // groupName is not, the message names the groupName resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
