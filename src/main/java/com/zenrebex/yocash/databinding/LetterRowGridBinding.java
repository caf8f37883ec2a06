/*
 * Binds the letter_row_grid layout, whose LinearLayout root holds one text view, letterButton. The
 * inflate methods inflate the layout and hand the root to bind, which finds letterButton by ID or
 * throws an exception that names it.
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

public final class LetterRowGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView letterButton;

  private LetterRowGridBinding(@NonNull LinearLayout rootView, @NonNull TextView letterButton) {
    this.rootView = rootView;
    this.letterButton = letterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterRowGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterRowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.letter_row_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterRowGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks to the throw after the block. With one required view, the message can
    // only ever name letterButton.
    missingId: {
      id = R.id.letterButton;
      TextView letterButton = rootView.findViewById(id);
      if (letterButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LetterRowGridBinding((LinearLayout) rootView, letterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
