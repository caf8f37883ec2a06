/*
 * Binds the item_history layout, a LinearLayout root with four text views. bind finds each by its
 * layout id and exposes it under a camel-case field name. It returns the binding when all four
 * exist and otherwise throws, naming the first missing id.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

/**
 * Field names differ from the layout ids: text_question becomes textQuestion and txt_userAnswer
 * becomes txtUserAnswer.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtUserAnswer;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView textQuestion,
      @NonNull TextView txtAnswer, @NonNull TextView txtId, @NonNull TextView txtUserAnswer) {
    this.rootView = rootView;
    this.textQuestion = textQuestion;
    this.txtAnswer = txtAnswer;
    this.txtId = txtId;
    this.txtUserAnswer = txtUserAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Without attaching, parent only supplies LayoutParams for the root. With attachToParent true,
   * the root is added by addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If txt_answer is missing, id holds R.id.txt_answer when control leaves the block, and txt_id
    // and txt_userAnswer are never looked up.
    missingId: {
      id = R.id.text_question;
      TextView textQuestion = rootView.findViewById(id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = rootView.findViewById(id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = rootView.findViewById(id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_userAnswer;
      TextView txtUserAnswer = rootView.findViewById(id);
      if (txtUserAnswer == null) {
        break missingId;
      }

      // Reached only with all four views found. A root other than a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemHistoryBinding((LinearLayout) rootView, textQuestion, txtAnswer, txtId,
          txtUserAnswer);
    }
    // The missing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
