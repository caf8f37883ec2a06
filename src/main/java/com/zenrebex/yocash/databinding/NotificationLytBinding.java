/*
 * Binds the notification_lyt layout, a LinearLayout with three text views, to typed fields.
 * inflate produces the view tree and passes it to bind, which resolves tvDes, tvPre and tvTitle in
 * that order and builds the binding only once all three exist.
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

public final class NotificationLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvTitle;

  private NotificationLytBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvPre, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvPre = tvPre;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLytBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root have no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView, so passing true with a null parent fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.notification_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLytBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      // Reaching this lookup means tvDes and tvPre were found; if tvTitle is absent, id is
      // R.id.tvTitle when the block breaks and the message names it.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationLytBinding((LinearLayout) rootView, tvDes, tvPre, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
