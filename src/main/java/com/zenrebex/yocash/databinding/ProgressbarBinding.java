/*
 * Binds a layout made of a LinearLayout root and one ProgressBar, exposing the bar as a field;
 * inflate builds the view and bind checks the single child before constructing the binding.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  private ProgressbarBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies the parent's layout params; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      return new ProgressbarBinding((LinearLayout) rootView, progressBar1);
    }
    // With a single lookup, this is reached only when progressBar1 is absent, so the message
    // always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
