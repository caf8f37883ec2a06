/*
 * Binds lyt_forgot_password, a LinearLayout root holding the EditText edtEmail and two text views,
 * tvMessage and tvSubmit. The inflate methods hand the inflated root to bind. bind looks the three
 * views up in that order and throws on the first one it cannot find.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class LytForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view under this ID must be an EditText or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubmit;

  private LytForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edtEmail,
      @NonNull TextView tvMessage, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.tvMessage = tvMessage;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. With attachToParent true it must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.lyt_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytForgotPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id keeps the last ID tried. For example, with edtEmail present and tvMessage missing, the
    // message names tvMessage and tvSubmit is not checked.
    missingId: {
      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LytForgotPasswordBinding((LinearLayout) rootView, edtEmail, tvMessage, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
