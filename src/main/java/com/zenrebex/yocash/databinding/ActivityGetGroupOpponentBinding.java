/*
 * Wraps one inflated layout whose root is a LinearLayout and keeps a final, typed reference to
 * each of its required child views, so callers skip repeated lookups. The constructor is private,
 * so instances come only from inflate or bind. Both inflate overloads end in bind, which resolves
 * every id in a fixed order and then hands all the views to the constructor. If any id is absent,
 * bind throws a NullPointerException naming the first missing one, so a half-filled instance never
 * exists. Every field is set once and never reassigned.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrebex.yocash.R;
import com.mopub.mobileads.MoPubView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGetGroupOpponentBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; mainLayout holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoPubView adView;

  @NonNull
  public final LinearLayout alertLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * flag1 through flag4 and playerImg1 through playerImg4 are eight separate CircleImageView
   * fields, each bound to its own id. Changing how many slots the layout has means adding or
   * removing fields here, in the constructor and in bind together.
   */
  @NonNull
  public final CircleImageView flag1;

  @NonNull
  public final CircleImageView flag2;

  @NonNull
  public final CircleImageView flag3;

  @NonNull
  public final CircleImageView flag4;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView label;

  /**
   * Unlike the other fields, this is not found by id: bind assigns it the root view itself, so
   * mainLayout and getRoot() are the same object in every instance.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Bound from the snake_case id player1_name; the same mapping gives player2Name to player4Name,
   * and tvTimeLeft comes from tv_time_left.
   */
  @NonNull
  public final TextView player1Name;

  @NonNull
  public final TextView player2Name;

  @NonNull
  public final TextView player3Name;

  @NonNull
  public final TextView player4Name;

  @NonNull
  public final CircleImageView playerImg1;

  @NonNull
  public final CircleImageView playerImg2;

  @NonNull
  public final CircleImageView playerImg3;

  @NonNull
  public final CircleImageView playerImg4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Button searchPlayerBtn;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Private, so the only way to build one is through bind, which has already checked that none of
   * these arguments is null.
   */
  private ActivityGetGroupOpponentBinding(@NonNull LinearLayout rootView, @NonNull MoPubView adView,
      @NonNull LinearLayout alertLayout, @NonNull LottieAnimationView animationView,
      @NonNull ImageView backBtn, @NonNull CardView cardView, @NonNull LinearLayout contentLayout,
      @NonNull CircleImageView flag1, @NonNull CircleImageView flag2, @NonNull CircleImageView flag3,
      @NonNull CircleImageView flag4, @NonNull ImageView infoBtn, @NonNull TextView label,
      @NonNull LinearLayout mainLayout, @NonNull TextView player1Name, @NonNull TextView player2Name,
      @NonNull TextView player3Name, @NonNull TextView player4Name, @NonNull CircleImageView playerImg1,
      @NonNull CircleImageView playerImg2, @NonNull CircleImageView playerImg3,
      @NonNull CircleImageView playerImg4, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchLayout, @NonNull Button searchPlayerBtn,
      @NonNull RelativeLayout timerLayout, @NonNull ConstraintLayout toolBar,
      @NonNull TextView tvSearch, @NonNull TextView tvSec, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.adView = adView;
    this.alertLayout = alertLayout;
    this.animationView = animationView;
    this.backBtn = backBtn;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.flag4 = flag4;
    this.infoBtn = infoBtn;
    this.label = label;
    this.mainLayout = mainLayout;
    this.player1Name = player1Name;
    this.player2Name = player2Name;
    this.player3Name = player3Name;
    this.player4Name = player4Name;
    this.playerImg1 = playerImg1;
    this.playerImg2 = playerImg2;
    this.playerImg3 = playerImg3;
    this.playerImg4 = playerImg4;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.searchPlayerBtn = searchPlayerBtn;
    this.timerLayout = timerLayout;
    this.toolBar = toolBar;
    this.tvSearch = tvSearch;
    this.tvSec = tvSec;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetGroupOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetGroupOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_group_opponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete instance or throws, so this overload never returns a partly
    // bound object.
    return bind(root);
  }

  @NonNull
  public static ActivityGetGroupOpponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, and that order decides which id the exception reports. For
      // example, if both flag3 and tvSec were absent, bind would stop at flag3 and never look for
      // tvSec.
      id = R.id.adView;
      MoPubView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.alertLayout;
      LinearLayout alertLayout = rootView.findViewById(id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flag1;
      CircleImageView flag1 = rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      CircleImageView flag2 = rootView.findViewById(id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.flag3;
      CircleImageView flag3 = rootView.findViewById(id);
      if (flag3 == null) {
        break missingId;
      }

      id = R.id.flag4;
      CircleImageView flag4 = rootView.findViewById(id);
      if (flag4 == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      ImageView infoBtn = rootView.findViewById(id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // No lookup and no null check here. If every earlier lookup succeeded but the root is not a
      // LinearLayout, this cast throws ClassCastException instead of the missing-view
      // NullPointerException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.player1_name;
      TextView player1Name = rootView.findViewById(id);
      if (player1Name == null) {
        break missingId;
      }

      id = R.id.player2_name;
      TextView player2Name = rootView.findViewById(id);
      if (player2Name == null) {
        break missingId;
      }

      id = R.id.player3_name;
      TextView player3Name = rootView.findViewById(id);
      if (player3Name == null) {
        break missingId;
      }

      id = R.id.player4_name;
      TextView player4Name = rootView.findViewById(id);
      if (player4Name == null) {
        break missingId;
      }

      id = R.id.playerImg1;
      CircleImageView playerImg1 = rootView.findViewById(id);
      if (playerImg1 == null) {
        break missingId;
      }

      id = R.id.playerImg2;
      CircleImageView playerImg2 = rootView.findViewById(id);
      if (playerImg2 == null) {
        break missingId;
      }

      id = R.id.playerImg3;
      CircleImageView playerImg3 = rootView.findViewById(id);
      if (playerImg3 == null) {
        break missingId;
      }

      id = R.id.playerImg4;
      CircleImageView playerImg4 = rootView.findViewById(id);
      if (playerImg4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchPlayerBtn;
      Button searchPlayerBtn = rootView.findViewById(id);
      if (searchPlayerBtn == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      RelativeLayout timerLayout = rootView.findViewById(id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = rootView.findViewById(id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again here to fill the rootView
      // field.
      return new ActivityGetGroupOpponentBinding((LinearLayout) rootView, adView, alertLayout,
          animationView, backBtn, cardView, contentLayout, flag1, flag2, flag3, flag4, infoBtn,
          label, mainLayout, player1Name, player2Name, player3Name, player4Name, playerImg1,
          playerImg2, playerImg3, playerImg4, progressBar, searchLayout, searchPlayerBtn,
          timerLayout, toolBar, tvSearch, tvSec, tvTimeLeft);
    }
    // getResourceName returns package:type/entry, e.g. "com.zenrebex.yocash:id/adView", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
