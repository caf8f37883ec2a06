/*
 * Binds the activity_sign_up layout's root LinearLayout to four TextInputEditText fields, one
 * ImageView and three TextInputLayout views, all found by id. The one-argument inflate delegates
 * to the three-argument one, which inflates the layout and passes its root to bind. bind resolves
 * the eight ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrebex.yocash.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text is read from the TextInputEditText fields, while the TextInputLayout fields are separate
   * views under their own ids; a layout must carry all eight ids for bind to succeed.
   */
  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtRefer;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPass;

  /**
   * Private; it is reached only from bind, after all eight lookups have succeeded.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtPassword, @NonNull TextInputEditText edtRefer,
      @NonNull ImageView imgTop, @NonNull TextInputLayout inputEmail,
      @NonNull TextInputLayout inputName, @NonNull TextInputLayout inputPass) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtRefer = edtRefer;
    this.imgTop = imgTop;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPass = inputPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout's own
    // root, which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if R.id.edtRefer were absent, the fourth lookup would break out with id set to it,
    // and imgTop and the three input layouts would never be looked up.
    missingId: {
      id = R.id.edtEmail;
      TextInputEditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtRefer;
      TextInputEditText edtRefer = rootView.findViewById(id);
      if (edtRefer == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPass;
      TextInputLayout inputPass = rootView.findViewById(id);
      if (inputPass == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise the result is a
      // ClassCastException, not the missing-id exception.
      return new ActivitySignUpBinding((LinearLayout) rootView, edtEmail, edtName, edtPassword,
          edtRefer, imgTop, inputEmail, inputName, inputPass);
    }
    // getResourceName turns the id of the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
