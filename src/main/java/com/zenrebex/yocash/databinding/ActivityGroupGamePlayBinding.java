/*
 * Binds the views of the activity_group_game_play layout to typed, final fields, so calling code
 * can reach them without doing its own lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated tree straight to
 * bind. bind looks up each required id under the root in a fixed order. It stops at the first id
 * it cannot find and throws a NullPointerException naming that id, so a returned binding never
 * holds a null view. The public state is only these view references, which the private constructor
 * assigns once and nothing changes afterwards.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.AudienceProgress;
import com.zenrebex.yocash.helper.CircleTimer;
import com.yy.mobile.rollingtextview.RollingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances hold only references into one inflated view tree, so keeping a binding alive also
 * keeps every view in that tree reachable. The class is final and its constructor private, which
 * makes bind the single place where instances are created.
 */
public final class ActivityGroupGamePlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes this same object for playLayout, so the
   * two fields always refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout aLayout;

  @NonNull
  public final ImageView audiencePoll;

  @NonNull
  public final RelativeLayout bLayout;

  @NonNull
  public final ImageView backBtn;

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
   * Typed as the app's own CircleTimer class, so the view declared under the circleTimer id must
   * be that class or a subclass. Otherwise bind fails with a ClassCastException rather than the
   * missing-view error.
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
   * flag1 to flag4 and the other CircleImageView fields use the de.hdodenhof library class, and
   * the same type-match rule as circleTimer applies to them.
   */
  @NonNull
  public final CircleImageView flag1;

  @NonNull
  public final CircleImageView flag2;

  @NonNull
  public final CircleImageView flag3;

  @NonNull
  public final CircleImageView flag4;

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

  @NonNull
  public final CircleImageView ivPlayer3Pic;

  @NonNull
  public final CircleImageView ivPlayer4Pic;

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
   * Unlike the other fields, this one is not found by id: bind casts the root itself, so it is the
   * same object as rootView and the value of getRoot().
   */
  @NonNull
  public final FrameLayout playLayout;

  @NonNull
  public final TextView player1Name;

  @NonNull
  public final TextView player2Name;

  @NonNull
  public final TextView player3Name;

  @NonNull
  public final TextView player4Name;

  /**
   * Like circleTimer, the four AudienceProgress fields come from the app's helper package, and
   * each must match the class the layout declares under its id for bind to succeed.
   */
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
  public final RelativeLayout rightLayA;

  @NonNull
  public final RelativeLayout rightLayB;

  @NonNull
  public final RelativeLayout rightLayC;

  @NonNull
  public final RelativeLayout rightLayD;

  @NonNull
  public final RelativeLayout rightLayE;

  @NonNull
  public final ProgressBar rightProgress;

  /**
   * score1 to score4 line up with the four player picture and name fields, and bind requires all
   * four before it creates a binding.
   */
  @NonNull
  public final RollingTextView score1;

  @NonNull
  public final RollingTextView score2;

  @NonNull
  public final RollingTextView score3;

  @NonNull
  public final RollingTextView score4;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ProgressBar topTimer;

  @NonNull
  public final TextView tvIndex;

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
   * Parameters are positional and many share a type, so swapping two TextView arguments still
   * compiles and silently crosses fields. The order here must match both the assignments below and
   * the argument list in bind. Being private, the constructor is reached only from bind, which has
   * already checked that every argument is non-null.
   */
  private ActivityGroupGamePlayBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout aLayout,
      @NonNull ImageView audiencePoll, @NonNull RelativeLayout bLayout, @NonNull ImageView backBtn,
      @NonNull TextView btnOpt1, @NonNull TextView btnOpt2, @NonNull TextView btnOpt3,
      @NonNull TextView btnOpt4, @NonNull TextView btnOpt5, @NonNull TextView btnQuit,
      @NonNull RelativeLayout cLayout, @NonNull LinearLayout callView,
      @NonNull CircleTimer circleTimer, @NonNull RelativeLayout dLayout,
      @NonNull RelativeLayout eLayout, @NonNull ImageView fiftyFifty, @NonNull CircleImageView flag1,
      @NonNull CircleImageView flag2, @NonNull CircleImageView flag3,
      @NonNull CircleImageView flag4, @NonNull CircleImageView imageOptionA,
      @NonNull CircleImageView imageOptionB, @NonNull CircleImageView imageOptionC,
      @NonNull CircleImageView imageOptionD, @NonNull ProgressBar imgProgress,
      @NonNull RoundedImageView imgQuestion, @NonNull ImageView infoBtn,
      @NonNull RelativeLayout innerLayout, @NonNull CircleImageView ivPlayer1Pic,
      @NonNull CircleImageView ivPlayer2Pic, @NonNull CircleImageView ivPlayer3Pic,
      @NonNull CircleImageView ivPlayer4Pic, @NonNull RelativeLayout layoutAnsware,
      @NonNull LinearLayout llPlayers, @NonNull RelativeLayout mainLayout,
      @NonNull ScrollView mainScroll, @NonNull FrameLayout optALayout,
      @NonNull FrameLayout optBLayout, @NonNull FrameLayout optCLayout,
      @NonNull FrameLayout optDLayout, @NonNull TextView optionA, @NonNull TextView optionB,
      @NonNull TextView optionC, @NonNull TextView optionD, @NonNull TextView optionE,
      @NonNull TextView p2ansA, @NonNull TextView p2ansB, @NonNull TextView p2ansC,
      @NonNull TextView p2ansD, @NonNull TextView p2ansE, @NonNull FrameLayout playLayout,
      @NonNull TextView player1Name, @NonNull TextView player2Name, @NonNull TextView player3Name,
      @NonNull TextView player4Name, @NonNull AudienceProgress progressA,
      @NonNull AudienceProgress progressB, @NonNull ProgressBar progressBar,
      @NonNull AudienceProgress progressC, @NonNull FrameLayout progressCircleA,
      @NonNull FrameLayout progressCircleB, @NonNull FrameLayout progressCircleC,
      @NonNull FrameLayout progressCircleD, @NonNull AudienceProgress progressD,
      @NonNull ScrollView queScroll, @NonNull LinearLayout questionCard,
      @NonNull RelativeLayout rightLayA, @NonNull RelativeLayout rightLayB,
      @NonNull RelativeLayout rightLayC, @NonNull RelativeLayout rightLayD,
      @NonNull RelativeLayout rightLayE, @NonNull ProgressBar rightProgress,
      @NonNull RollingTextView score1, @NonNull RollingTextView score2,
      @NonNull RollingTextView score3, @NonNull RollingTextView score4,
      @NonNull TextView textView10, @NonNull ConstraintLayout toolBar, @NonNull ProgressBar topTimer,
      @NonNull TextView tvIndex, @NonNull TextView txtFalseQuestion, @NonNull TextView txtQuestion,
      @NonNull TextView txtQuestion1, @NonNull TextView txtTrueQuestion,
      @NonNull LinearLayout waitingLayout, @NonNull ProgressBar wrongProgress) {
    // bind supplies rootView and playLayout from two casts of the same root view, so these two
    // assignments store one reference twice.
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
    this.flag3 = flag3;
    this.flag4 = flag4;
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
    this.ivPlayer3Pic = ivPlayer3Pic;
    this.ivPlayer4Pic = ivPlayer4Pic;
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
    this.player3Name = player3Name;
    this.player4Name = player4Name;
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
    this.rightProgress = rightProgress;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.textView10 = textView10;
    this.toolBar = toolBar;
    this.topTimer = topTimer;
    this.tvIndex = tvIndex;
    this.txtFalseQuestion = txtFalseQuestion;
    this.txtQuestion = txtQuestion;
    this.txtQuestion1 = txtQuestion1;
    this.txtTrueQuestion = txtTrueQuestion;
    this.waitingLayout = waitingLayout;
    this.wrongProgress = wrongProgress;
  }

  /**
   * Satisfies the ViewBinding contract. The return type is narrowed to FrameLayout, which holds
   * because bind casts the root to FrameLayout before the constructor runs.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent by delegating with null and false, so the branch that calls
   * parent.addView is never taken and the null parent is never dereferenced.
   */
  @NonNull
  public static ActivityGroupGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. parent may be null only when attachToParent is false,
   * since the true branch calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityGroupGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so attaching happens below as a separate step. A non-null
    // parent still lets LayoutInflater build layout params of the parent's type from the root
    // element's layout attributes.
    View root = inflater.inflate(R.layout.activity_group_game_play, parent, false);
    if (attachToParent) {
      // addView keeps any layout params the inflater already set on the root, so the root's layout
      // attributes apply inside parent.
      parent.addView(root);
    }
    // bind runs after the root is attached. If bind throws for a missing view, the root has
    // already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries the expected ids, whether it was inflated here or
   * elsewhere. The root must be a FrameLayout, because it is cast for playLayout and again for the
   * constructor. A root of another class fails with ClassCastException, but only after every
   * lookup before the first cast has passed.
   */
  @NonNull
  public static ActivityGroupGamePlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block ends in a return, so the code after it runs only when one of the breaks
    // fires. Each break leaves id holding the id whose lookup just returned null.
    missingId: {
      id = R.id.a_layout;
      // findViewById searches the root and all its descendants and returns the first match, or
      // null when no view has this id. Its generic result is assigned straight to the declared
      // type, so a view of the wrong class throws ClassCastException here instead of breaking out.
      RelativeLayout aLayout = rootView.findViewById(id);
      // A null here means the tree has no view with this id. The break skips every later lookup,
      // so only the first missing id is ever reported, even when several are absent.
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

      // btnOpt1 through btnOpt5 are checked one after another. If, for example, btnOpt3 is absent,
      // id is R.id.btnOpt3 at the break and btnOpt4 and btnOpt5 are never searched.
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

      id = R.id.flag3;
      CircleImageView flag3 = rootView.findViewById(id);
      if (flag3 == null) {
        break missingId;
      }

      id = R.id.flag4;
      CircleImageView flag4 = rootView.findViewById(id);
      if (flag4 == null) {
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

      // RoundedImageView comes from the makeramen library, so a view of another class under
      // imgQuestion fails at this assignment with ClassCastException.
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

      // All four player picture views are required. A tree with fewer player slots fails here
      // instead of leaving the later fields null.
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

      id = R.id.iv_player3_pic;
      CircleImageView ivPlayer3Pic = rootView.findViewById(id);
      if (ivPlayer3Pic == null) {
        break missingId;
      }

      id = R.id.iv_player4_pic;
      CircleImageView ivPlayer4Pic = rootView.findViewById(id);
      if (ivPlayer4Pic == null) {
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

      // option_a through option_e are checked as five separate views. bind does not relate them to
      // the four image options or the four option frame layouts looked up above.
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

      // No lookup happens here, because the root is cast and reused. id is left at R.id.p2ans_e,
      // which does no harm, since nothing between this line and the next id assignment can break
      // out.
      FrameLayout playLayout = (FrameLayout) rootView;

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

      id = R.id.player3_name;
      TextView player3Name = rootView.findViewById(id);
      if (player3Name == null) {
        break missingId;
      }

      id = R.id.player4_name;
      TextView player4Name = rootView.findViewById(id);
      if (player4Name == null) {
        break missingId;
      }

      // Lookups follow field order rather than screen order: progressBar is searched between
      // progress_B and progress_C. So if both progress_C and progressBar are missing, the error
      // names progressBar.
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

      id = R.id.rightProgress;
      ProgressBar rightProgress = rootView.findViewById(id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.score1;
      RollingTextView score1 = rootView.findViewById(id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      RollingTextView score2 = rootView.findViewById(id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      RollingTextView score3 = rootView.findViewById(id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score4;
      RollingTextView score4 = rootView.findViewById(id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      // ConstraintLayout is the androidx class imported above, not a platform widget, so the view
      // under toolBar must be that class or a subclass for this assignment to succeed.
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

      // This is the last check. Reaching the return below means every looked-up field is non-null,
      // which is what the @NonNull annotations on the fields rely on.
      id = R.id.wrongProgress;
      ProgressBar wrongProgress = rootView.findViewById(id);
      if (wrongProgress == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private root field. Arguments follow the
      // constructor's parameter order exactly, and playLayout passes the same root object again.
      return new ActivityGroupGamePlayBinding((FrameLayout) rootView, aLayout, audiencePoll,
          bLayout, backBtn, btnOpt1, btnOpt2, btnOpt3, btnOpt4, btnOpt5, btnQuit, cLayout,
          callView, circleTimer, dLayout, eLayout, fiftyFifty, flag1, flag2, flag3, flag4,
          imageOptionA, imageOptionB, imageOptionC, imageOptionD, imgProgress, imgQuestion, infoBtn,
          innerLayout, ivPlayer1Pic, ivPlayer2Pic, ivPlayer3Pic, ivPlayer4Pic, layoutAnsware,
          llPlayers, mainLayout, mainScroll, optALayout, optBLayout, optCLayout, optDLayout, optionA,
          optionB, optionC, optionD, optionE, p2ansA, p2ansB, p2ansC, p2ansD, p2ansE, playLayout,
          player1Name, player2Name, player3Name, player4Name, progressA, progressB, progressBar,
          progressC, progressCircleA, progressCircleB, progressCircleC, progressCircleD, progressD,
          queScroll, questionCard, rightLayA, rightLayB, rightLayC, rightLayD, rightLayE,
          rightProgress, score1, score2, score3, score4, textView10, toolBar, topTimer, tvIndex,
          txtFalseQuestion, txtQuestion, txtQuestion1, txtTrueQuestion, waitingLayout, wrongProgress
          );
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name in
    // package:type/entry form, for example one ending in :id/a_layout when the first lookup fails,
    // so the message can be read without the generated R table.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means both inflate methods and any direct caller of bind
    // either get a complete binding or an exception. A caller that must tolerate a missing view
    // has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
