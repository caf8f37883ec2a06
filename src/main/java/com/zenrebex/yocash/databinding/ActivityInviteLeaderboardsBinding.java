/*
 * Binds the activity_invite_leaderboards layout to sixteen typed fields: a Lottie animation, a
 * back image, a leaderboard RecyclerView, milestone and prize text views, an offer-time text and
 * several containers. inflate builds the tree and passes it to bind. bind walks the ids in field
 * order and aborts at the first missing one with a NullPointerException carrying its resource
 * name; otherwise it hands every view to the private constructor. The frameLayout2 field is the
 * ConstraintLayout root itself, so frameLayout2 and getRoot refer to one object.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrebex.yocash.R;

public final class ActivityInviteLeaderboardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Not found by id: bind assigns the root here, so its type must stay in step with the
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * Typed as TextView, so a Button declared under inviteBtn would also pass, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView inviteBtn;

  /**
   * A plain androidx RecyclerView, unlike the shimmer list in the history layout.
   */
  @NonNull
  public final RecyclerView leaderboardRV;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView milestone1;

  @NonNull
  public final TextView milestone2;

  @NonNull
  public final TextView milestone3;

  @NonNull
  public final TextView offerTime;

  @NonNull
  public final TextView prize1;

  @NonNull
  public final TextView prize2;

  @NonNull
  public final TextView prize3;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityInviteLeaderboardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout frameLayout2, @NonNull FrameLayout frameLayout4,
      @NonNull TextView inviteBtn, @NonNull RecyclerView leaderboardRV,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull TextView milestone1, @NonNull TextView milestone2, @NonNull TextView milestone3,
      @NonNull TextView offerTime, @NonNull TextView prize1, @NonNull TextView prize2,
      @NonNull TextView prize3, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backBtn = backBtn;
    this.frameLayout2 = frameLayout2;
    this.frameLayout4 = frameLayout4;
    this.inviteBtn = inviteBtn;
    this.leaderboardRV = leaderboardRV;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.milestone1 = milestone1;
    this.milestone2 = milestone2;
    this.milestone3 = milestone3;
    this.offerTime = offerTime;
    this.prize1 = prize1;
    this.prize2 = prize2;
    this.prize3 = prize3;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteLeaderboardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's own layout_ attributes have no container to
    // apply to, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteLeaderboardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; addView attaches the view afterwards, and that
    // call throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_invite_leaderboards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteLeaderboardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById covers the root and all descendants and yields null when the id is absent,
      // which sends control to the break.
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

      // Unlike the other fields, this is no lookup: the root cast gives frameLayout2. A root that
      // is not a ConstraintLayout fails here with ClassCastException, after animationView and
      // backBtn have been found.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = rootView.findViewById(id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      TextView inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.leaderboardRV;
      RecyclerView leaderboardRV = rootView.findViewById(id);
      if (leaderboardRV == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // milestone1 to milestone3 and prize1 to prize3 are separate required views, so removing any
      // one of the six from the layout breaks binding.
      id = R.id.milestone1;
      TextView milestone1 = rootView.findViewById(id);
      if (milestone1 == null) {
        break missingId;
      }

      id = R.id.milestone2;
      TextView milestone2 = rootView.findViewById(id);
      if (milestone2 == null) {
        break missingId;
      }

      id = R.id.milestone3;
      TextView milestone3 = rootView.findViewById(id);
      if (milestone3 == null) {
        break missingId;
      }

      id = R.id.offerTime;
      TextView offerTime = rootView.findViewById(id);
      if (offerTime == null) {
        break missingId;
      }

      id = R.id.prize1;
      TextView prize1 = rootView.findViewById(id);
      if (prize1 == null) {
        break missingId;
      }

      id = R.id.prize2;
      TextView prize2 = rootView.findViewById(id);
      if (prize2 == null) {
        break missingId;
      }

      id = R.id.prize3;
      TextView prize3 = rootView.findViewById(id);
      if (prize3 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Casts the root again for rootView, which is the same object already stored as
      // frameLayout2.
      return new ActivityInviteLeaderboardsBinding((ConstraintLayout) rootView, animationView,
          backBtn, frameLayout2, frameLayout4, inviteBtn, leaderboardRV, linearLayout4,
          linearLayout5, milestone1, milestone2, milestone3, offerTime, prize1, prize2, prize3,
          textView8);
    }
    // Reached only by a break. For example, if milestone2 is missing, milestone3 onward are never
    // checked, and the message names id/milestone2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
