/*
 * Binds the views of the activity_game_play layout to typed, final fields, so callers reach them
 * without making their own findViewById calls. An instance comes from inflate, which builds the
 * view tree from the layout resource and can add it to a parent, and then from bind, which looks
 * up each required child by resource ID and passes them all to the private constructor. bind
 * requires the root to be a FrameLayout and every listed ID to be present. The first ID it cannot
 * find stops the lookups and raises a NullPointerException that names that ID. Once built, the
 * object only holds these references.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.AudienceProgress;
import com.zenrebex.yocash.helper.CircleTimer;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holding an instance keeps the whole inflated view tree reachable, because every field points
 * into it. A binding should therefore not outlive the screen that shows its root.
 */
public final class ActivityGamePlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as the public playLayout
   * field, because bind uses the root itself for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The RelativeLayouts named aLayout through eLayout are five separate containers, each found by
   * its own ID. bind fails if any one of them is absent from the layout.
   */
  @NonNull
  public final RelativeLayout aLayout;

  @NonNull
  public final ImageView audiencePoll;

  @NonNull
  public final RelativeLayout bLayout;

  @NonNull
  public final ImageView backBtn;

  /**
   * btnOpt1 through btnOpt5 are declared as TextView. Code using them gets TextView methods such
   * as setText and the View click listeners, and nothing narrower.
   */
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
  public final TextView btnQuit;

  @NonNull
  public final RelativeLayout cLayout;

  @NonNull
  public final LinearLayout callView;

  /**
   * CircleTimer is a project type. It must extend View, because findViewById only returns View
   * subclasses. If the view at this ID is a different class, assigning it in bind throws
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final CircleTimer circleTimer;

  @NonNull
  public final RelativeLayout dLayout;

  @NonNull
  public final RelativeLayout eLayout;

  @NonNull
  public final ImageView fiftyFifty;

  /**
   * flag1 and flag2 share the CircleImageView type with the player pictures and the imageOption
   * fields, but each is looked up by its own ID.
   */
  @NonNull
  public final CircleImageView flag1;

  @NonNull
  public final CircleImageView flag2;

  @NonNull
  public final CircleImageView imageOptionA;

  @NonNull
  public final CircleImageView imageOptionB;

  @NonNull
  public final CircleImageView imageOptionC;

  @NonNull
  public final CircleImageView imageOptionD;

  @NonNull
  public final ProgressBar imgProgress;

  /**
   * The only RoundedImageView in the binding. Code that needs that library's methods can call them
   * here without casting.
   */
  @NonNull
  public final RoundedImageView imgQuestion;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final CircleImageView ivPlayer1Pic;

  @NonNull
  public final CircleImageView ivPlayer2Pic;

  /**
   * The field name follows the layout ID layout_answare exactly, so renaming the ID in the XML
   * changes both the field and the R.id constant used in bind.
   */
  @NonNull
  public final RelativeLayout layoutAnsware;

  @NonNull
  public final LinearLayout llPlayers;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ScrollView mainScroll;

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
   * p2ansA through p2ansE run in parallel with optionA through optionE: five TextViews each, with
   * matching letter suffixes and separate IDs.
   */
  @NonNull
  public final TextView p2ansA;

  @NonNull
  public final TextView p2ansB;

  @NonNull
  public final TextView p2ansC;

  @NonNull
  public final TextView p2ansD;

  @NonNull
  public final TextView p2ansE;

  /**
   * Not looked up by ID. bind assigns the root view itself here, so this field and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout playLayout;

  @NonNull
  public final TextView player1Name;

  @NonNull
  public final TextView player2Name;

  /**
   * progressA through progressD use the project type AudienceProgress. The plain ProgressBar
   * called progressBar is a separate view that happens to sit between them in field order.
   */
  @NonNull
  public final AudienceProgress progressA;

  @NonNull
  public final AudienceProgress progressB;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AudienceProgress progressC;

  /**
   * Four FrameLayouts with suffixes A to D. There is no E, unlike the option and rightLay groups,
   * which have five members each.
   */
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
  public final RelativeLayout rightLayA;

  @NonNull
  public final RelativeLayout rightLayB;

  @NonNull
  public final RelativeLayout rightLayC;

  @NonNull
  public final RelativeLayout rightLayD;

  @NonNull
  public final RelativeLayout rightLayE;

  /**
   * These four fields are TextSwitchers. Calling setText on one needs the switcher to hold
   * TextView children, either declared in the layout or created by a ViewFactory that the caller
   * sets, because setText writes into the next child view.
   */
  @NonNull
  public final TextSwitcher rightP01;

  @NonNull
  public final TextSwitcher rightP02;

  @NonNull
  public final TextSwitcher rightP1;

  @NonNull
  public final TextSwitcher rightP2;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final TextView textView10;

  /**
   * A ConstraintLayout from AndroidX. The import for it is the only reason this binding depends on
   * the constraintlayout library.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ProgressBar topTimer;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ImageView tvVs;

  @NonNull
  public final TextView txtFalseQuestion;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestion1;

  @NonNull
  public final TextView txtTrueQuestion;

  @NonNull
  public final LinearLayout waitingLayout;

  @NonNull
  public final ProgressBar wrongProgress;

  /**
   * Private, so bind is the only way to create an instance. The arguments arrive already checked
   * for null in bind, and the constructor stores them without checking them again.
   */
  private ActivityGamePlayBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout aLayout,
      @NonNull ImageView audiencePoll, @NonNull RelativeLayout bLayout, @NonNull ImageView backBtn,
      @NonNull TextView btnOpt1, @NonNull TextView btnOpt2, @NonNull TextView btnOpt3,
      @NonNull TextView btnOpt4, @NonNull TextView btnOpt5, @NonNull TextView btnQuit,
      @NonNull RelativeLayout cLayout, @NonNull LinearLayout callView,
      @NonNull CircleTimer circleTimer, @NonNull RelativeLayout dLayout,
      @NonNull RelativeLayout eLayout, @NonNull ImageView fiftyFifty,
      @NonNull CircleImageView flag1, @NonNull CircleImageView flag2,
      @NonNull CircleImageView imageOptionA, @NonNull CircleImageView imageOptionB,
      @NonNull CircleImageView imageOptionC, @NonNull CircleImageView imageOptionD,
      @NonNull ProgressBar imgProgress, @NonNull RoundedImageView imgQuestion,
      @NonNull ImageView infoBtn, @NonNull RelativeLayout innerLayout,
      @NonNull CircleImageView ivPlayer1Pic, @NonNull CircleImageView ivPlayer2Pic,
      @NonNull RelativeLayout layoutAnsware, @NonNull LinearLayout llPlayers,
      @NonNull RelativeLayout mainLayout, @NonNull ScrollView mainScroll,
      @NonNull FrameLayout optALayout, @NonNull FrameLayout optBLayout,
      @NonNull FrameLayout optCLayout, @NonNull FrameLayout optDLayout, @NonNull TextView optionA,
      @NonNull TextView optionB, @NonNull TextView optionC, @NonNull TextView optionD,
      @NonNull TextView optionE, @NonNull TextView p2ansA, @NonNull TextView p2ansB,
      @NonNull TextView p2ansC, @NonNull TextView p2ansD, @NonNull TextView p2ansE,
      @NonNull FrameLayout playLayout, @NonNull TextView player1Name,
      @NonNull TextView player2Name, @NonNull AudienceProgress progressA,
      @NonNull AudienceProgress progressB, @NonNull ProgressBar progressBar,
      @NonNull AudienceProgress progressC, @NonNull FrameLayout progressCircleA,
      @NonNull FrameLayout progressCircleB, @NonNull FrameLayout progressCircleC,
      @NonNull FrameLayout progressCircleD, @NonNull AudienceProgress progressD,
      @NonNull ScrollView queScroll, @NonNull LinearLayout questionCard,
      @NonNull RelativeLayout rightLayA, @NonNull RelativeLayout rightLayB,
      @NonNull RelativeLayout rightLayC, @NonNull RelativeLayout rightLayD,
      @NonNull RelativeLayout rightLayE, @NonNull TextSwitcher rightP01,
      @NonNull TextSwitcher rightP02, @NonNull TextSwitcher rightP1,
      @NonNull TextSwitcher rightP2, @NonNull ProgressBar rightProgress,
      @NonNull TextView textView10, @NonNull ConstraintLayout toolBar,
      @NonNull ProgressBar topTimer, @NonNull TextView tvIndex, @NonNull ImageView tvVs,
      @NonNull TextView txtFalseQuestion, @NonNull TextView txtQuestion,
      @NonNull TextView txtQuestion1, @NonNull TextView txtTrueQuestion,
      @NonNull LinearLayout waitingLayout, @NonNull ProgressBar wrongProgress) {
    // Plain field stores. Their order does not matter, because nothing here reads one field while
    // setting another.
    this.rootView = rootView;
    this.aLayout = aLayout;
    this.audiencePoll = audiencePoll;
    this.bLayout = bLayout;
    this.backBtn = backBtn;
    this.btnOpt1 = btnOpt1;
    this.btnOpt2 = btnOpt2;
    this.btnOpt3 = btnOpt3;
    this.btnOpt4 = btnOpt4;
    this.btnOpt5 = btnOpt5;
    this.btnQuit = btnQuit;
    this.cLayout = cLayout;
    this.callView = callView;
    this.circleTimer = circleTimer;
    this.dLayout = dLayout;
    this.eLayout = eLayout;
    this.fiftyFifty = fiftyFifty;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.imageOptionA = imageOptionA;
    this.imageOptionB = imageOptionB;
    this.imageOptionC = imageOptionC;
    this.imageOptionD = imageOptionD;
    this.imgProgress = imgProgress;
    this.imgQuestion = imgQuestion;
    this.infoBtn = infoBtn;
    this.innerLayout = innerLayout;
    this.ivPlayer1Pic = ivPlayer1Pic;
    this.ivPlayer2Pic = ivPlayer2Pic;
    this.layoutAnsware = layoutAnsware;
    this.llPlayers = llPlayers;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.optALayout = optALayout;
    this.optBLayout = optBLayout;
    this.optCLayout = optCLayout;
    this.optDLayout = optDLayout;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.optionE = optionE;
    this.p2ansA = p2ansA;
    this.p2ansB = p2ansB;
    this.p2ansC = p2ansC;
    this.p2ansD = p2ansD;
    this.p2ansE = p2ansE;
    this.playLayout = playLayout;
    this.player1Name = player1Name;
    this.player2Name = player2Name;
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
    this.rightLayA = rightLayA;
    this.rightLayB = rightLayB;
    this.rightLayC = rightLayC;
    this.rightLayD = rightLayD;
    this.rightLayE = rightLayE;
    this.rightP01 = rightP01;
    this.rightP02 = rightP02;
    this.rightP1 = rightP1;
    this.rightP2 = rightP2;
    this.rightProgress = rightProgress;
    this.textView10 = textView10;
    this.toolBar = toolBar;
    this.topTimer = topTimer;
    this.tvIndex = tvIndex;
    this.tvVs = tvVs;
    this.txtFalseQuestion = txtFalseQuestion;
    this.txtQuestion = txtQuestion;
    this.txtQuestion1 = txtQuestion1;
    this.txtTrueQuestion = txtTrueQuestion;
    this.waitingLayout = waitingLayout;
    this.wrongProgress = wrongProgress;
  }

  /**
   * Satisfies the ViewBinding contract. An activity would pass this value to setContentView, and a
   * fragment would return it from onCreateView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This returns the same object as the public playLayout field.
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters from a container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false matches the three-argument form and avoids the
    // addView branch there.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given with attachToParent false, the parent is used only to build the root's
   * layout parameters. The root is added to the parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops inflate from attaching the view and returning the parent. This keeps
    // root as the layout's own top view, which bind needs in order to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_game_play, parent, false);
    // Calling this with attachToParent true requires a non-null parent; with a null parent,
    // addView throws NullPointerException. The view is added before bind runs, so a missing ID
    // still leaves the root attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run after attaching, and they only search root's own subtree, so the
    // parent's other children are never matched.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere, for example by a fragment, as long as its tree
   * comes from this layout. Each lookup searches rootView and its descendants. If a layout repeats
   * an ID, findViewById returns whichever match it reaches first.
   */
  @NonNull
  public static ActivityGamePlayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed. The failure code after the block reads it from here.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with one break.
    // Reaching the return statement at the end of the block means every lookup succeeded.
    missingId: {
      // Each step follows the same pattern: record the ID, look it up, and break if the result is
      // null. Writing the ID first is what lets the error message name the view that is missing.
      id = R.id.a_layout;
      RelativeLayout aLayout = rootView.findViewById(id);
      if (aLayout == null) {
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

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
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

      id = R.id.btn_quit;
      TextView btnQuit = rootView.findViewById(id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.c_layout;
      RelativeLayout cLayout = rootView.findViewById(id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.callView;
      LinearLayout callView = rootView.findViewById(id);
      if (callView == null) {
        break missingId;
      }

      // The type of the variable decides what findViewById returns. A view of the wrong class at
      // this ID fails with ClassCastException here, not through the null check below.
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

      id = R.id.flag1;
      CircleImageView flag1 = rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      CircleImageView flag2 = rootView.findViewById(id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.image_option_a;
      CircleImageView imageOptionA = rootView.findViewById(id);
      if (imageOptionA == null) {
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

      id = R.id.infoBtn;
      ImageView infoBtn = rootView.findViewById(id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      RelativeLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.iv_player1_pic;
      CircleImageView ivPlayer1Pic = rootView.findViewById(id);
      if (ivPlayer1Pic == null) {
        break missingId;
      }

      id = R.id.iv_player2_pic;
      CircleImageView ivPlayer2Pic = rootView.findViewById(id);
      if (ivPlayer2Pic == null) {
        break missingId;
      }

      id = R.id.layout_answare;
      RelativeLayout layoutAnsware = rootView.findViewById(id);
      if (layoutAnsware == null) {
        break missingId;
      }

      id = R.id.ll_players;
      LinearLayout llPlayers = rootView.findViewById(id);
      if (llPlayers == null) {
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

      id = R.id.p2ans_a;
      TextView p2ansA = rootView.findViewById(id);
      if (p2ansA == null) {
        break missingId;
      }

      id = R.id.p2ans_b;
      TextView p2ansB = rootView.findViewById(id);
      if (p2ansB == null) {
        break missingId;
      }

      id = R.id.p2ans_c;
      TextView p2ansC = rootView.findViewById(id);
      if (p2ansC == null) {
        break missingId;
      }

      id = R.id.p2ans_d;
      TextView p2ansD = rootView.findViewById(id);
      if (p2ansD == null) {
        break missingId;
      }

      id = R.id.p2ans_e;
      TextView p2ansE = rootView.findViewById(id);
      if (p2ansE == null) {
        break missingId;
      }

      // No lookup and no null check for this field. The root is cast directly, so a root that is
      // not a FrameLayout throws ClassCastException here, before the remaining IDs are checked.
      FrameLayout playLayout = (FrameLayout) rootView;

      // Lookups continue in field order after the root cast. Because of that order, the exception
      // names the first missing view in this sequence, even when several views are absent.
      id = R.id.player1_name;
      TextView player1Name = rootView.findViewById(id);
      if (player1Name == null) {
        break missingId;
      }

      id = R.id.player2_name;
      TextView player2Name = rootView.findViewById(id);
      if (player2Name == null) {
        break missingId;
      }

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

      // mainScroll and queScroll are two distinct ScrollViews with their own IDs. bind checks both
      // of them, and neither is treated as optional.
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

      id = R.id.right_lay_a;
      RelativeLayout rightLayA = rootView.findViewById(id);
      if (rightLayA == null) {
        break missingId;
      }

      id = R.id.right_lay_b;
      RelativeLayout rightLayB = rootView.findViewById(id);
      if (rightLayB == null) {
        break missingId;
      }

      id = R.id.right_lay_c;
      RelativeLayout rightLayC = rootView.findViewById(id);
      if (rightLayC == null) {
        break missingId;
      }

      id = R.id.right_lay_d;
      RelativeLayout rightLayD = rootView.findViewById(id);
      if (rightLayD == null) {
        break missingId;
      }

      id = R.id.right_lay_e;
      RelativeLayout rightLayE = rootView.findViewById(id);
      if (rightLayE == null) {
        break missingId;
      }

      id = R.id.right_p01;
      TextSwitcher rightP01 = rootView.findViewById(id);
      if (rightP01 == null) {
        break missingId;
      }

      id = R.id.right_p02;
      TextSwitcher rightP02 = rootView.findViewById(id);
      if (rightP02 == null) {
        break missingId;
      }

      id = R.id.right_p1;
      TextSwitcher rightP1 = rootView.findViewById(id);
      if (rightP1 == null) {
        break missingId;
      }

      id = R.id.right_p2;
      TextSwitcher rightP2 = rootView.findViewById(id);
      if (rightP2 == null) {
        break missingId;
      }

      id = R.id.rightProgress;
      ProgressBar rightProgress = rootView.findViewById(id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topTimer;
      ProgressBar topTimer = rootView.findViewById(id);
      if (topTimer == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      ImageView tvVs = rootView.findViewById(id);
      if (tvVs == null) {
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

      id = R.id.waitingLayout;
      LinearLayout waitingLayout = rootView.findViewById(id);
      if (waitingLayout == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, every variable the constructor needs is
      // non-null, which matches the @NonNull annotations on its parameters.
      id = R.id.wrongProgress;
      ProgressBar wrongProgress = rootView.findViewById(id);
      if (wrongProgress == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field. This cast cannot fail, because
      // the same cast already succeeded when playLayout was assigned.
      return new ActivityGamePlayBinding((FrameLayout) rootView, aLayout, audiencePoll, bLayout,
          backBtn, btnOpt1, btnOpt2, btnOpt3, btnOpt4, btnOpt5, btnQuit, cLayout, callView,
          circleTimer, dLayout, eLayout, fiftyFifty, flag1, flag2, imageOptionA, imageOptionB,
          imageOptionC, imageOptionD, imgProgress, imgQuestion, infoBtn, innerLayout, ivPlayer1Pic,
          ivPlayer2Pic, layoutAnsware, llPlayers, mainLayout, mainScroll, optALayout, optBLayout,
          optCLayout, optDLayout, optionA, optionB, optionC, optionD, optionE, p2ansA, p2ansB,
          p2ansC, p2ansD, p2ansE, playLayout, player1Name, player2Name, progressA, progressB,
          progressBar, progressC, progressCircleA, progressCircleB, progressCircleC,
          progressCircleD, progressD, queScroll, questionCard, rightLayA, rightLayB, rightLayC,
          rightLayD, rightLayE, rightP01, rightP02, rightP1, rightP2, rightProgress, textView10,
          toolBar, topTimer, tvIndex, tvVs, txtFalseQuestion, txtQuestion, txtQuestion1,
          txtTrueQuestion, waitingLayout, wrongProgress);
    }
    // Converts the numeric ID into its full resource name, for example
    // "com.zenrebex.yocash:id/a_layout", so the message shows which view the layout lacks. The name is
    // computed only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the labeled block. The message holds the resource name of the
    // first view the layout lacks, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
