/*
 * Binds the toolbar_layout layout, a ConstraintLayout root with two ImageViews and a TextView, to
 * typed fields. inflate builds the tree and passes the root to bind, which looks up backBtn,
 * infoBtn and label in that order. bind throws a NullPointerException naming the first one absent.
 * The toolBar field is not looked up; it is the root view itself.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView label;

  /**
   * Refers to the same object as rootView and getRoot(), because bind assigns both from the one
   * root without a lookup.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView infoBtn, @NonNull TextView label, @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.infoBtn = infoBtn;
    this.label = label;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can build layout params from it without
    // attaching; a true flag then calls addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      ImageView infoBtn = rootView.findViewById(id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Only a cast, with no id check, so this can never break out; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      ConstraintLayout toolBar = (ConstraintLayout) rootView;

      return new ToolbarLayoutBinding((ConstraintLayout) rootView, backBtn, infoBtn, label,
          toolBar);
    }
    // Only the three child lookups can reach this; id names whichever of backBtn, infoBtn or label
    // was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
