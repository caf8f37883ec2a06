/*
 * Holds direct references to the views of the activity_1440_fraction layout, so callers read them
 * as fields instead of searching by ID. Either inflate method builds the view tree and hands its
 * root to bind. Bind can also be called directly on a tree that already exists. Bind looks up 26
 * views by ID and only then calls the private constructor, so every field of a returned binding is
 * non-null and fixed for the binding's life. A layout that lacks any of those IDs makes bind throw
 * a NullPointerException naming the first absent one.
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

public final class Activity1440FractionBinding implements ViewBinding {
  /**
   * This is the view passed to bind, not found by ID. It is typed as LinearLayout because bind
   * casts it to that type, and it is what getRoot returns.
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

  /**
   * The view with this ID must be the androidx.appcompat Toolbar, because the lookup result is
   * assigned to that type.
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

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final RelativeLayout view2;

  @NonNull
  public final RelativeLayout view3;

  @NonNull
  public final RelativeLayout view4;

  /**
   * Private, so bind is the only way to create a binding, and bind reaches this call only after
   * every lookup returned a view.
   */
  private Activity1440FractionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOp1,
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

  /**
   * Returns the same object on every call, the root the binding was made from.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root from.
   */
  @NonNull
  public static Activity1440FractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity1440FractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that fit its type.
    // Attaching is left false because with true the inflater would return the parent rather than
    // the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_1440_fraction, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static Activity1440FractionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw below.
    // At that point id still holds the ID that was not found.
    missingId: {
      id = R.id.btn_op_1;
      // The search covers rootView and all its descendants. The result is cast to the declared
      // type, so a view of another class carrying this ID raises ClassCastException, not the
      // missing-view error.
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

      // The root must be a LinearLayout or this cast throws. The root is never looked up by ID, so
      // it cannot take the missing-view path.
      return new Activity1440FractionBinding((LinearLayout) rootView, btnOp1, btnOp2, btnOp3,
          btnOp4, helpLineView, layoutCell, layoutSet, progressBar, textSign, textView1, textView2,
          toolbar, toolbarTitle, tvCoin, tvPlusScore, tvQuestionCount, tvRightCount, tvScore, tvSet,
          tvTimer, tvTotalCount, tvWrongCount, view1, view2, view3, view4);
    }
    // Only the first missing ID is reported, because lookups after it are never made. The name has
    // the form package:type/entry, for example "com.zenrebex.yocash:id/btn_op_1".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, and lookups after the failed
    // one never run, so adding one missing view may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
