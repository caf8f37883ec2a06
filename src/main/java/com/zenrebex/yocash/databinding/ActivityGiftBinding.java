/*
 * Binds a layout whose root is a ConstraintLayout to six typed view fields, reached through
 * inflate (which calls bind) or through bind on an existing view. bind looks up each id in order
 * and throws a NullPointerException naming the first one it cannot find, so a constructed instance
 * always has every field set. Unlike the two LinearLayout bindings, no field aliases the root.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.smarteist.autoimageslider.SliderView;
import com.todkars.shimmer.ShimmerRecyclerView;

public final class ActivityGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView historyBtn;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final CardView sliderCard;

  private ActivityGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView historyBtn, @NonNull SliderView imageSlider, @NonNull ImageView imageView11,
      @NonNull ShimmerRecyclerView recyclerView, @NonNull CardView sliderCard) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.historyBtn = historyBtn;
    this.imageSlider = imageSlider;
    this.imageView11 = imageView11;
    this.recyclerView = recyclerView;
    this.sliderCard = sliderCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking every id is reported as missing backBtn.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.historyBtn;
      ImageView historyBtn = rootView.findViewById(id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ShimmerRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sliderCard;
      CardView sliderCard = rootView.findViewById(id);
      if (sliderCard == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeeded.
      return new ActivityGiftBinding((ConstraintLayout) rootView, backBtn, historyBtn, imageSlider,
          imageView11, recyclerView, sliderCard);
    }
    // The message carries the full resource name, e.g. "com.zenrebex.yocash:id/sliderCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
