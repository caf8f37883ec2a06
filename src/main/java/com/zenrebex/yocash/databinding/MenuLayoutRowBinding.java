/*
 * Wraps the menu row layout, a LinearLayout holding an image and a text view, so callers reach
 * both children as typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which is the only caller of the private constructor, so every instance has both views present.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class MenuLayoutRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView menu;

  private MenuLayoutRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView menu) {
    this.rootView = rootView;
    this.image = image;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      return new MenuLayoutRowBinding((LinearLayout) rootView, image, menu);
    }
    // id still holds the lookup that failed, so if the image is found but menu is not, the message
    // names the menu ID, such as com.zenrebex.yocash:id/menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
