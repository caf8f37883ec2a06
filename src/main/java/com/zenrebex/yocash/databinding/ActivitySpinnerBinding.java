/*
 * Binds the activity_spinner layout to its root ConstraintLayout and thirteen child views, among
 * them a MoPubView, the LuckyWheelView spin wheel and a TimerTextView. inflate passes the inflated
 * root to bind. bind looks up the 13 ids in a fixed order and builds an instance only if every one
 * resolves; otherwise it throws a NullPointerException with the name of the first absent id.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dhims.timerview.TimerTextView;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.SpinWheel.LuckyWheelView;
import com.mopub.mobileads.MoPubView;

public final class ActivitySpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MoPubView, so bind fails unless the view under R.id.adView is present in the layout
   * and is of that class.
   */
  @NonNull
  public final MoPubView adView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as plain View, so any view class is accepted under R.id.blackBackground.
   */
  @NonNull
  public final View blackBackground;

  @NonNull
  public final TextView coinsTxt;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * SpinWheel Main view
   */
  @NonNull
  public final LuckyWheelView luckyWheel;

  /**
   * SpinWheel Next Timer view
   */
  @NonNull
  public final LinearLayout nextTimer;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView spinPin;

  /**
   * Typed as TimerTextView from com.dhims.timerview, so a plain TextView under R.id.timerText
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final TimerTextView timerText;

  /**
   * Private; bind calls it only after all 13 lookups have succeeded.
   */
  private ActivitySpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull MoPubView adView,
      @NonNull ImageView backBtn, @NonNull View blackBackground, @NonNull TextView coinsTxt,
      @NonNull ImageView imageView10, @NonNull ImageView imageView12, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull LuckyWheelView luckyWheel,
      @NonNull LinearLayout nextTimer, @NonNull ImageView play, @NonNull ImageView spinPin,
      @NonNull TimerTextView timerText) {
    this.rootView = rootView;
    this.adView = adView;
    this.backBtn = backBtn;
    this.blackBackground = blackBackground;
    this.coinsTxt = coinsTxt;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.luckyWheel = luckyWheel;
    this.nextTimer = nextTimer;
    this.play = play;
    this.spinPin = spinPin;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given parent layout params; the caller attaches it later,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects; a non-null
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_spinner, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the layout dropped R.id.luckyWheel, the first eight lookups would pass, the
    // ninth would break out with id set to R.id.luckyWheel, and nextTimer, play, spinPin and
    // timerText would not be looked up.
    missingId: {
      id = R.id.adView;
      MoPubView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blackBackground;
      View blackBackground = rootView.findViewById(id);
      if (blackBackground == null) {
        break missingId;
      }

      id = R.id.coins_txt;
      TextView coinsTxt = rootView.findViewById(id);
      if (coinsTxt == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = rootView.findViewById(id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.nextTimer;
      LinearLayout nextTimer = rootView.findViewById(id);
      if (nextTimer == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.spinPin;
      ImageView spinPin = rootView.findViewById(id);
      if (spinPin == null) {
        break missingId;
      }

      id = R.id.timerText;
      TimerTextView timerText = rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivitySpinnerBinding((ConstraintLayout) rootView, adView, backBtn,
          blackBackground, coinsTxt, imageView10, imageView12, imageView8, imageView9, luckyWheel,
          nextTimer, play, spinPin, timerText);
    }
    // id holds the failed lookup; its resource name goes into the message so the absent view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
