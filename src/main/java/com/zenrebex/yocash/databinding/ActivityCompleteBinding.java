/*
 * Binds the activity_complete layout to a holder for its toolbar buttons, result area,
 * AudienceProgress view and result texts. bind looks up eleven children by id in a fixed order and
 * throws NullPointerException naming the first one that is absent; otherwise it passes them, with
 * the root, to the private constructor. The root must be a RelativeLayout. It is stored both as
 * rootView and as mainLayout, and getRoot returns it.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.AudienceProgress;

public final class ActivityCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView label;

  /**
   * Not a separate child: this holds the root view, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout resultLayout;

  /**
   * Declared as the app's AudienceProgress, so the layout must use that class for result_progress.
   */
  @NonNull
  public final AudienceProgress resultProgress;

  @NonNull
  public final TextView right;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A ConstraintLayout nested under the RelativeLayout root; its declared type must match the
   * layout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvPlayNext;

  @NonNull
  public final TextView wrong;

  /**
   * Parameters are positional, and several share a type (pairs of ImageView, LinearLayout and
   * TextView), so a swapped argument would compile and bind the wrong view.
   */
  private ActivityCompleteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView infoBtn, @NonNull TextView label,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout resultLayout,
      @NonNull AudienceProgress resultProgress, @NonNull TextView right,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout toolBar,
      @NonNull TextView tvPlayNext, @NonNull TextView wrong) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonLayout = buttonLayout;
    this.infoBtn = infoBtn;
    this.label = label;
    this.mainLayout = mainLayout;
    this.resultLayout = resultLayout;
    this.resultProgress = resultProgress;
    this.right = right;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvPlayNext = tvPlayNext;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params for
    // parent. The optional addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a break jumps past the return to the error code below, carrying the id stored
    // by the last assignment.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(R.id.button_layout);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      ImageView infoBtn = rootView.findViewById(R.id.infoBtn);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        break missingId;
      }

      // Cast of the root itself; id keeps its previous value, and a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.result_layout;
      LinearLayout resultLayout = rootView.findViewById(R.id.result_layout);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_progress;
      AudienceProgress resultProgress = rootView.findViewById(R.id.result_progress);
      if (resultProgress == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = rootView.findViewById(R.id.right);
      if (right == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvPlayNext;
      TextView tvPlayNext = rootView.findViewById(R.id.tvPlayNext);
      if (tvPlayNext == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = rootView.findViewById(R.id.wrong);
      if (wrong == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view.
      return new ActivityCompleteBinding((RelativeLayout) rootView, backBtn, buttonLayout, infoBtn,
          label, mainLayout, resultLayout, resultProgress, right, scrollView, toolBar, tvPlayNext,
          wrong);
    }
    // On failure, id holds the id set just before the failed lookup, for example R.id.right if
    // only right was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
