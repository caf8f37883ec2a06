/*
 * Holds typed references to the views of the activity_powerup layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate R.layout.activity_powerup and hand its
 * root to bind. Because the constructor is private, bind is the only way an instance is made. bind
 * looks up eighteen child IDs in a fixed order and throws at the first absent one, naming it. Only
 * when every lookup succeeds is the root cast to ConstraintLayout and every reference stored in a
 * final field.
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

import com.zenrebex.yocash.R;

import me.grantland.widget.AutofitTextView;

public final class ActivityPowerupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows to ConstraintLayout so
   * callers get that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audienceBoostCount;

  @NonNull
  public final LinearLayout audienceBoosterLayout;

  @NonNull
  public final TextView audienceCount;

  @NonNull
  public final LinearLayout audienceLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView fiftyBoostCount;

  @NonNull
  public final LinearLayout fiftyBoosterLayout;

  @NonNull
  public final TextView fiftyCount;

  @NonNull
  public final LinearLayout fiftyfiftyLayout;

  @NonNull
  public final ImageView historyBtn2;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final LinearLayout instantLayout;

  @NonNull
  public final TextView solutionCount;

  /**
   * Typed as AutofitTextView rather than TextView, so the view at R.id.watch2Answers must be that
   * class; a plain TextView there fails with ClassCastException in bind.
   */
  @NonNull
  public final AutofitTextView watch2Answers;

  @NonNull
  public final TextView watchAudience;

  @NonNull
  public final TextView watchBoostAudience;

  @NonNull
  public final TextView watchBoostFifty;

  @NonNull
  public final TextView watchSolution;

  /**
   * Private, so bind is the only caller, and bind passes values only after each has been checked
   * against null; the constructor itself checks nothing.
   */
  private ActivityPowerupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audienceBoostCount, @NonNull LinearLayout audienceBoosterLayout,
      @NonNull TextView audienceCount, @NonNull LinearLayout audienceLayout,
      @NonNull ImageView backBtn, @NonNull TextView fiftyBoostCount,
      @NonNull LinearLayout fiftyBoosterLayout, @NonNull TextView fiftyCount,
      @NonNull LinearLayout fiftyfiftyLayout, @NonNull ImageView historyBtn2,
      @NonNull ImageView imageView15, @NonNull LinearLayout instantLayout,
      @NonNull TextView solutionCount, @NonNull AutofitTextView watch2Answers,
      @NonNull TextView watchAudience, @NonNull TextView watchBoostAudience,
      @NonNull TextView watchBoostFifty, @NonNull TextView watchSolution) {
    this.rootView = rootView;
    this.audienceBoostCount = audienceBoostCount;
    this.audienceBoosterLayout = audienceBoosterLayout;
    this.audienceCount = audienceCount;
    this.audienceLayout = audienceLayout;
    this.backBtn = backBtn;
    this.fiftyBoostCount = fiftyBoostCount;
    this.fiftyBoosterLayout = fiftyBoosterLayout;
    this.fiftyCount = fiftyCount;
    this.fiftyfiftyLayout = fiftyfiftyLayout;
    this.historyBtn2 = historyBtn2;
    this.imageView15 = imageView15;
    this.instantLayout = instantLayout;
    this.solutionCount = solutionCount;
    this.watch2Answers = watch2Answers;
    this.watchAudience = watchAudience;
    this.watchBoostAudience = watchBoostAudience;
    this.watchBoostFifty = watchBoostFifty;
    this.watchSolution = watchSolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static ActivityPowerupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the LayoutParams for the inflated root even if
   * attachToParent is false.
   */
  @NonNull
  public static ActivityPowerupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true
    // the inflater would return parent, and bind would search the wrong tree and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_powerup, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw, so no partly filled binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityPowerupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // id is written before every lookup, so at a break it still holds the ID that just failed.
      // For example, if backBtn is the first absent view, id equals R.id.backBtn, and
      // fiftyBoostCount and every later ID are never searched.
      id = R.id.audienceBoostCount;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type here; a view of another class at this ID throws ClassCastException instead of
      // breaking out.
      TextView audienceBoostCount = rootView.findViewById(id);
      if (audienceBoostCount == null) {
        break missingId;
      }

      id = R.id.audienceBoosterLayout;
      LinearLayout audienceBoosterLayout = rootView.findViewById(id);
      if (audienceBoosterLayout == null) {
        break missingId;
      }

      id = R.id.audienceCount;
      TextView audienceCount = rootView.findViewById(id);
      if (audienceCount == null) {
        break missingId;
      }

      id = R.id.audienceLayout;
      LinearLayout audienceLayout = rootView.findViewById(id);
      if (audienceLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.fiftyBoostCount;
      TextView fiftyBoostCount = rootView.findViewById(id);
      if (fiftyBoostCount == null) {
        break missingId;
      }

      id = R.id.fiftyBoosterLayout;
      LinearLayout fiftyBoosterLayout = rootView.findViewById(id);
      if (fiftyBoosterLayout == null) {
        break missingId;
      }

      id = R.id.fiftyCount;
      TextView fiftyCount = rootView.findViewById(id);
      if (fiftyCount == null) {
        break missingId;
      }

      id = R.id.fiftyfiftyLayout;
      LinearLayout fiftyfiftyLayout = rootView.findViewById(id);
      if (fiftyfiftyLayout == null) {
        break missingId;
      }

      id = R.id.historyBtn2;
      ImageView historyBtn2 = rootView.findViewById(id);
      if (historyBtn2 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.instantLayout;
      LinearLayout instantLayout = rootView.findViewById(id);
      if (instantLayout == null) {
        break missingId;
      }

      id = R.id.solutionCount;
      TextView solutionCount = rootView.findViewById(id);
      if (solutionCount == null) {
        break missingId;
      }

      id = R.id.watch2Answers;
      AutofitTextView watch2Answers = rootView.findViewById(id);
      if (watch2Answers == null) {
        break missingId;
      }

      id = R.id.watchAudience;
      TextView watchAudience = rootView.findViewById(id);
      if (watchAudience == null) {
        break missingId;
      }

      id = R.id.watchBoostAudience;
      TextView watchBoostAudience = rootView.findViewById(id);
      if (watchBoostAudience == null) {
        break missingId;
      }

      id = R.id.watchBoostFifty;
      TextView watchBoostFifty = rootView.findViewById(id);
      if (watchBoostFifty == null) {
        break missingId;
      }

      id = R.id.watchSolution;
      TextView watchSolution = rootView.findViewById(id);
      if (watchSolution == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups succeed, so a missing child is reported
      // before any mismatch in the root's type.
      return new ActivityPowerupBinding((ConstraintLayout) rootView, audienceBoostCount,
          audienceBoosterLayout, audienceCount, audienceLayout, backBtn, fiftyBoostCount,
          fiftyBoosterLayout, fiftyCount, fiftyfiftyLayout, historyBtn2, imageView15, instantLayout,
          solutionCount, watch2Answers, watchAudience, watchBoostAudience, watchBoostFifty,
          watchSolution);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing backBtn
    // is reported as com.zenrebex.yocash:id/backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means every field of a returned binding holds a view that was actually found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
