/*
 * Binds the new_group_dialog layout, a LinearLayout with a create button and an EditText, to typed
 * fields. inflate builds the view tree and hands it to bind, which looks up both children and
 * checks each for null before it calls the private constructor, so the fields are never null.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class NewGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final EditText groupNameBox;

  private NewGroupDialogBinding(@NonNull LinearLayout rootView, @NonNull Button createBtn,
      @NonNull EditText groupNameBox) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.groupNameBox = groupNameBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // manual addView below then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGroupDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // createBtn is checked before groupNameBox, so when both IDs are absent the exception names
      // createBtn.
      id = R.id.createBtn;
      Button createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.groupNameBox;
      EditText groupNameBox = rootView.findViewById(id);
      if (groupNameBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when both
      // children were found.
      return new NewGroupDialogBinding((LinearLayout) rootView, createBtn, groupNameBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
