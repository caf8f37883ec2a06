/*
 * Gives typed, non-null access to the views of the blue_dialog layout, whose root is a
 * RelativeLayout holding three LinearLayout panels, a message TextView and five buttons. Both
 * inflate overloads load the layout and pass its root to bind. bind looks up every child by ID,
 * and the private constructor runs only once all ten lookups have succeeded. The object holds
 * these fixed references and no other state, so the same views stay reachable for as long as the
 * binding is kept.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class BlueDialogBinding implements ViewBinding {
  /**
   * Only getRoot() exposes this root, typed as RelativeLayout because bind casts the root view to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alertDlg;

  @NonNull
  public final LinearLayout askRateDlg;

  @NonNull
  public final RelativeLayout blueDlg;

  @NonNull
  public final LinearLayout confirmDlg;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final Button laterBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final Button yesBtn;

  private BlueDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alertDlg,
      @NonNull LinearLayout askRateDlg, @NonNull RelativeLayout blueDlg,
      @NonNull LinearLayout confirmDlg, @NonNull Button dismissBtn, @NonNull Button laterBtn,
      @NonNull TextView message, @NonNull Button noBtn, @NonNull Button rateBtn,
      @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.alertDlg = alertDlg;
    this.askRateDlg = askRateDlg;
    this.blueDlg = blueDlg;
    this.confirmDlg = confirmDlg;
    this.dismissBtn = dismissBtn;
    this.laterBtn = laterBtn;
    this.message = message;
    this.noBtn = noBtn;
    this.rateBtn = rateBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container from which to build layout params for the
    // root, and the new tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it returns the parent
    // instead of the layout's root, and bind needs the root. The parent is still passed so that
    // the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.blue_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alertDlg;
      // findViewById searches rootView and all its descendants, so a match can sit at any depth.
      // Lookups run in alphabetical order of field name, so if both laterBtn and noBtn are absent,
      // the break happens at laterBtn and that ID is reported.
      LinearLayout alertDlg = rootView.findViewById(id);
      if (alertDlg == null) {
        break missingId;
      }

      id = R.id.askRateDlg;
      LinearLayout askRateDlg = rootView.findViewById(id);
      if (askRateDlg == null) {
        break missingId;
      }

      id = R.id.blueDlg;
      RelativeLayout blueDlg = rootView.findViewById(id);
      if (blueDlg == null) {
        break missingId;
      }

      id = R.id.confirmDlg;
      LinearLayout confirmDlg = rootView.findViewById(id);
      if (confirmDlg == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      Button dismissBtn = rootView.findViewById(id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.laterBtn;
      Button laterBtn = rootView.findViewById(id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noBtn;
      Button noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      Button rateBtn = rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout. A root of any other type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new BlueDialogBinding((RelativeLayout) rootView, alertDlg, askRateDlg, blueDlg,
          confirmDlg, dismissBtn, laterBtn, message, noBtn, rateBtn, yesBtn);
    }
    // Only the first missing ID in lookup order is reported. The message carries the full resource
    // name, e.g. "com.zenrebex.yocash:id/yesBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building a binding, keeps every public field non-null for any
    // binding that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
