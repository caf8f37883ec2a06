/*
 * Holds typed references to the views of the activity_user_statistics layout so callers can reach
 * them without repeated lookups. A caller gets an instance from one of the two inflate methods,
 * which build the view tree from the layout resource, or from bind, when the tree already exists.
 * Both inflate paths end in bind. bind finds each required child by id and throws at the first one
 * absent; otherwise it hands them all to the private constructor, which only stores them, and
 * getRoot returns the top RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.AudienceProgress;
import com.zenrebex.yocash.helper.CircleImageView;
import com.mopub.mobileads.MoPubView;

/**
 * All view fields are final and set once in the constructor, so a binding keeps pointing at the
 * views of the tree it was made from.
 */
public final class ActivityUserStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The MoPub banner view found under R.id.banner_AdView.
   */
  @NonNull
  public final MoPubView bannerAdView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AudienceProgress progress;

  @NonNull
  public final ProgressBar strongProgress;

  @NonNull
  public final TextView tvAttended;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvCorrectP;

  @NonNull
  public final TextView tvInCorrect;

  @NonNull
  public final TextView tvInCorrectP;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStrongCate;

  @NonNull
  public final TextView tvStrongRatio;

  @NonNull
  public final TextView tvWeakCate;

  @NonNull
  public final TextView tvWeakRatio;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ProgressBar weakProgress;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityUserStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull MoPubView bannerAdView, @NonNull View divider, @NonNull RelativeLayout imgLayout,
      @NonNull CircleImageView imgProfile, @NonNull AudienceProgress progress,
      @NonNull ProgressBar strongProgress, @NonNull TextView tvAttended, @NonNull TextView tvCoin,
      @NonNull TextView tvCorrect, @NonNull TextView tvCorrectP, @NonNull TextView tvInCorrect,
      @NonNull TextView tvInCorrectP, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvScore, @NonNull TextView tvStrongCate, @NonNull TextView tvStrongRatio,
      @NonNull TextView tvWeakCate, @NonNull TextView tvWeakRatio, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull ProgressBar weakProgress) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.divider = divider;
    this.imgLayout = imgLayout;
    this.imgProfile = imgProfile;
    this.progress = progress;
    this.strongProgress = strongProgress;
    this.tvAttended = tvAttended;
    this.tvCoin = tvCoin;
    this.tvCorrect = tvCorrect;
    this.tvCorrectP = tvCorrectP;
    this.tvInCorrect = tvInCorrect;
    this.tvInCorrectP = tvInCorrectP;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvStrongCate = tvStrongCate;
    this.tvStrongRatio = tvStrongRatio;
    this.tvWeakCate = tvWeakCate;
    this.tvWeakRatio = tvWeakRatio;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.weakProgress = weakProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root stands alone until the caller adds it
   * somewhere, for example with setContentView.
   */
  @NonNull
  public static ActivityUserStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false and then added by hand when attachToParent is
   * true. Passing parent still lets the inflater build layout params for the root. If
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityUserStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 23 child views by id inside rootView and returns them bound, or throws if any is
   * missing.
   */
  @NonNull
  public static ActivityUserStatisticsBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error message.
    int id;
    // A break from this labeled block skips the return at its end and falls through to the error
    // code below. At that point id still holds the id of the lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // Only the first one found absent appears in the message.
      id = R.id.banner_AdView;
      // findViewById infers its result type from the assignment. If the id exists but belongs to a
      // different kind of view, this throws a ClassCastException instead of reaching the
      // missing-view error.
      MoPubView bannerAdView = rootView.findViewById(id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      RelativeLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.progress;
      // AudienceProgress comes from the app's helper package. Like the others, it must be present
      // under R.id.progress.
      AudienceProgress progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.strongProgress;
      ProgressBar strongProgress = rootView.findViewById(id);
      if (strongProgress == null) {
        break missingId;
      }

      id = R.id.tvAttended;
      TextView tvAttended = rootView.findViewById(id);
      if (tvAttended == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvCorrectP;
      TextView tvCorrectP = rootView.findViewById(id);
      if (tvCorrectP == null) {
        break missingId;
      }

      id = R.id.tvInCorrect;
      TextView tvInCorrect = rootView.findViewById(id);
      if (tvInCorrect == null) {
        break missingId;
      }

      id = R.id.tvInCorrectP;
      TextView tvInCorrectP = rootView.findViewById(id);
      if (tvInCorrectP == null) {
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

      id = R.id.tvStrongCate;
      TextView tvStrongCate = rootView.findViewById(id);
      if (tvStrongCate == null) {
        break missingId;
      }

      id = R.id.tvStrongRatio;
      TextView tvStrongRatio = rootView.findViewById(id);
      if (tvStrongRatio == null) {
        break missingId;
      }

      id = R.id.tvWeakCate;
      TextView tvWeakCate = rootView.findViewById(id);
      if (tvWeakCate == null) {
        break missingId;
      }

      id = R.id.tvWeakRatio;
      TextView tvWeakRatio = rootView.findViewById(id);
      if (tvWeakRatio == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // weakProgress is the last check, so passing it means all 23 views were found.
      id = R.id.weakProgress;
      ProgressBar weakProgress = rootView.findViewById(id);
      if (weakProgress == null) {
        break missingId;
      }

      // Casts rootView only after every child was found. A root that is not a RelativeLayout fails
      // here with a ClassCastException.
      return new ActivityUserStatisticsBinding((RelativeLayout) rootView, bannerAdView, divider,
          imgLayout, imgProfile, progress, strongProgress, tvAttended, tvCoin, tvCorrect, tvCorrectP,
          tvInCorrect, tvInCorrectP, tvName, tvRank, tvScore, tvStrongCate, tvStrongRatio,
          tvWeakCate, tvWeakRatio, view1, view2, view3, weakProgress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, for example one ending in id/tvRank if the rank text view
    // were absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
