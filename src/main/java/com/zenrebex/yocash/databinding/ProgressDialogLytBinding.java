/*
 * Binds the progress_dialog_lyt layout, a LinearLayout holding two nested LinearLayouts, an exit
 * button and two text views. inflate creates the view tree and bind resolves the five children in
 * declaration order; the private constructor runs only after every lookup returned a view, so all
 * fields are non-null for the binding's lifetime.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ProgressDialogLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * alertLayout and progressLayout sit inside the same root and are both held at once; the binding
   * only exposes them and sets no visibility on either.
   */
  @NonNull
  public final LinearLayout alertLayout;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvMessage;

  private ProgressDialogLytBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertLayout, @NonNull Button btnExit,
      @NonNull LinearLayout progressLayout, @NonNull TextView tvAlert, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.alertLayout = alertLayout;
    this.btnExit = btnExit;
    this.progressLayout = progressLayout;
    this.tvAlert = tvAlert;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLytBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unapplied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below; passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.progress_dialog_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLytBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alertLayout;
      LinearLayout alertLayout = rootView.findViewById(id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout fails at
      // this cast.
      return new ProgressDialogLytBinding((LinearLayout) rootView, alertLayout, btnExit,
          progressLayout, tvAlert, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
