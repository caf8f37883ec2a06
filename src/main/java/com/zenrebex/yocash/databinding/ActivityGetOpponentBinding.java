/*
 * Holds final, typed references to the required views of one inflated layout whose root is a
 * LinearLayout, including two player slots, a ShimmerRecyclerView and a MoPubView. Instances come
 * only from bind, called directly or through either inflate overload. bind resolves each id in
 * turn, aliases the root as mainLayout, and passes the results to the private constructor. A
 * missing id makes bind throw a NullPointerException naming it, so callers get every view or none.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.todkars.shimmer.ShimmerRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGetOpponentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoPubView adView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Only two flag fields and two player image fields exist here, each tied to its own id, so the
   * slots are fixed at two. layoutImg1/layoutImg2 and lytPlayer1/lytPlayer2 share the same 1 and 2
   * suffixes.
   */
  @NonNull
  public final CircleImageView flag1;

  @NonNull
  public final CircleImageView flag2;

  @NonNull
  public final ImageView imgVs;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout layoutImg1;

  @NonNull
  public final RelativeLayout layoutImg2;

  @NonNull
  public final LinearLayout lytPlayer1;

  @NonNull
  public final LinearLayout lytPlayer2;

  /**
   * Not looked up by id; bind sets it to the root view, so it and getRoot() always refer to one
   * object.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView player1Name;

  @NonNull
  public final TextView player2Name;

  @NonNull
  public final CircleImageView playerImg1;

  @NonNull
  public final CircleImageView playerImg2;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Button searchPlayerBtn;

  @NonNull
  public final TextView textView;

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
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private ActivityGetOpponentBinding(@NonNull LinearLayout rootView, @NonNull MoPubView adView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backBtn,
      @NonNull CardView cardView, @NonNull LinearLayout contentLayout,
      @NonNull CircleImageView flag1, @NonNull CircleImageView flag2, @NonNull ImageView imgVs,
      @NonNull ImageView infoBtn, @NonNull TextView label, @NonNull RelativeLayout layoutImg1,
      @NonNull RelativeLayout layoutImg2, @NonNull LinearLayout lytPlayer1,
      @NonNull LinearLayout lytPlayer2, @NonNull LinearLayout mainLayout,
      @NonNull TextView player1Name, @NonNull TextView player2Name,
      @NonNull CircleImageView playerImg1, @NonNull CircleImageView playerImg2,
      @NonNull ShimmerRecyclerView recyclerView, @NonNull LinearLayout searchLayout,
      @NonNull Button searchPlayerBtn, @NonNull TextView textView,
      @NonNull RelativeLayout timerLayout, @NonNull ConstraintLayout toolBar,
      @NonNull TextView tvSearch, @NonNull TextView tvSec, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.adView = adView;
    this.animationView = animationView;
    this.backBtn = backBtn;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.imgVs = imgVs;
    this.infoBtn = infoBtn;
    this.label = label;
    this.layoutImg1 = layoutImg1;
    this.layoutImg2 = layoutImg2;
    this.lytPlayer1 = lytPlayer1;
    this.lytPlayer2 = lytPlayer2;
    this.mainLayout = mainLayout;
    this.player1Name = player1Name;
    this.player2Name = player2Name;
    this.playerImg1 = playerImg1;
    this.playerImg2 = playerImg2;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchPlayerBtn = searchPlayerBtn;
    this.textView = textView;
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
  public static ActivityGetOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_opponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is checked by bind like any other view, so a layout resource
    // lacking one of these ids fails here with the missing-view exception.
    return bind(root);
  }

  @NonNull
  public static ActivityGetOpponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id gets reported: with both imgVs and textView missing, the
      // message names imgVs because it is checked first.
      id = R.id.adView;
      MoPubView adView = rootView.findViewById(id);
      if (adView == null) {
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

      id = R.id.imgVs;
      ImageView imgVs = rootView.findViewById(id);
      if (imgVs == null) {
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

      id = R.id.layoutImg1;
      RelativeLayout layoutImg1 = rootView.findViewById(id);
      if (layoutImg1 == null) {
        break missingId;
      }

      id = R.id.layoutImg2;
      RelativeLayout layoutImg2 = rootView.findViewById(id);
      if (layoutImg2 == null) {
        break missingId;
      }

      id = R.id.lytPlayer1;
      LinearLayout lytPlayer1 = rootView.findViewById(id);
      if (lytPlayer1 == null) {
        break missingId;
      }

      id = R.id.lytPlayer2;
      LinearLayout lytPlayer2 = rootView.findViewById(id);
      if (lytPlayer2 == null) {
        break missingId;
      }

      // Taken straight from rootView rather than from an id, so it can never be the missing view.
      // The cast runs only after every lookup above it has succeeded.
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

      id = R.id.recyclerView;
      ShimmerRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      // The id is spelled tv_time_left while the field is tvTimeLeft; likewise player1_name and
      // player2_name map to player1Name and player2Name.
      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view; rootView is cast to LinearLayout again
      // for the root field.
      return new ActivityGetOpponentBinding((LinearLayout) rootView, adView, animationView, backBtn,
          cardView, contentLayout, flag1, flag2, imgVs, infoBtn, label, layoutImg1, layoutImg2,
          lytPlayer1, lytPlayer2, mainLayout, player1Name, player2Name, playerImg1, playerImg2,
          recyclerView, searchLayout, searchPlayerBtn, textView, timerLayout, toolBar, tvSearch,
          tvSec, tvTimeLeft);
    }
    // This names the first missing view, e.g. "Missing required view with ID:
    // com.zenrebex.yocash:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on bind and both inflate overloads, which never hand
    // back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
