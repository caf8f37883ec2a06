/*
 * Binds the item_sub layout, whose LinearLayout root contains a RelativeLayout, an ImageView and a
 * TextView. inflate creates the tree and calls bind, which looks up those three children by ID and
 * builds the holder. The first missing child makes bind throw a NullPointerException with its
 * resource name.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ItemSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cell;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as the root returned by getRoot. bind takes it from the root cast, not from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout refBtn;

  @NonNull
  public final TextView textView;

  private ItemSubBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cell,
      @NonNull ImageView imageView, @NonNull LinearLayout refBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cell = cell;
    this.imageView = imageView;
    this.refBtn = refBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cell;
      RelativeLayout cell = rootView.findViewById(R.id.cell);
      if (cell == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as refBtn, so a root that is not a LinearLayout fails this cast with
      // ClassCastException before the textView lookup runs.
      LinearLayout refBtn = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      return new ItemSubBinding((LinearLayout) rootView, cell, imageView, refBtn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
