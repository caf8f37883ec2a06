/*
 * Wraps the inflated R.layout.activity_daily_question tree so callers reach its fifteen child
 * views through typed fields instead of repeated lookups. Both inflate overloads build the tree
 * and hand it to bind. bind can also be called on a tree inflated elsewhere. It resolves each
 * child by id in a fixed order and calls the private constructor only after all of them are found,
 * so every instance holds non-null references.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dhims.timerview.TimerTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrebex.yocash.R;

public final class ActivityDailyQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks these up in order from answer1 to answer4 and stops at the first null, so if
   * answer2 and answer4 are both absent the error names answer2.
   */
  @NonNull
  public final TextView answer1;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final TextView answer3;

  @NonNull
  public final TextView answer4;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final LinearLayout nextTimer;

  @NonNull
  public final TextView note;

  @NonNull
  public final CardView noteLayout;

  @NonNull
  public final TextView question;

  @NonNull
  public final RoundedImageView questionImage;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final ScrollView questionScroll;

  /**
   * bind casts the lookup result to the timer view class when it assigns it, so a layout that
   * declares a plain TextView under timerText fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TimerTextView timerText;

  /**
   * Private and unchecked: only bind calls it, after testing every argument for null.
   */
  private ActivityDailyQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer1, @NonNull TextView answer2, @NonNull TextView answer3,
      @NonNull TextView answer4, @NonNull ImageView backBtn, @NonNull ImageView imageView22,
      @NonNull ImageView infoBtn, @NonNull LinearLayout nextTimer, @NonNull TextView note,
      @NonNull CardView noteLayout, @NonNull TextView question,
      @NonNull RoundedImageView questionImage, @NonNull LinearLayout questionLayout,
      @NonNull ScrollView questionScroll, @NonNull TimerTextView timerText) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.backBtn = backBtn;
    this.imageView22 = imageView22;
    this.infoBtn = infoBtn;
    this.nextTimer = nextTimer;
    this.note = note;
    this.noteLayout = noteLayout;
    this.question = question;
    this.questionImage = questionImage;
    this.questionLayout = questionLayout;
    this.questionScroll = questionScroll;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true returns the parent rather
    // than this layout's root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_daily_question, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be named in the error.
    int id;
    // A null at any lookup breaks out of this block past the return, leaving id set to the failed
    // lookup. For example, if noteLayout is absent, id holds R.id.noteLayout and the views after
    // it are never searched.
    missingId: {
      id = R.id.answer1;
      TextView answer1 = rootView.findViewById(id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer2;
      TextView answer2 = rootView.findViewById(id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer3;
      TextView answer3 = rootView.findViewById(id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.answer4;
      TextView answer4 = rootView.findViewById(id);
      if (answer4 == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      ImageView infoBtn = rootView.findViewById(id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.nextTimer;
      LinearLayout nextTimer = rootView.findViewById(id);
      if (nextTimer == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      CardView noteLayout = rootView.findViewById(id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionImage;
      RoundedImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionScroll;
      ScrollView questionScroll = rootView.findViewById(id);
      if (questionScroll == null) {
        break missingId;
      }

      id = R.id.timerText;
      TimerTextView timerText = rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout itself; any other root
      // type throws ClassCastException even when all fifteen children were found.
      return new ActivityDailyQuestionBinding((ConstraintLayout) rootView, answer1, answer2,
          answer3, answer4, backBtn, imageView22, infoBtn, nextTimer, note, noteLayout, question,
          questionImage, questionLayout, questionScroll, timerText);
    }
    // Turns the numeric id into its full name, e.g. "com.zenrebex.yocash:id/answer1", so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
