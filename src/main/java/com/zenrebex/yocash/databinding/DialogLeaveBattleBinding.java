/*
 * Binds the dialog_leave_battle layout, a LinearLayout root with two buttons and an image, to
 * final fields. inflate loads it and hands the root to bind. bind verifies btnNo, btn_ok and
 * imageView5 in that order and throws for the first one absent.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class DialogLeaveBattleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  /**
   * Backed by the ID btn_ok, while btnNo's ID is already camel case, so the two buttons follow
   * different ID spellings.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imageView5;

  private DialogLeaveBattleBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnOk, @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_leave_battle, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveBattleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNo;
      // If btnNo is missing, btn_ok and imageView5 are never looked up, and only btnNo is named.
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's top element is
      // another class.
      return new DialogLeaveBattleBinding((LinearLayout) rootView, btnNo, btnOk, imageView5);
    }
    // Converts the ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
