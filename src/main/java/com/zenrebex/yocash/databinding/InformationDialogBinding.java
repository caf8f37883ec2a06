/*
 * Binds the information_dialog layout: a LinearLayout root with an image, a close button and a
 * text view. bind looks up all three by id and builds the binding only when each exists; otherwise
 * it throws with the missing id's resource name.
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

public final class InformationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView information;

  private InformationDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
      @NonNull Button btnClose, @NonNull TextView information) {
    this.rootView = rootView;
    this.background = background;
    this.btnClose = btnClose;
    this.information = information;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root only if attachToParent is true;
   * a null parent in that case fails at addView.
   */
  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order background, btnClose, information, and the first that returns null
    // ends the block with id set to it.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast needs a LinearLayout root.
      return new InformationDialogBinding((LinearLayout) rootView, background, btnClose,
          information);
    }
    // Uses the view's resources to turn the id into a name; an id those resources do not know
    // throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
