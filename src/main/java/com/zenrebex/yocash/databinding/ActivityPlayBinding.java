/*
 * Gives typed access to views of the activity_play layout, so screen code can use fields instead
 * of repeated id lookups. The inflate overloads build the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names that id. If every lookup succeeds, bind passes all references to the
 * private constructor, which stores them in final fields. The root RelativeLayout is held twice,
 * as rootView for getRoot and as playLayout, and the class keeps no other state.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dhims.timerview.TimerTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.AudienceProgress;
import com.zenrebex.yocash.helper.CircleTimer;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code get the top view through getRoot without knowing the
 * concrete field set. Instances only wrap a view tree that already exists; they create or change
 * no views after construction.
 */
public final class ActivityPlayBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object as the public playLayout
   * field, because bind casts the root it was given and passes it for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aLayout;

  @NonNull
  public final ImageView audiencePoll;

  @NonNull
  public final RelativeLayout bLayout;

  @NonNull
  public final RelativeLayout bottomPanel;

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

  /**
   * CircleTimer, AudienceProgress and TimerTextView are custom view classes, so bind assigns each
   * lookup straight to that class; a layout entry of another class under the same id would fail
   * with a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final CircleTimer circleTimer;

  @NonNull
  public final RelativeLayout dLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout eLayout;

  @NonNull
  public final ImageView fiftyFifty;

  @NonNull
  public final CircleImageView imageOptionB;

  @NonNull
  public final CircleImageView imageOptionC;

  @NonNull
  public final CircleImageView imageOptionD;

  @NonNull
  public final ProgressBar imgProgress;

  @NonNull
  public final RoundedImageView imgQuestion;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final RelativeLayout layoutAnsware;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final LinearLayout nextTimer;

  @NonNull
  public final FrameLayout optALayout;

  @NonNull
  public final FrameLayout optBLayout;

  @NonNull
  public final FrameLayout optCLayout;

  @NonNull
  public final FrameLayout optDLayout;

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
   * The fields come in parallel groups (optionA to optionE, btnOpt1 to btnOpt5, aLayout to
   * eLayout), but only four AudienceProgress and four progressCircle fields exist, A to D, with no
   * E counterpart.
   */
  @NonNull
  public final TextView p2ansE;

  /**
   * Not found by id: this is the root view passed to bind, cast to RelativeLayout, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final AudienceProgress progressA;

  @NonNull
  public final AudienceProgress progressB;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AudienceProgress progressC;

  @NonNull
  public final FrameLayout progressCircleA;

  @NonNull
  public final FrameLayout progressCircleB;

  @NonNull
  public final FrameLayout progressCircleC;

  @NonNull
  public final FrameLayout progressCircleD;

  @NonNull
  public final AudienceProgress progressD;

  @NonNull
  public final ScrollView queScroll;

  @NonNull
  public final LinearLayout questionCard;

  @NonNull
  public final RelativeLayout quizLayout;

  @NonNull
  public final ImageView resetTimer;

  @NonNull
  public final RelativeLayout rightLayE;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final ImageView skipQuation;

  @NonNull
  public final TimerTextView timerText;

  @NonNull
  public final RelativeLayout topLyt;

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
   * Only bind calls this constructor. Many parameters share a type, such as the TextViews and
   * RelativeLayouts, so swapping two arguments at the call site would still compile but would wire
   * a view to the wrong field.
   */
  private ActivityPlayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aLayout,
      @NonNull ImageView audiencePoll, @NonNull RelativeLayout bLayout,
      @NonNull RelativeLayout bottomPanel, @NonNull TextView btnOpt1, @NonNull TextView btnOpt2,
      @NonNull TextView btnOpt3, @NonNull TextView btnOpt4, @NonNull TextView btnOpt5,
      @NonNull Button btnTry, @NonNull RelativeLayout cLayout, @NonNull RelativeLayout checkLayout,
      @NonNull CircleTimer circleTimer, @NonNull RelativeLayout dLayout, @NonNull View divider,
      @NonNull RelativeLayout eLayout, @NonNull ImageView fiftyFifty,
      @NonNull CircleImageView imageOptionB, @NonNull CircleImageView imageOptionC,
      @NonNull CircleImageView imageOptionD, @NonNull ProgressBar imgProgress,
      @NonNull RoundedImageView imgQuestion, @NonNull RelativeLayout innerLayout,
      @NonNull RelativeLayout layoutAnsware, @NonNull RelativeLayout mainLayout,
      @NonNull ScrollView mainScroll, @NonNull LinearLayout nextTimer,
      @NonNull FrameLayout optALayout, @NonNull FrameLayout optBLayout,
      @NonNull FrameLayout optCLayout, @NonNull FrameLayout optDLayout, @NonNull TextView optionA,
      @NonNull TextView optionB, @NonNull TextView optionC, @NonNull TextView optionD,
      @NonNull TextView optionE, @NonNull TextView p2ansE, @NonNull RelativeLayout playLayout,
      @NonNull AudienceProgress progressA, @NonNull AudienceProgress progressB,
      @NonNull ProgressBar progressBar, @NonNull AudienceProgress progressC,
      @NonNull FrameLayout progressCircleA, @NonNull FrameLayout progressCircleB,
      @NonNull FrameLayout progressCircleC, @NonNull FrameLayout progressCircleD,
      @NonNull AudienceProgress progressD, @NonNull ScrollView queScroll,
      @NonNull LinearLayout questionCard, @NonNull RelativeLayout quizLayout,
      @NonNull ImageView resetTimer, @NonNull RelativeLayout rightLayE,
      @NonNull ProgressBar rightProgress, @NonNull LinearLayout scoreLayout,
      @NonNull ImageView skipQuation, @NonNull TimerTextView timerText,
      @NonNull RelativeLayout topLyt, @NonNull TextView tvIndex, @NonNull TextView tvNoConnection,
      @NonNull TextView txtFalseQuestion, @NonNull TextView txtQuestion, @NonNull TextView txtQuestion1,
      @NonNull TextView txtTrueQuestion, @NonNull ProgressBar wrongProgress) {
    // Plain field assignments with no checks. The non-null guarantee comes entirely from bind's
    // lookups that run before this call.
    this.rootView = rootView;
    this.aLayout = aLayout;
    this.audiencePoll = audiencePoll;
    this.bLayout = bLayout;
    this.bottomPanel = bottomPanel;
    this.btnOpt1 = btnOpt1;
    this.btnOpt2 = btnOpt2;
    this.btnOpt3 = btnOpt3;
    this.btnOpt4 = btnOpt4;
    this.btnOpt5 = btnOpt5;
    this.btnTry = btnTry;
    this.cLayout = cLayout;
    this.checkLayout = checkLayout;
    this.circleTimer = circleTimer;
    this.dLayout = dLayout;
    this.divider = divider;
    this.eLayout = eLayout;
    this.fiftyFifty = fiftyFifty;
    this.imageOptionB = imageOptionB;
    this.imageOptionC = imageOptionC;
    this.imageOptionD = imageOptionD;
    this.imgProgress = imgProgress;
    this.imgQuestion = imgQuestion;
    this.innerLayout = innerLayout;
    this.layoutAnsware = layoutAnsware;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.nextTimer = nextTimer;
    this.optALayout = optALayout;
    this.optBLayout = optBLayout;
    this.optCLayout = optCLayout;
    this.optDLayout = optDLayout;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.optionE = optionE;
    this.p2ansE = p2ansE;
    this.playLayout = playLayout;
    this.progressA = progressA;
    this.progressB = progressB;
    this.progressBar = progressBar;
    this.progressC = progressC;
    this.progressCircleA = progressCircleA;
    this.progressCircleB = progressCircleB;
    this.progressCircleC = progressCircleC;
    this.progressCircleD = progressCircleD;
    this.progressD = progressD;
    this.queScroll = queScroll;
    this.questionCard = questionCard;
    this.quizLayout = quizLayout;
    this.resetTimer = resetTimer;
    this.rightLayE = rightLayE;
    this.rightProgress = rightProgress;
    this.scoreLayout = scoreLayout;
    this.skipQuation = skipQuation;
    this.timerText = timerText;
    this.topLyt = topLyt;
    this.tvIndex = tvIndex;
    this.tvNoConnection = tvNoConnection;
    this.txtFalseQuestion = txtFalseQuestion;
    this.txtQuestion = txtQuestion;
    this.txtQuestion1 = txtQuestion1;
    this.txtTrueQuestion = txtTrueQuestion;
    this.wrongProgress = wrongProgress;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * the root as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view handed to bind. For the inflate overloads this is the freshly inflated
    // layout root, which an activity would typically pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the inflater has no parent to resolve the root's
    // layout attributes against. Use the three-argument overload when a container is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent, when given, only supplies layout
    // parameters for the root, and the optional attach happens by hand below. That keeps root as
    // the inflated layout itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was attached. Attaching first does not
    // change which views bind finds, because the search covers only root and its descendants.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. If a break leaves the block, this variable still
    // names the view that was not found, and the code after the block uses it to build the
    // message.
    int id;
    // Labeled block: every failed lookup breaks out past the return statement, straight to the
    // throw at the end. Only a run in which all lookups succeed reaches the return.
    missingId: {
      id = R.id.a_layout;
      // findViewById checks rootView and every descendant, returning the first view with this id
      // or null if none has it. The result is assigned to the declared class without an explicit
      // cast.
      RelativeLayout aLayout = rootView.findViewById(id);
      if (aLayout == null) {
        // Leaving at the first missing view means later lookups never run. If two views are
        // missing, the message names only the one that comes earlier in this sequence: with both
        // fifty_fifty and timerText absent, fifty_fifty is reported.
        break missingId;
      }

      id = R.id.audience_poll;
      ImageView audiencePoll = rootView.findViewById(id);
      if (audiencePoll == null) {
        break missingId;
      }

      id = R.id.b_layout;
      RelativeLayout bLayout = rootView.findViewById(id);
      if (bLayout == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      RelativeLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.btnOpt1;
      TextView btnOpt1 = rootView.findViewById(id);
      if (btnOpt1 == null) {
        break missingId;
      }

      id = R.id.btnOpt2;
      TextView btnOpt2 = rootView.findViewById(id);
      if (btnOpt2 == null) {
        break missingId;
      }

      id = R.id.btnOpt3;
      TextView btnOpt3 = rootView.findViewById(id);
      if (btnOpt3 == null) {
        break missingId;
      }

      id = R.id.btnOpt4;
      TextView btnOpt4 = rootView.findViewById(id);
      if (btnOpt4 == null) {
        break missingId;
      }

      id = R.id.btnOpt5;
      TextView btnOpt5 = rootView.findViewById(id);
      if (btnOpt5 == null) {
        break missingId;
      }

      id = R.id.btnTry;
      Button btnTry = rootView.findViewById(id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.c_layout;
      RelativeLayout cLayout = rootView.findViewById(id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      RelativeLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.circleTimer;
      CircleTimer circleTimer = rootView.findViewById(id);
      if (circleTimer == null) {
        break missingId;
      }

      id = R.id.d_layout;
      RelativeLayout dLayout = rootView.findViewById(id);
      if (dLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so the layout may use any view class for this id without breaking
      // the binding.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.e_layout;
      RelativeLayout eLayout = rootView.findViewById(id);
      if (eLayout == null) {
        break missingId;
      }

      id = R.id.fifty_fifty;
      ImageView fiftyFifty = rootView.findViewById(id);
      if (fiftyFifty == null) {
        break missingId;
      }

      id = R.id.image_option_b;
      CircleImageView imageOptionB = rootView.findViewById(id);
      if (imageOptionB == null) {
        break missingId;
      }

      id = R.id.image_option_c;
      CircleImageView imageOptionC = rootView.findViewById(id);
      if (imageOptionC == null) {
        break missingId;
      }

      id = R.id.image_option_d;
      CircleImageView imageOptionD = rootView.findViewById(id);
      if (imageOptionD == null) {
        break missingId;
      }

      id = R.id.imgProgress;
      ProgressBar imgProgress = rootView.findViewById(id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      RoundedImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      RelativeLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.layout_answare;
      RelativeLayout layoutAnsware = rootView.findViewById(id);
      if (layoutAnsware == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      ScrollView mainScroll = rootView.findViewById(id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.nextTimer;
      LinearLayout nextTimer = rootView.findViewById(id);
      if (nextTimer == null) {
        break missingId;
      }

      id = R.id.opt_a_layout;
      FrameLayout optALayout = rootView.findViewById(id);
      if (optALayout == null) {
        break missingId;
      }

      id = R.id.opt_b_layout;
      FrameLayout optBLayout = rootView.findViewById(id);
      if (optBLayout == null) {
        break missingId;
      }

      id = R.id.opt_c_layout;
      FrameLayout optCLayout = rootView.findViewById(id);
      if (optCLayout == null) {
        break missingId;
      }

      id = R.id.opt_d_layout;
      FrameLayout optDLayout = rootView.findViewById(id);
      if (optDLayout == null) {
        break missingId;
      }

      id = R.id.option_a;
      TextView optionA = rootView.findViewById(id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.option_b;
      TextView optionB = rootView.findViewById(id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.option_c;
      TextView optionC = rootView.findViewById(id);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.option_d;
      TextView optionD = rootView.findViewById(id);
      if (optionD == null) {
        break missingId;
      }

      id = R.id.option_e;
      TextView optionE = rootView.findViewById(id);
      if (optionE == null) {
        break missingId;
      }

      id = R.id.p2ans_e;
      TextView p2ansE = rootView.findViewById(id);
      if (p2ansE == null) {
        break missingId;
      }

      // This line performs no lookup, does not update id and has no null check. rootView is
      // @NonNull and is cast directly. A root that is not a RelativeLayout throws a
      // ClassCastException here, not the missing-view exception.
      RelativeLayout playLayout = (RelativeLayout) rootView;

      // The four AudienceProgress lookups are interleaved with progressBar and the progress circle
      // frames, not grouped by class. Moving a lookup changes only which id is reported first when
      // several are missing.
      id = R.id.progress_A;
      AudienceProgress progressA = rootView.findViewById(id);
      if (progressA == null) {
        break missingId;
      }

      id = R.id.progress_B;
      AudienceProgress progressB = rootView.findViewById(id);
      if (progressB == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_C;
      AudienceProgress progressC = rootView.findViewById(id);
      if (progressC == null) {
        break missingId;
      }

      id = R.id.progress_circle_A;
      FrameLayout progressCircleA = rootView.findViewById(id);
      if (progressCircleA == null) {
        break missingId;
      }

      id = R.id.progress_circle_B;
      FrameLayout progressCircleB = rootView.findViewById(id);
      if (progressCircleB == null) {
        break missingId;
      }

      id = R.id.progress_circle_C;
      FrameLayout progressCircleC = rootView.findViewById(id);
      if (progressCircleC == null) {
        break missingId;
      }

      id = R.id.progress_circle_D;
      FrameLayout progressCircleD = rootView.findViewById(id);
      if (progressCircleD == null) {
        break missingId;
      }

      id = R.id.progress_D;
      AudienceProgress progressD = rootView.findViewById(id);
      if (progressD == null) {
        break missingId;
      }

      id = R.id.queScroll;
      ScrollView queScroll = rootView.findViewById(id);
      if (queScroll == null) {
        break missingId;
      }

      id = R.id.questionCard;
      LinearLayout questionCard = rootView.findViewById(id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.quizLayout;
      RelativeLayout quizLayout = rootView.findViewById(id);
      if (quizLayout == null) {
        break missingId;
      }

      id = R.id.reset_timer;
      ImageView resetTimer = rootView.findViewById(id);
      if (resetTimer == null) {
        break missingId;
      }

      id = R.id.right_lay_e;
      RelativeLayout rightLayE = rootView.findViewById(id);
      if (rightLayE == null) {
        break missingId;
      }

      id = R.id.rightProgress;
      ProgressBar rightProgress = rootView.findViewById(id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.skip_quation;
      ImageView skipQuation = rootView.findViewById(id);
      if (skipQuation == null) {
        break missingId;
      }

      id = R.id.timerText;
      TimerTextView timerText = rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvNoConnection;
      TextView tvNoConnection = rootView.findViewById(id);
      if (tvNoConnection == null) {
        break missingId;
      }

      id = R.id.txtFalseQuestion;
      TextView txtFalseQuestion = rootView.findViewById(id);
      if (txtFalseQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = rootView.findViewById(id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestion1;
      TextView txtQuestion1 = rootView.findViewById(id);
      if (txtQuestion1 == null) {
        break missingId;
      }

      id = R.id.txtTrueQuestion;
      TextView txtTrueQuestion = rootView.findViewById(id);
      if (txtTrueQuestion == null) {
        break missingId;
      }

      id = R.id.wrongProgress;
      ProgressBar wrongProgress = rootView.findViewById(id);
      if (wrongProgress == null) {
        break missingId;
      }

      // playLayout is passed twice, first as rootView and again as the playLayout field. The
      // argument order must match the constructor's parameter order exactly, because most
      // neighbouring parameters share a type.
      return new ActivityPlayBinding(playLayout, aLayout, audiencePoll, bLayout, bottomPanel,
          btnOpt1, btnOpt2, btnOpt3, btnOpt4, btnOpt5, btnTry, cLayout, checkLayout, circleTimer,
          dLayout, divider, eLayout, fiftyFifty, imageOptionB, imageOptionC, imageOptionD,
          imgProgress, imgQuestion, innerLayout, layoutAnsware, mainLayout, mainScroll, nextTimer,
          optALayout, optBLayout, optCLayout, optDLayout, optionA, optionB, optionC, optionD,
          optionE, p2ansE, playLayout, progressA, progressB, progressBar, progressC,
          progressCircleA, progressCircleB, progressCircleC, progressCircleD, progressD, queScroll,
          questionCard, quizLayout, resetTimer, rightLayE, rightProgress, scoreLayout, skipQuation,
          timerText, topLyt, tvIndex, tvNoConnection, txtFalseQuestion, txtQuestion, txtQuestion1,
          txtTrueQuestion, wrongProgress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so the message shows a readable name, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partial
    // binding. Any layout variant used with this class must therefore contain every id looked up
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
