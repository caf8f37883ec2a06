/*
 * Exposes the dialog_offer layout's action button, close image, two TextViews and an image, under
 * a LinearLayout root. inflate builds the tree and bind resolves the five children, building the
 * binding only when every one is found. The result is a fixed set of references with no behaviour
 * of its own.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class DialogOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  /**
   * The close control is an ImageView, not a Button, so the layout must declare that view class or
   * one derived from it.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  private DialogOfferBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull ImageView closeBtn, @NonNull TextView detail, @NonNull TextView heading,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.closeBtn = closeBtn;
    this.detail = detail;
    this.heading = heading;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_offer, parent, false);
    // Attachment happens here rather than inside inflate, so that root remains the layout's own
    // top view and can be passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBtn;
      // The five IDs are checked in alphabetical order, so if both detail and image are missing,
      // detail is the one reported.
      Button actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching getRoot().
      return new DialogOfferBinding((LinearLayout) rootView, actionBtn, closeBtn, detail, heading,
          image);
    }
    // Names only the first ID in lookup order that was not found, e.g.
    // "com.zenrebex.yocash:id/actionBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
