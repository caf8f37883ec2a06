/*
 * Binds the suggest_dialog layout to typed fields: two Buttons, seven EditTexts, a LinearLayout
 * and two TextViews under a ConstraintLayout root. inflate creates the tree and hands it to bind.
 * bind looks up all twelve children in a fixed order, stops at the first missing one and throws a
 * NullPointerException naming its resource. Only a fully resolved tree reaches the private
 * constructor, so every field of a returned instance is non-null.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class SuggestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's two Buttons are held as cancelBtn and sendBtn; bind wires them only after all
   * other lookups before them succeed.
   */
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText correctOption;

  @NonNull
  public final LinearLayout deliveryForm;

  @NonNull
  public final EditText languageBox;

  @NonNull
  public final EditText optiona;

  @NonNull
  public final EditText optionb;

  @NonNull
  public final EditText optionc;

  @NonNull
  public final EditText optiond;

  @NonNull
  public final EditText questionBox;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Seven EditText parameters sit next to one another here. The call in bind must keep the same
   * order, since swapping two of them compiles but attaches each field to the other view.
   */
  private SuggestDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
      @NonNull EditText correctOption, @NonNull LinearLayout deliveryForm,
      @NonNull EditText languageBox, @NonNull EditText optiona, @NonNull EditText optionb,
      @NonNull EditText optionc, @NonNull EditText optiond, @NonNull EditText questionBox,
      @NonNull Button sendBtn, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.correctOption = correctOption;
    this.deliveryForm = deliveryForm;
    this.languageBox = languageBox;
    this.optiona = optiona;
    this.optionb = optionb;
    this.optionc = optionc;
    this.optiond = optiond;
    this.questionBox = questionBox;
    this.sendBtn = sendBtn;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root gets no layout params
    // from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only helps the inflater build the root's layout params; the real attach is the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.suggest_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The lookups follow this order: cancelBtn, correctOption, deliveryForm, languageBox, optiona
    // to optiond, questionBox, sendBtn, textView7, textView8. If both optionb and sendBtn are
    // absent, the error names optionb, because it is checked first.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.correctOption;
      EditText correctOption = rootView.findViewById(id);
      if (correctOption == null) {
        break missingId;
      }

      id = R.id.deliveryForm;
      LinearLayout deliveryForm = rootView.findViewById(id);
      if (deliveryForm == null) {
        break missingId;
      }

      id = R.id.languageBox;
      EditText languageBox = rootView.findViewById(id);
      if (languageBox == null) {
        break missingId;
      }

      id = R.id.optiona;
      // findViewById is generic, so a view with this id that is not an EditText throws a
      // ClassCastException here instead of reaching the null check.
      EditText optiona = rootView.findViewById(id);
      if (optiona == null) {
        break missingId;
      }

      id = R.id.optionb;
      EditText optionb = rootView.findViewById(id);
      if (optionb == null) {
        break missingId;
      }

      id = R.id.optionc;
      EditText optionc = rootView.findViewById(id);
      if (optionc == null) {
        break missingId;
      }

      id = R.id.optiond;
      EditText optiond = rootView.findViewById(id);
      if (optiond == null) {
        break missingId;
      }

      id = R.id.questionBox;
      EditText questionBox = rootView.findViewById(id);
      if (questionBox == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs after all twelve lookups, so a wrongly
      // typed root fails only once every child has been found.
      return new SuggestDialogBinding((ConstraintLayout) rootView, cancelBtn, correctOption,
          deliveryForm, languageBox, optiona, optionb, optionc, optiond, questionBox, sendBtn,
          textView7, textView8);
    }
    // Converts the failing numeric id to its resource name for the message, for example the name
    // of R.id.textView8 when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
