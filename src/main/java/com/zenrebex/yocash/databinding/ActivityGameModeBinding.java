/*
 * Holds direct references to the views of the activity_game_mode layout, whose top-level element
 * is a LinearLayout. Both inflate overloads end in bind. bind looks up each expected child by ID
 * in a fixed order and constructs the binding only once all of them are present. The first missing
 * child is reported through a NullPointerException carrying its resource name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dhims.timerview.TimerTextView;
import com.zenrebex.yocash.R;
import com.mopub.mobileads.MoPubView;

/**
 * The private constructor makes bind the only way to create an instance, so every field of an
 * instance is non-null.
 */
public final class ActivityGameModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoPubView adView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fourCount;

  @NonNull
  public final TimerTextView fourTimer;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final ImageView inviteBtn;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView onevsfour;

  @NonNull
  public final ImageView onevsone;

  @NonNull
  public final ImageView practiceBtn;

  @NonNull
  public final ImageView suggestBtn;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView twoCount;

  @NonNull
  public final TimerTextView twoTimer;

  private ActivityGameModeBinding(@NonNull LinearLayout rootView, @NonNull MoPubView adView,
      @NonNull ImageView backBtn, @NonNull CardView cardView, @NonNull TextView fourCount,
      @NonNull TimerTextView fourTimer, @NonNull ImageView infoBtn, @NonNull ImageView inviteBtn,
      @NonNull TextView label, @NonNull ImageView onevsfour, @NonNull ImageView onevsone,
      @NonNull ImageView practiceBtn, @NonNull ImageView suggestBtn,
      @NonNull ConstraintLayout toolBar, @NonNull TextView twoCount,
      @NonNull TimerTextView twoTimer) {
    this.rootView = rootView;
    this.adView = adView;
    this.backBtn = backBtn;
    this.cardView = cardView;
    this.fourCount = fourCount;
    this.fourTimer = fourTimer;
    this.infoBtn = infoBtn;
    this.inviteBtn = inviteBtn;
    this.label = label;
    this.onevsfour = onevsfour;
    this.onevsone = onevsone;
    this.practiceBtn = practiceBtn;
    this.suggestBtn = suggestBtn;
    this.toolBar = toolBar;
    this.twoCount = twoCount;
    this.twoTimer = twoTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached afterwards by addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameModeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the error path below knows which ID failed.
    int id;
    // Any break leaves this block without constructing the binding and continues at the exception.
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

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fourCount;
      TextView fourCount = rootView.findViewById(id);
      if (fourCount == null) {
        break missingId;
      }

      id = R.id.fourTimer;
      // The TimerTextView lookups are checked the same way as the platform views. A view of a
      // different class under this ID fails at the assignment with ClassCastException, not at the
      // null check.
      TimerTextView fourTimer = rootView.findViewById(id);
      if (fourTimer == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      ImageView infoBtn = rootView.findViewById(id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      ImageView inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.onevsfour;
      ImageView onevsfour = rootView.findViewById(id);
      if (onevsfour == null) {
        break missingId;
      }

      id = R.id.onevsone;
      ImageView onevsone = rootView.findViewById(id);
      if (onevsone == null) {
        break missingId;
      }

      id = R.id.practiceBtn;
      ImageView practiceBtn = rootView.findViewById(id);
      if (practiceBtn == null) {
        break missingId;
      }

      id = R.id.suggestBtn;
      ImageView suggestBtn = rootView.findViewById(id);
      if (suggestBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.twoCount;
      TextView twoCount = rootView.findViewById(id);
      if (twoCount == null) {
        break missingId;
      }

      id = R.id.twoTimer;
      TimerTextView twoTimer = rootView.findViewById(id);
      if (twoTimer == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root passed to bind is
      // of another type.
      return new ActivityGameModeBinding((LinearLayout) rootView, adView, backBtn, cardView,
          fourCount, fourTimer, infoBtn, inviteBtn, label, onevsfour, onevsone, practiceBtn,
          suggestBtn, toolBar, twoCount, twoTimer);
    }
    // Example: if every view through suggestBtn is found but toolBar is not, id still holds
    // R.id.toolBar. The thrown message then names toolBar's resource, and twoCount and twoTimer
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
