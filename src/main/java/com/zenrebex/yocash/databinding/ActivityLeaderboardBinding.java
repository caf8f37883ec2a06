/*
 * Binds the activity_leaderboard layout, rooted in a RelativeLayout, to sixteen typed views. They
 * include a MoPub banner inside an ad container, a profile image, rank, name and score texts, a
 * spinner, a progress bar, a RecyclerView and toolbar pieces. Either inflate overload produces the
 * tree and calls bind, which resolves each id in field order and throws a NullPointerException
 * naming the first absent one. Only after every lookup succeeds does the private constructor store
 * the views, so the public fields are never null.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.CircleImageView;
import com.mopub.mobileads.MoPubView;

public final class ActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView backBtn;

  /**
   * The MoPubView is required like every other field, so a layout without banner_AdView cannot be
   * bound at all.
   */
  @NonNull
  public final MoPubView bannerAdView;

  @NonNull
  public final View divider;

  /**
   * CircleImageView is the app's helper class, so the layout must declare that class or a subclass
   * under imgProfile.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout lytimg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rankLyt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as AppCompatSpinner, so a plain framework Spinner under this id would fail the
   * assignment in bind.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ImageView backBtn,
      @NonNull MoPubView bannerAdView, @NonNull View divider, @NonNull CircleImageView imgProfile,
      @NonNull TextView label, @NonNull RelativeLayout lytimg, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rankLyt, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSpinner spinner, @NonNull ConstraintLayout toolBar,
      @NonNull TextView tvAlert, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.backBtn = backBtn;
    this.bannerAdView = bannerAdView;
    this.divider = divider;
    this.imgProfile = imgProfile;
    this.label = label;
    this.lytimg = lytimg;
    this.progressBar = progressBar;
    this.rankLyt = rankLyt;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.toolBar = toolBar;
    this.tvAlert = tvAlert;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's own layout_ attributes have no container to
    // apply to, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching waits for addView, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and its whole subtree, returning null when no view has the
      // id, which leads to the break.
      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // The resource keeps the spelling banner_AdView while the field is bannerAdView, so a rename
      // in the layout must be made here.
      id = R.id.banner_AdView;
      MoPubView bannerAdView = rootView.findViewById(id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lytimg;
      RelativeLayout lytimg = rootView.findViewById(id);
      if (lytimg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // rankLyt and lytimg are both RelativeLayout containers nested under the RelativeLayout
      // root.
      id = R.id.rankLyt;
      RelativeLayout rankLyt = rootView.findViewById(id);
      if (rankLyt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // A ConstraintLayout nested inside a RelativeLayout root; the assignment fails if the layout uses
      // another container here.
      ConstraintLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all sixteen lookups succeed, so a missing
      // view is reported before a wrong root class.
      return new ActivityLeaderboardBinding((RelativeLayout) rootView, adLayout, backBtn,
          bannerAdView, divider, imgProfile, label, lytimg, progressBar, rankLyt, recyclerView,
          spinner, toolBar, tvAlert, tvName, tvRank, tvScore);
    }
    // Reached only through a break. For example, if spinner is absent, toolBar and the four text
    // views are never looked up, and the message ends in id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
