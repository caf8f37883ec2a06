/*
 * Binds the activity_category layout to a holder for its banner, divider, progress bar,
 * RecyclerView, SwipeRefreshLayout and empty-list text. bind checks six children by id and throws
 * NullPointerException naming the first one that is absent. The root itself must be a
 * RelativeLayout, and it fills both getRoot and the layout field. The inflate overloads only
 * inflate the layout and delegate to bind.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.mopub.mobileads.MoPubView;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MoPubView bannerAdView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtblanklist;

  private ActivityCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull MoPubView bannerAdView, @NonNull View divider, @NonNull RelativeLayout layout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView txtblanklist) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.divider = divider;
    this.layout = layout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.txtblanklist = txtblanklist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attach is false here; addView below performs the
    // attach, so the inflated root is returned rather than parent.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_AdView;
      MoPubView bannerAdView = rootView.findViewById(R.id.banner_AdView);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // No lookup and no id update here; the cast throws ClassCastException if the root is some
      // other view group, before any later child is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children of the root.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtblanklist;
      TextView txtblanklist = rootView.findViewById(R.id.txtblanklist);
      if (txtblanklist == null) {
        break missingId;
      }

      // Both rootView and layout get the root, so getRoot() == layout holds for every instance.
      return new ActivityCategoryBinding((RelativeLayout) rootView, bannerAdView, divider, layout,
          progressBar, recyclerView, swipeLayout, txtblanklist);
    }
    // Converts the int id to its resource name, so the message reads like ...:id/txtblanklist
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
