/*
 * Binds the layout_category layout: a RelativeLayout root holding a Volley NetworkImageView and a
 * TextView. inflate creates the tree and calls bind, which finds cateImg and item_title by ID and
 * builds the holder. A missing child makes bind throw a NullPointerException naming that ID.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.zenrebex.yocash.R;

public final class LayoutCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root from getRoot. bind takes it from a cast rather than an ID lookup.
   */
  @NonNull
  public final RelativeLayout catLayout;

  @NonNull
  public final NetworkImageView cateImg;

  @NonNull
  public final TextView itemTitle;

  private LayoutCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout catLayout, @NonNull NetworkImageView cateImg,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.catLayout = catLayout;
    this.cateImg = cateImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. Attaching is done below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when both children exist.
      RelativeLayout catLayout = (RelativeLayout) rootView;

      id = R.id.cateImg;
      NetworkImageView cateImg = rootView.findViewById(R.id.cateImg);
      if (cateImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      return new LayoutCategoryBinding((RelativeLayout) rootView, catLayout, cateImg, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
