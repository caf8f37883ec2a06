/*
 * Binds the refer_dailog layout, a LinearLayout with a CountryCodePicker, a nested LinearLayout,
 * an EditText, an image and a button, to typed fields. inflate builds the tree and bind resolves
 * the five children in declaration order, calling the private constructor only when all are found,
 * so every field is non-null.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.zenrebex.yocash.R;

public final class ReferDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final EditText edtRefCode;

  @NonNull
  public final ImageView imageView6;

  /**
   * Declared as Button; the view under R.id.tvApply must be a Button or a subclass, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvApply;

  private ReferDailogBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull LinearLayout countryLayout, @NonNull EditText edtRefCode,
      @NonNull ImageView imageView6, @NonNull Button tvApply) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.countryLayout = countryLayout;
    this.edtRefCode = edtRefCode;
    this.imageView6 = imageView6;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true is handled by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.refer_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferDailogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ccp;
      // ccp is checked first, so a layout missing both the picker and countryLayout reports only
      // R.id.ccp.
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      LinearLayout countryLayout = rootView.findViewById(id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.edtRefCode;
      EditText edtRefCode = rootView.findViewById(id);
      if (edtRefCode == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tvApply;
      Button tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      return new ReferDailogBinding((LinearLayout) rootView, ccp, countryLayout, edtRefCode,
          imageView6, tvApply);
    }
    // getResourceName formats the failing id as package:type/entry, such as
    // com.zenrebex.yocash:id/tvApply when only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
