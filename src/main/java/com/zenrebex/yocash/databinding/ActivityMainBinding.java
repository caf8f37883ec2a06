/*
 * Holds typed references to the views of the activity_main layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that layout and hands its root to bind. bind
 * looks up twenty-five child ids in order and constructs the holder only when all are found; the
 * first missing id becomes a NullPointerException that names it. One field, mainLayout, is not
 * looked up but is the root itself, and every field is final and non-null once an instance exists.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrebex.yocash.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerPromotion;

  @NonNull
  public final TextView coinsTxt;

  @NonNull
  public final ImageView dailyQuestion;

  @NonNull
  public final TextView dailyQuestionCounter;

  @NonNull
  public final ImageView giftBtn;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView inviteBtn;

  @NonNull
  public final LottieAnimationView inviteLeaderboard;

  @NonNull
  public final ImageView leaderboard;

  /**
   * This is the same object as the root returned by getRoot; bind takes it from a cast of the root
   * rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView mathfun;

  /**
   * middle is found by id like the other children, unlike mainLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final ShimmerFrameLayout powerups;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView quizBattle;

  @NonNull
  public final ImageView randomCall;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView spellmania;

  @NonNull
  public final TextView spinCounter;

  @NonNull
  public final ImageView spinwheel;

  @NonNull
  public final View view9;

  @NonNull
  public final ImageView wallet;

  /**
   * The constructor is private, so instances exist only through bind, after every lookup has
   * succeeded. Many parameters share the ImageView type, so arguments passed in the wrong order
   * would still compile.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerPromotion, @NonNull TextView coinsTxt,
      @NonNull ImageView dailyQuestion, @NonNull TextView dailyQuestionCounter,
      @NonNull ImageView giftBtn, @NonNull ImageView imageView17, @NonNull ImageView imageView19,
      @NonNull ImageView imageView21, @NonNull ImageView inviteBtn,
      @NonNull LottieAnimationView inviteLeaderboard, @NonNull ImageView leaderboard,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView mathfun,
      @NonNull ConstraintLayout middle, @NonNull ImageView notification,
      @NonNull ImageView offerIcon, @NonNull ShimmerFrameLayout powerups,
      @NonNull CircleImageView profileImage, @NonNull ImageView quizBattle,
      @NonNull ImageView randomCall, @NonNull ImageView setting, @NonNull ImageView spellmania,
      @NonNull TextView spinCounter, @NonNull ImageView spinwheel, @NonNull View view9,
      @NonNull ImageView wallet) {
    this.rootView = rootView;
    this.bannerPromotion = bannerPromotion;
    this.coinsTxt = coinsTxt;
    this.dailyQuestion = dailyQuestion;
    this.dailyQuestionCounter = dailyQuestionCounter;
    this.giftBtn = giftBtn;
    this.imageView17 = imageView17;
    this.imageView19 = imageView19;
    this.imageView21 = imageView21;
    this.inviteBtn = inviteBtn;
    this.inviteLeaderboard = inviteLeaderboard;
    this.leaderboard = leaderboard;
    this.mainLayout = mainLayout;
    this.mathfun = mathfun;
    this.middle = middle;
    this.notification = notification;
    this.offerIcon = offerIcon;
    this.powerups = powerups;
    this.profileImage = profileImage;
    this.quizBattle = quizBattle;
    this.randomCall = randomCall;
    this.setting = setting;
    this.spellmania = spellmania;
    this.spinCounter = spinCounter;
    this.spinwheel = spinwheel;
    this.view9 = view9;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root carries no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater returns the layout's own root, which bind
   * needs; the root is added to parent only when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump straight to the exception code below with id
    // still set, and the return inside it is reached only when no break has occurred.
    missingId: {
      id = R.id.banner_promotion;
      ImageView bannerPromotion = rootView.findViewById(id);
      if (bannerPromotion == null) {
        break missingId;
      }

      id = R.id.coins_txt;
      TextView coinsTxt = rootView.findViewById(id);
      if (coinsTxt == null) {
        break missingId;
      }

      id = R.id.dailyQuestion;
      ImageView dailyQuestion = rootView.findViewById(id);
      if (dailyQuestion == null) {
        break missingId;
      }

      id = R.id.dailyQuestionCounter;
      TextView dailyQuestionCounter = rootView.findViewById(id);
      if (dailyQuestionCounter == null) {
        break missingId;
      }

      id = R.id.giftBtn;
      ImageView giftBtn = rootView.findViewById(id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      ImageView inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.inviteLeaderboard;
      // Each assignment narrows findViewById's result to the declared type, so a view with this id
      // of another class throws a ClassCastException here instead of reaching the missing-view
      // message.
      LottieAnimationView inviteLeaderboard = rootView.findViewById(id);
      if (inviteLeaderboard == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      ImageView leaderboard = rootView.findViewById(id);
      if (leaderboard == null) {
        break missingId;
      }

      // This line is neither a lookup nor a null check: the root is cast directly, so a root of
      // another type throws a ClassCastException before the remaining lookups run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mathfun;
      ImageView mathfun = rootView.findViewById(id);
      if (mathfun == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.offerIcon;
      ImageView offerIcon = rootView.findViewById(id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.powerups;
      ShimmerFrameLayout powerups = rootView.findViewById(id);
      if (powerups == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // profileImage is typed with the CircleImageView library class, so the layout must use that
      // class for this id.
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.quiz_battle;
      ImageView quizBattle = rootView.findViewById(id);
      if (quizBattle == null) {
        break missingId;
      }

      id = R.id.randomCall;
      ImageView randomCall = rootView.findViewById(id);
      if (randomCall == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.spellmania;
      ImageView spellmania = rootView.findViewById(id);
      if (spellmania == null) {
        break missingId;
      }

      id = R.id.spinCounter;
      TextView spinCounter = rootView.findViewById(id);
      if (spinCounter == null) {
        break missingId;
      }

      id = R.id.spinwheel;
      ImageView spinwheel = rootView.findViewById(id);
      if (spinwheel == null) {
        break missingId;
      }

      id = R.id.view9;
      // view9 is kept as a plain View, so a widget of any type under this id satisfies the lookup.
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = rootView.findViewById(id);
      if (wallet == null) {
        break missingId;
      }

      // Arguments are passed by position and many share the ImageView type, so a reordering
      // compiles yet puts views into the wrong fields; the order here must follow the
      // constructor's parameter list.
      return new ActivityMainBinding((ConstraintLayout) rootView, bannerPromotion, coinsTxt,
          dailyQuestion, dailyQuestionCounter, giftBtn, imageView17, imageView19, imageView21,
          inviteBtn, inviteLeaderboard, leaderboard, mainLayout, mathfun, middle, notification,
          offerIcon, powerups, profileImage, quizBattle, randomCall, setting, spellmania,
          spinCounter, spinwheel, view9, wallet);
    }
    // Example: if every lookup up to leaderboard succeeds and mathfun is absent, id holds
    // R.id.mathfun, the message ends with that id's full resource name, and the thirteen later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
