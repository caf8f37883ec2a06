/*
 * Binds lyt_leaderboard, a LinearLayout root holding a CircleImageView, an inner LinearLayout
 * named lytimg, and name, rank and score text views. Both inflate methods end in bind. bind looks
 * up the five IDs in a fixed order and throws on the first missing one, so every field of a
 * returned binding holds a view.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.CircleImageView;

public final class LytLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView. If the view under imgProfile has another class, the assignment in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout lytimg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  private LytLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout lytimg,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.lytimg = lytimg;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The separate addView call requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lyt_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytLeaderboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order is imgProfile, lytimg, tvName, tvRank, tvScore. If tvName and tvScore are both
    // absent, only tvName is reported.
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lytimg;
      LinearLayout lytimg = rootView.findViewById(id);
      if (lytimg == null) {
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

      // Runs only when all five lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LytLeaderboardBinding((LinearLayout) rootView, imgProfile, lytimg, tvName, tvRank,
          tvScore);
    }
    // The numeric ID is turned into its resource name for the message, so the failure points at
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
