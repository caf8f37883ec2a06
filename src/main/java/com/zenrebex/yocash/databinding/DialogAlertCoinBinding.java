/*
 * Wraps the dialog_alert_coin layout, a LinearLayout root holding a divider View and three
 * TextViews, as a binding with final fields. inflate loads the layout, attaches it on request and
 * passes the root to bind. bind returns a binding only when all four IDs resolve, and otherwise
 * throws for the first one missing.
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

public final class DialogAlertCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view class can carry this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView titleCoin;

  @NonNull
  public final TextView watchNow;

  private DialogAlertCoinBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView skip, @NonNull TextView titleCoin, @NonNull TextView watchNow) {
    this.rootView = rootView;
    this.divider = divider;
    this.skip = skip;
    this.titleCoin = titleCoin;
    this.watchNow = watchNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_coin, parent, false);
    // A true flag with a null parent reaches addView on null, so parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertCoinBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.skip;
      // Checks run in the order divider, skip, title_coin, watch_now, so with skip and watch_now
      // both absent, skip is the ID reported.
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title_coin;
      TextView titleCoin = rootView.findViewById(id);
      if (titleCoin == null) {
        break missingId;
      }

      id = R.id.watch_now;
      TextView watchNow = rootView.findViewById(id);
      if (watchNow == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted bindings, this cast requires the root to be a
      // LinearLayout, matching getRoot().
      return new DialogAlertCoinBinding((LinearLayout) rootView, divider, skip, titleCoin, watchNow);
    }
    // Turns the missing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
