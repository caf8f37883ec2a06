/*
 * Binds the image_slider_layout_item layout, a FrameLayout root holding a nested FrameLayout, an
 * image and a text view. inflate feeds bind, which looks up all three children by id. bind either
 * returns the binding or throws, naming the first missing id.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ImageSliderLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A second FrameLayout inside the root, looked up by the id fl_shadow_container. The root itself
   * is held separately in rootView.
   */
  @NonNull
  public final FrameLayout flShadowContainer;

  @NonNull
  public final ImageView ivAutoImageSlider;

  @NonNull
  public final TextView tvAutoImageSlider;

  private ImageSliderLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flShadowContainer, @NonNull ImageView ivAutoImageSlider,
      @NonNull TextView tvAutoImageSlider) {
    this.rootView = rootView;
    this.flShadowContainer = flShadowContainer;
    this.ivAutoImageSlider = ivAutoImageSlider;
    this.tvAutoImageSlider = tvAutoImageSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root LayoutParams from that parent.
   * Attaching happens only through addView when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order decides which id is reported: with both the image and the text view missing, id holds
    // R.id.iv_auto_image_slider when control leaves the block.
    missingId: {
      id = R.id.fl_shadow_container;
      FrameLayout flShadowContainer = rootView.findViewById(id);
      if (flShadowContainer == null) {
        break missingId;
      }

      id = R.id.iv_auto_image_slider;
      ImageView ivAutoImageSlider = rootView.findViewById(id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      id = R.id.tv_auto_image_slider;
      TextView tvAutoImageSlider = rootView.findViewById(id);
      if (tvAutoImageSlider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a FrameLayout.
      return new ImageSliderLayoutItemBinding((FrameLayout) rootView, flShadowContainer,
          ivAutoImageSlider, tvAutoImageSlider);
    }
    // The message ends with the full resource name of the missing id, such as one ending in
    // id/tv_auto_image_slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
