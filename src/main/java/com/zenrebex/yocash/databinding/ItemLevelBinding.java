/*
 * Binds the item_level layout by inflating it or taking an already inflated tree, looking up six
 * child views by ID and keeping them as final fields beside the FrameLayout root. Callers either
 * go through inflate, which hands the new tree to bind, or call bind directly on an existing view.
 * The constructor is private, so every instance comes from bind with all references non-null. A
 * missing child stops bind with a NullPointerException naming that ID.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  private ItemLevelBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cell,
      @NonNull ImageView imageView20, @NonNull LinearLayout lockLayout,
      @NonNull LinearLayout progressView, @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cell = cell;
    this.imageView20 = imageView20;
    this.lockLayout = lockLayout;
    this.progressView = progressView;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so attaching stays under this method's control. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing view in lookup order.
    missingId: {
      id = R.id.cell;
      LinearLayout cell = rootView.findViewById(R.id.cell);
      if (cell == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(R.id.imageView20);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      LinearLayout lockLayout = rootView.findViewById(R.id.lockLayout);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearLayout progressView = rootView.findViewById(R.id.progressView);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLevelBinding((FrameLayout) rootView, cell, imageView20, lockLayout,
          progressView, tvScore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
