/*
 * Binds the language_layout layout: a RelativeLayout root containing a divider view, an inner
 * RelativeLayout, an ImageView and a TextView. inflate builds the tree and passes it to bind,
 * which finds the four children by ID in field order and builds the holder. The first child not
 * found ends bind with a NullPointerException carrying its resource name.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class LanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view type under the divider2 ID.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final ImageView radio;

  @NonNull
  public final TextView tvLanguage;

  private LanguageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider2,
      @NonNull RelativeLayout innerLayout, @NonNull ImageView radio, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.innerLayout = innerLayout;
    this.radio = radio;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below attaches
    // when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so it is definitely assigned at the throw and always names
    // the view whose lookup returned null.
    missingId: {
      id = R.id.divider2;
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      RelativeLayout innerLayout = rootView.findViewById(R.id.inner_layout);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.radio;
      ImageView radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = rootView.findViewById(R.id.tvLanguage);
      if (tvLanguage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four children are found.
      return new LanguageLayoutBinding((RelativeLayout) rootView, divider2, innerLayout, radio,
          tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
