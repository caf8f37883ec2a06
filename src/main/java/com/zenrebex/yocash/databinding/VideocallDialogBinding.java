/*
 * Binds the views of the videocall_dialog layout to typed final fields: the background image,
 * three buttons, an inner LinearLayout and a progress bar. Both inflate overloads build the tree
 * from the layout and pass its root to bind. bind looks up each required id in a fixed order and
 * throws on the first one missing, so a returned binding always holds every view.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class VideocallDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button btnAudio;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  private VideocallDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
      @NonNull Button btnAudio, @NonNull Button btnClose, @NonNull Button btnVideo,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.background = background;
    this.btnAudio = btnAudio;
    this.btnClose = btnClose;
    this.btnVideo = btnVideo;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container and the caller must place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.videocall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      Button btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      Button btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top-level view is a LinearLayout.
      return new VideocallDialogBinding((LinearLayout) rootView, background, btnAudio, btnClose,
          btnVideo, linearLayout, progressBar);
    }
    // id still names the lookup that failed: if btnAudio and btnVideo are both absent, the block
    // stops at btnAudio, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
