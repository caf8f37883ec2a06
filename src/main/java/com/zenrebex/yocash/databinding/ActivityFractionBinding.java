/*
 * Holds direct references to the views of the activity_fraction layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up every expected child by ID in a fixed order and builds the instance only when all of
 * them are found. The first absent child turns into a NullPointerException naming that ID. The
 * fields are final and never reassigned, so a binding stays tied to the one view tree it was built
 * from.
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

/**
 * Instances can only come from bind, since the constructor is private. getRoot exposes the
 * layout's top-level LinearLayout, as the ViewBinding interface requires.
 */
public final class ActivityFractionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView textSign;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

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

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final RelativeLayout view2;

  @NonNull
  public final RelativeLayout view3;

  @NonNull
  public final RelativeLayout view4;

  /**
   * Only stores references. bind has already checked every argument for null before calling this,
   * so no further validation happens here.
   */
  private ActivityFractionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOp1,
      @NonNull TextView btnOp2, @NonNull TextView btnOp3, @NonNull TextView btnOp4,
      @NonNull LinearLayout helpLineView, @NonNull RelativeLayout layoutCell,
      @NonNull ImageView layoutSet, @NonNull ProgressBar progressBar, @NonNull TextView textSign,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvCoin, @NonNull TextView tvPlusScore,
      @NonNull TextView tvQuestionCount, @NonNull TextView tvRightCount, @NonNull TextView tvScore,
      @NonNull TextView tvSet, @NonNull TextView tvTimer, @NonNull TextView tvTotalCount,
      @NonNull TextView tvWrongCount, @NonNull RelativeLayout view1, @NonNull RelativeLayout view2,
      @NonNull RelativeLayout view3, @NonNull RelativeLayout view4) {
    this.rootView = rootView;
    this.btnOp1 = btnOp1;
    this.btnOp2 = btnOp2;
    this.btnOp3 = btnOp3;
    this.btnOp4 = btnOp4;
    this.helpLineView = helpLineView;
    this.layoutCell = layoutCell;
    this.layoutSet = layoutSet;
    this.progressBar = progressBar;
    this.textSign = textSign;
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
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityFractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater while keeping the attach flag false lets the root pick up
    // layout params suited to parent without being added yet. The explicit addView below does the
    // attaching. When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same checked lookup as a root supplied by the caller, so a layout missing
    // any expected ID fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityFractionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each findViewById, and the
    // block is left right after a null result, so it still names the missing view when control
    // reaches the error path.
    int id;
    // Labelled block used as an early exit: any break skips the constructor call and falls through
    // to the exception below.
    missingId: {
      id = R.id.btn_op_1;
      // findViewById searches rootView and its descendants, so the match may be rootView itself or
      // any nested view.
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

      id = R.id.text_sign;
      TextView textSign = rootView.findViewById(id);
      if (textSign == null) {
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

      id = R.id.view_1;
      RelativeLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      RelativeLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      RelativeLayout view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      RelativeLayout view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind only accepts
      // the root of this layout or a tree with the same root type.
      return new ActivityFractionBinding((LinearLayout) rootView, btnOp1, btnOp2, btnOp3, btnOp4,
          helpLineView, layoutCell, layoutSet, progressBar, textSign, textView1, textView2, toolbar,
          toolbarTitle, tvCoin, tvPlusScore, tvQuestionCount, tvRightCount, tvScore, tvSet,
          tvTimer, tvTotalCount, tvWrongCount, view1, view2, view3, view4);
    }
    // Example: if every view up to tv_set is found but tv_timer is absent, id is still
    // R.id.tv_timer here. getResourceName then yields a package-qualified name ending in
    // id/tv_timer, which is appended to the message. Only the first missing ID in lookup order is
    // reported; the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
