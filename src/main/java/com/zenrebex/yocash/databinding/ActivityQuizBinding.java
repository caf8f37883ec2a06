/*
 * Holds typed references to the views of the activity_quiz layout: four option TextViews, a
 * Toolbar, a MoPubView, a ProgressBar and further text and image views. The inflate overloads
 * inflate R.layout.activity_quiz and pass its root to bind, the only way an instance is made,
 * since the constructor is private. bind checks twenty-two child IDs in a fixed order, throwing
 * with the resource name of the first absent one. It casts the root to RelativeLayout only after
 * all of them are found. Field names are camel-case forms of the layout IDs, such as btnOp1 for
 * R.id.btn_op_1.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.mopub.mobileads.MoPubView;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MoPubView, so the layout must declare that class at R.id.adView; a view of another
   * class there throws ClassCastException in bind.
   */
  @NonNull
  public final MoPubView adView;

  @NonNull
  public final TextView btnOp1;

  @NonNull
  public final TextView btnOp2;

  @NonNull
  public final TextView btnOp3;

  @NonNull
  public final TextView btnOp4;

  @NonNull
  public final LinearLayout helpLineView;

  @NonNull
  public final RelativeLayout layoutCell;

  @NonNull
  public final ImageView layoutSet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * This is the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar at R.id.toolbar
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPlusScore;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvWrongCount;

  /**
   * Private; receives the views in the order bind found them, each already checked against null,
   * and stores them without further checks.
   */
  private ActivityQuizBinding(@NonNull RelativeLayout rootView, @NonNull MoPubView adView,
      @NonNull TextView btnOp1, @NonNull TextView btnOp2, @NonNull TextView btnOp3,
      @NonNull TextView btnOp4, @NonNull LinearLayout helpLineView,
      @NonNull RelativeLayout layoutCell, @NonNull ImageView layoutSet,
      @NonNull ProgressBar progressBar, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvCoin,
      @NonNull TextView tvPlusScore, @NonNull TextView tvQuestionCount,
      @NonNull TextView tvRightCount, @NonNull TextView tvScore, @NonNull TextView tvSet,
      @NonNull TextView tvTimer, @NonNull TextView tvTotalCount, @NonNull TextView tvWrongCount) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnOp1 = btnOp1;
    this.btnOp2 = btnOp2;
    this.btnOp3 = btnOp3;
    this.btnOp4 = btnOp4;
    this.helpLineView = helpLineView;
    this.layoutCell = layoutCell;
    this.layoutSet = layoutSet;
    this.progressBar = progressBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCoin = tvCoin;
    this.tvPlusScore = tvPlusScore;
    this.tvQuestionCount = tvQuestionCount;
    this.tvRightCount = tvRightCount;
    this.tvScore = tvScore;
    this.tvSet = tvSet;
    this.tvTimer = tvTimer;
    this.tvTotalCount = tvTotalCount;
    this.tvWrongCount = tvWrongCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the root are not turned into LayoutParams, and
   * the caller must attach the root itself.
   */
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; true would return parent
    // instead, and bind would look up and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if only tv_timer were absent, the first
      // nineteen lookups succeed, id is R.id.tv_timer at the break, and tv_total_count and
      // tv_wrong_count are never searched.
      id = R.id.adView;
      // findViewById also matches rootView itself, and a view of another class at this ID throws
      // ClassCastException rather than breaking out.
      MoPubView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // The ID keeps the layout's underscore spelling, R.id.btn_op_1, while the field is btnOp1,
      // so renaming the ID in the layout means changing this constant.
      id = R.id.btn_op_1;
      TextView btnOp1 = rootView.findViewById(id);
      if (btnOp1 == null) {
        break missingId;
      }

      id = R.id.btn_op_2;
      TextView btnOp2 = rootView.findViewById(id);
      if (btnOp2 == null) {
        break missingId;
      }

      id = R.id.btn_op_3;
      TextView btnOp3 = rootView.findViewById(id);
      if (btnOp3 == null) {
        break missingId;
      }

      id = R.id.btn_op_4;
      TextView btnOp4 = rootView.findViewById(id);
      if (btnOp4 == null) {
        break missingId;
      }

      id = R.id.helpLineView;
      LinearLayout helpLineView = rootView.findViewById(id);
      if (helpLineView == null) {
        break missingId;
      }

      id = R.id.layout_cell;
      RelativeLayout layoutCell = rootView.findViewById(id);
      if (layoutCell == null) {
        break missingId;
      }

      id = R.id.layout_set;
      ImageView layoutSet = rootView.findViewById(id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_plus_score;
      TextView tvPlusScore = rootView.findViewById(id);
      if (tvPlusScore == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = rootView.findViewById(id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = rootView.findViewById(id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = rootView.findViewById(id);
      if (tvWrongCount == null) {
        break missingId;
      }

      // The cast happens only after every child lookup, so a root of the wrong type surfaces as
      // ClassCastException only when all twenty-two IDs are present.
      return new ActivityQuizBinding((RelativeLayout) rootView, adView, btnOp1, btnOp2, btnOp3,
          btnOp4, helpLineView, layoutCell, layoutSet, progressBar, textView1, textView2, toolbar,
          toolbarTitle, tvCoin, tvPlusScore, tvQuestionCount, tvRightCount, tvScore, tvSet, tvTimer,
          tvTotalCount, tvWrongCount);
    }
    // Produces the full name, for example com.zenrebex.yocash:id/tv_timer, so the message matches the
    // layout's own spelling rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
