/*
 * Wraps the inflated R.layout.activity_daily_quiz_1440 tree, whose root is a LinearLayout, so
 * callers reach its twenty-six child views through typed fields. Both inflate overloads create the
 * tree and pass it to bind. bind looks up every child by id in a fixed order and calls the private
 * constructor only once all of them are found. A single null lookup ends binding with an exception
 * naming that id, so no instance ever holds a missing view. ActivityDailyQuizBinding has the same
 * fields, ids and lookup order and differs only in inflating R.layout.activity_daily_quiz.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ActivityDailyQuiz1440Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout. bind produces it by casting the passed
   * root, so a layout whose root is another view group fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks up each btnOp field right before its matching Fraction field. If btn_op_2 and
   * btn_op_2_fraction are both absent, the error names btn_op_2, because the search stops at the
   * first null.
   */
  @NonNull
  public final TextView btnOp1;

  @NonNull
  public final TextView btnOp1Fraction;

  @NonNull
  public final TextView btnOp2;

  @NonNull
  public final TextView btnOp2Fraction;

  @NonNull
  public final TextView btnOp3;

  @NonNull
  public final TextView btnOp3Fraction;

  @NonNull
  public final TextView btnOp4;

  @NonNull
  public final TextView btnOp4Fraction;

  /**
   * The lookup result is cast to RelativeLayout on assignment in bind, so a layout giving
   * layout_cell another view type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutCell;

  @NonNull
  public final LinearLayout layoutDailyQuiz;

  @NonNull
  public final LinearLayout layoutFraction;

  @NonNull
  public final TextView textSign;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * This is the AndroidX Toolbar, not android.widget.Toolbar. A layout that uses the platform
   * widget under this id passes the null check but fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tv1Fraction;

  @NonNull
  public final TextView tv2Fraction;

  /**
   * The four count views are searched near the end of bind, after all option, fraction and toolbar
   * views, in the order question, right, total, wrong.
   */
  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvWrongCount;

  /**
   * view_1 to view_4 are the last four lookups, so an error naming one of them means every earlier
   * view in the layout was found.
   */
  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final RelativeLayout view2;

  @NonNull
  public final RelativeLayout view3;

  @NonNull
  public final RelativeLayout view4;

  /**
   * Private and unchecked: only bind calls it, after testing all twenty-six children for null, so
   * each public field stays non-null for the binding's lifetime.
   */
  private ActivityDailyQuiz1440Binding(@NonNull LinearLayout rootView, @NonNull TextView btnOp1,
      @NonNull TextView btnOp1Fraction, @NonNull TextView btnOp2, @NonNull TextView btnOp2Fraction,
      @NonNull TextView btnOp3, @NonNull TextView btnOp3Fraction, @NonNull TextView btnOp4,
      @NonNull TextView btnOp4Fraction, @NonNull RelativeLayout layoutCell,
      @NonNull LinearLayout layoutDailyQuiz, @NonNull LinearLayout layoutFraction,
      @NonNull TextView textSign, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tv1Fraction,
      @NonNull TextView tv2Fraction, @NonNull TextView tvQuestionCount,
      @NonNull TextView tvRightCount, @NonNull TextView tvTotalCount, @NonNull TextView tvWrongCount,
      @NonNull RelativeLayout view1, @NonNull RelativeLayout view2, @NonNull RelativeLayout view3,
      @NonNull RelativeLayout view4) {
    this.rootView = rootView;
    this.btnOp1 = btnOp1;
    this.btnOp1Fraction = btnOp1Fraction;
    this.btnOp2 = btnOp2;
    this.btnOp2Fraction = btnOp2Fraction;
    this.btnOp3 = btnOp3;
    this.btnOp3Fraction = btnOp3Fraction;
    this.btnOp4 = btnOp4;
    this.btnOp4Fraction = btnOp4Fraction;
    this.layoutCell = layoutCell;
    this.layoutDailyQuiz = layoutDailyQuiz;
    this.layoutFraction = layoutFraction;
    this.textSign = textSign;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tv1Fraction = tv1Fraction;
    this.tv2Fraction = tv2Fraction;
    this.tvQuestionCount = tvQuestionCount;
    this.tvRightCount = tvRightCount;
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

  @NonNull
  public static ActivityDailyQuiz1440Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to resolve against, and the
    // returned view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyQuiz1440Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent says. Inflating with attach true would return the
    // parent instead of this layout's root, and bind needs the root LinearLayout.
    View root = inflater.inflate(R.layout.activity_daily_quiz_1440, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise NullPointerException is thrown
      // here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyQuiz1440Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be named in the error.
    int id;
    // A null at any of the twenty-six lookups breaks out of this labelled block past the return,
    // leaving id holding the failed lookup for the message below. Lookups after the failed one
    // never run.
    missingId: {
      // findViewById searches the root and all its descendants and returns the first match. If an
      // id is duplicated in the layout, the view the traversal meets first is the one bound.
      id = R.id.btn_op_1;
      TextView btnOp1 = rootView.findViewById(id);
      if (btnOp1 == null) {
        break missingId;
      }

      id = R.id.btn_op_1_fraction;
      TextView btnOp1Fraction = rootView.findViewById(id);
      if (btnOp1Fraction == null) {
        break missingId;
      }

      id = R.id.btn_op_2;
      TextView btnOp2 = rootView.findViewById(id);
      if (btnOp2 == null) {
        break missingId;
      }

      id = R.id.btn_op_2_fraction;
      TextView btnOp2Fraction = rootView.findViewById(id);
      if (btnOp2Fraction == null) {
        break missingId;
      }

      id = R.id.btn_op_3;
      TextView btnOp3 = rootView.findViewById(id);
      if (btnOp3 == null) {
        break missingId;
      }

      id = R.id.btn_op_3_fraction;
      TextView btnOp3Fraction = rootView.findViewById(id);
      if (btnOp3Fraction == null) {
        break missingId;
      }

      id = R.id.btn_op_4;
      TextView btnOp4 = rootView.findViewById(id);
      if (btnOp4 == null) {
        break missingId;
      }

      id = R.id.btn_op_4_fraction;
      TextView btnOp4Fraction = rootView.findViewById(id);
      if (btnOp4Fraction == null) {
        break missingId;
      }

      id = R.id.layout_cell;
      RelativeLayout layoutCell = rootView.findViewById(id);
      if (layoutCell == null) {
        break missingId;
      }

      id = R.id.layout_daily_quiz;
      LinearLayout layoutDailyQuiz = rootView.findViewById(id);
      if (layoutDailyQuiz == null) {
        break missingId;
      }

      id = R.id.layout_fraction;
      LinearLayout layoutFraction = rootView.findViewById(id);
      if (layoutFraction == null) {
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

      id = R.id.tv1_fraction;
      TextView tv1Fraction = rootView.findViewById(id);
      if (tv1Fraction == null) {
        break missingId;
      }

      id = R.id.tv2_fraction;
      TextView tv2Fraction = rootView.findViewById(id);
      if (tv2Fraction == null) {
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

      // Reached only when every lookup succeeded. The cast then requires the root passed to bind
      // to be a LinearLayout itself, not merely to contain these views.
      return new ActivityDailyQuiz1440Binding((LinearLayout) rootView, btnOp1, btnOp1Fraction,
          btnOp2, btnOp2Fraction, btnOp3, btnOp3Fraction, btnOp4, btnOp4Fraction, layoutCell,
          layoutDailyQuiz, layoutFraction, textSign, textView1, textView2, toolbar, toolbarTitle,
          tv1Fraction, tv2Fraction, tvQuestionCount, tvRightCount, tvTotalCount, tvWrongCount,
          view1, view2, view3, view4);
    }
    // Turns the numeric id into its full name, e.g. "com.zenrebex.yocash:id/btn_op_1", so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, and any inflate call that led to it, without creating a binding,
    // so callers never receive a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
