/*
 * Binds the users_sample_row layout, a LinearLayout root holding an ImageView and two TextViews,
 * to typed fields. inflate creates the tree and calls bind, which resolves image, name and rank in
 * that order and throws on the first one absent. The private constructor is reached only when all
 * three are found.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class UsersSampleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  private UsersSampleRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView rank) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersSampleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersSampleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the row is added to parent after inflation, so parent must then
    // be non-null; passing false leaves attaching to the caller, which is the usual pattern for
    // list rows.
    View root = inflater.inflate(R.layout.users_sample_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersSampleRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws a ClassCastException here,
      // after all three lookups have succeeded.
      return new UsersSampleRowBinding((LinearLayout) rootView, image, name, rank);
    }
    // id holds the last lookup tried; with image and name present but rank absent, the message
    // names the rank resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
