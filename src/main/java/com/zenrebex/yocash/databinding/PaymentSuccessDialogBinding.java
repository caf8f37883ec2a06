/*
 * Binds the payment_success_dialog layout, whose root is a CardView, to a button, a rating bar and
 * three text views. inflate turns the layout into a view tree and bind resolves the five children
 * in declaration order, so a binding exists only when all of them are present. getRoot returns the
 * CardView type itself, so callers can use card properties without a cast.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class PaymentSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button rateus;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  private PaymentSuccessDialogBinding(@NonNull CardView rootView, @NonNull Button rateus,
      @NonNull RatingBar ratingBar, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.rateus = rateus;
    this.ratingBar = ratingBar;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attach false gives the root the parent's layout params;
   * attachToParent true with a null parent throws when addView runs.
   */
  @NonNull
  public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rateus;
      Button rateus = rootView.findViewById(id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The RatingBar type is inferred from the assignment, so a view of another class under
      // R.id.ratingBar throws ClassCastException here instead of reporting a missing ID.
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      // The root must be a CardView; bind on a view of another type fails at this cast after all
      // five lookups succeed.
      return new PaymentSuccessDialogBinding((CardView) rootView, rateus, ratingBar, textView13,
          textView14, textView15);
    }
    // getResourceName turns the saved id into a package:type/entry string, such as
    // com.zenrebex.yocash:id/textView15 when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
