/*
 * Holds typed references to every view the activity_bookmark_play layout needs, so callers reach
 * them as fields instead of repeated id lookups. Both inflate overloads inflate that layout and
 * hand its root to bind. bind finds each required child by id, stops at the first one that is
 * absent and reports it by resource name; if none is absent it builds the holder through the
 * private constructor. The root must be a RelativeLayout, and it is stored twice: as rootView for
 * getRoot and as the playLayout field. Nothing is cached, so each bind walks the hierarchy again
 * and returns a new instance.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.CircleTimer;
import com.zenrebex.yocash.helper.TouchImageView;

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind or one of the inflate overloads, and it always refers to one fixed view tree.
 */
public final class ActivityBookmarkPlayBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as playLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aLayout;

  @NonNull
  public final RelativeLayout bLayout;

  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final TextView btnOpt1;

  @NonNull
  public final TextView btnOpt2;

  @NonNull
  public final TextView btnOpt3;

  @NonNull
  public final TextView btnOpt4;

  @NonNull
  public final TextView btnOpt5;

  @NonNull
  public final Button btnTry;

  @NonNull
  public final RelativeLayout cLayout;

  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final RelativeLayout dLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout eLayout;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ProgressBar imgProgress;

  /**
   * Typed as the app's TouchImageView rather than a plain ImageView, so the layout must declare
   * that class for this id.
   */
  @NonNull
  public final TouchImageView imgQuestion;

  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final RelativeLayout layoutAnsware;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView optionA;

  @NonNull
  public final TextView optionB;

  @NonNull
  public final TextView optionC;

  @NonNull
  public final TextView optionD;

  @NonNull
  public final TextView optionE;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final CircleTimer progressBarTwo;

  @NonNull
  public final ScrollView queScroll;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNoConnection;

  @NonNull
  public final TextView txtFalseQuestion;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestion1;

  @NonNull
  public final TextView txtTrueQuestion;

  @NonNull
  public final ProgressBar wrongProgress;

  /**
   * Parameters are positional and many share a type, so two TextViews swapped here or in bind's
   * call would still compile and silently bind the wrong views; bind is the only caller.
   */
  private ActivityBookmarkPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aLayout, @NonNull RelativeLayout bLayout,
      @NonNull TextView btnAnswer, @NonNull TextView btnOpt1, @NonNull TextView btnOpt2,
      @NonNull TextView btnOpt3, @NonNull TextView btnOpt4, @NonNull TextView btnOpt5,
      @NonNull Button btnTry, @NonNull RelativeLayout cLayout, @NonNull RelativeLayout checkLayout,
      @NonNull RelativeLayout dLayout, @NonNull View divider, @NonNull RelativeLayout eLayout,
      @NonNull ImageView imgMic, @NonNull ProgressBar imgProgress,
      @NonNull TouchImageView imgQuestion, @NonNull ImageView imgZoom,
      @NonNull RelativeLayout innerLayout, @NonNull RelativeLayout layoutAnsware,
      @NonNull ScrollView mainScroll, @NonNull TextView optionA, @NonNull TextView optionB,
      @NonNull TextView optionC, @NonNull TextView optionD, @NonNull TextView optionE,
      @NonNull RelativeLayout playLayout, @NonNull CircleTimer progressBarTwo,
      @NonNull ScrollView queScroll, @NonNull ProgressBar rightProgress, @NonNull TextView tvIndex,
      @NonNull TextView tvNoConnection, @NonNull TextView txtFalseQuestion,
      @NonNull TextView txtQuestion, @NonNull TextView txtQuestion1,
      @NonNull TextView txtTrueQuestion, @NonNull ProgressBar wrongProgress) {
    this.rootView = rootView;
    this.aLayout = aLayout;
    this.bLayout = bLayout;
    this.btnAnswer = btnAnswer;
    this.btnOpt1 = btnOpt1;
    this.btnOpt2 = btnOpt2;
    this.btnOpt3 = btnOpt3;
    this.btnOpt4 = btnOpt4;
    this.btnOpt5 = btnOpt5;
    this.btnTry = btnTry;
    this.cLayout = cLayout;
    this.checkLayout = checkLayout;
    this.dLayout = dLayout;
    this.divider = divider;
    this.eLayout = eLayout;
    this.imgMic = imgMic;
    this.imgProgress = imgProgress;
    this.imgQuestion = imgQuestion;
    this.imgZoom = imgZoom;
    this.innerLayout = innerLayout;
    this.layoutAnsware = layoutAnsware;
    this.mainScroll = mainScroll;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.optionE = optionE;
    this.playLayout = playLayout;
    this.progressBarTwo = progressBarTwo;
    this.queScroll = queScroll;
    this.rightProgress = rightProgress;
    this.tvIndex = tvIndex;
    this.tvNoConnection = tvNoConnection;
    this.txtFalseQuestion = txtFalseQuestion;
    this.txtQuestion = txtQuestion;
    this.txtQuestion1 = txtQuestion1;
    this.txtTrueQuestion = txtTrueQuestion;
    this.wrongProgress = wrongProgress;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
   * layout params, and the caller must attach getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityBookmarkPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the step below, which keeps the returned view the inflated root rather than the
    // parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.activity_bookmark_play, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when a view is missing the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, such as one set through setContentView, as long as it is a
   * RelativeLayout and contains every id listed below; otherwise it throws instead of returning a
   * partial binding.
   */
  @NonNull
  public static ActivityBookmarkPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the absent view. The
    // success path returns from inside the block, so the lines after it run only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if btnOpt3 and tvIndex were
      // both absent, only btnOpt3 would be reported.
      id = R.id.a_layout;
      RelativeLayout aLayout = rootView.findViewById(R.id.a_layout);
      if (aLayout == null) {
        break missingId;
      }

      id = R.id.b_layout;
      RelativeLayout bLayout = rootView.findViewById(R.id.b_layout);
      if (bLayout == null) {
        break missingId;
      }

      id = R.id.btnAnswer;
      TextView btnAnswer = rootView.findViewById(R.id.btnAnswer);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnOpt1;
      TextView btnOpt1 = rootView.findViewById(R.id.btnOpt1);
      if (btnOpt1 == null) {
        break missingId;
      }

      id = R.id.btnOpt2;
      TextView btnOpt2 = rootView.findViewById(R.id.btnOpt2);
      if (btnOpt2 == null) {
        break missingId;
      }

      id = R.id.btnOpt3;
      TextView btnOpt3 = rootView.findViewById(R.id.btnOpt3);
      if (btnOpt3 == null) {
        break missingId;
      }

      id = R.id.btnOpt4;
      TextView btnOpt4 = rootView.findViewById(R.id.btnOpt4);
      if (btnOpt4 == null) {
        break missingId;
      }

      id = R.id.btnOpt5;
      TextView btnOpt5 = rootView.findViewById(R.id.btnOpt5);
      if (btnOpt5 == null) {
        break missingId;
      }

      id = R.id.btnTry;
      Button btnTry = rootView.findViewById(R.id.btnTry);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.c_layout;
      RelativeLayout cLayout = rootView.findViewById(R.id.c_layout);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      RelativeLayout checkLayout = rootView.findViewById(R.id.checkLayout);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.d_layout;
      RelativeLayout dLayout = rootView.findViewById(R.id.d_layout);
      if (dLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.e_layout;
      RelativeLayout eLayout = rootView.findViewById(R.id.e_layout);
      if (eLayout == null) {
        break missingId;
      }

      id = R.id.imgMic;
      ImageView imgMic = rootView.findViewById(R.id.imgMic);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.imgProgress;
      ProgressBar imgProgress = rootView.findViewById(R.id.imgProgress);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      // findViewById's result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException here rather than the missing-view error.
      TouchImageView imgQuestion = rootView.findViewById(R.id.imgQuestion);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.imgZoom;
      ImageView imgZoom = rootView.findViewById(R.id.imgZoom);
      if (imgZoom == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      RelativeLayout innerLayout = rootView.findViewById(R.id.innerLayout);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.layout_answare;
      RelativeLayout layoutAnsware = rootView.findViewById(R.id.layout_answare);
      if (layoutAnsware == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      ScrollView mainScroll = rootView.findViewById(R.id.mainScroll);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.option_a;
      TextView optionA = rootView.findViewById(R.id.option_a);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.option_b;
      TextView optionB = rootView.findViewById(R.id.option_b);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.option_c;
      TextView optionC = rootView.findViewById(R.id.option_c);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.option_d;
      TextView optionD = rootView.findViewById(R.id.option_d);
      if (optionD == null) {
        break missingId;
      }

      id = R.id.option_e;
      TextView optionE = rootView.findViewById(R.id.option_e);
      if (optionE == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, and id is not updated; a root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout playLayout = (RelativeLayout) rootView;

      // id is set again after the playLayout step, so a missing progressBarTwo is reported under
      // its own id.
      id = R.id.progressBarTwo;
      CircleTimer progressBarTwo = rootView.findViewById(R.id.progressBarTwo);
      if (progressBarTwo == null) {
        break missingId;
      }

      id = R.id.queScroll;
      ScrollView queScroll = rootView.findViewById(R.id.queScroll);
      if (queScroll == null) {
        break missingId;
      }

      id = R.id.rightProgress;
      ProgressBar rightProgress = rootView.findViewById(R.id.rightProgress);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(R.id.tvIndex);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvNoConnection;
      TextView tvNoConnection = rootView.findViewById(R.id.tvNoConnection);
      if (tvNoConnection == null) {
        break missingId;
      }

      id = R.id.txtFalseQuestion;
      TextView txtFalseQuestion = rootView.findViewById(R.id.txtFalseQuestion);
      if (txtFalseQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = rootView.findViewById(R.id.txtQuestion);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestion1;
      TextView txtQuestion1 = rootView.findViewById(R.id.txtQuestion1);
      if (txtQuestion1 == null) {
        break missingId;
      }

      id = R.id.txtTrueQuestion;
      TextView txtTrueQuestion = rootView.findViewById(R.id.txtTrueQuestion);
      if (txtTrueQuestion == null) {
        break missingId;
      }

      id = R.id.wrongProgress;
      ProgressBar wrongProgress = rootView.findViewById(R.id.wrongProgress);
      if (wrongProgress == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; rootView and playLayout receive the same
      // object.
      return new ActivityBookmarkPlayBinding((RelativeLayout) rootView, aLayout, bLayout, btnAnswer,
          btnOpt1, btnOpt2, btnOpt3, btnOpt4, btnOpt5, btnTry, cLayout, checkLayout, dLayout,
          divider, eLayout, imgMic, imgProgress, imgQuestion, imgZoom, innerLayout, layoutAnsware,
          mainScroll, optionA, optionB, optionC, optionD, optionE, playLayout, progressBarTwo,
          queScroll, rightProgress, tvIndex, tvNoConnection, txtFalseQuestion, txtQuestion,
          txtQuestion1, txtTrueQuestion, wrongProgress);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so a
    // missing btnTry is reported as ...:id/btnTry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
