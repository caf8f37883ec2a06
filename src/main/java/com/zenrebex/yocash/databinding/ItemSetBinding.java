/*
 * Binds the item_set layout: a RelativeLayout root with an ImageView, a LinearLayout and three
 * TextViews found by ID. inflate produces the tree and delegates to bind. bind checks the children
 * in the order btn_home, cell, tv_example, tv_practice, tv_title and builds the holder only when
 * all five exist. Every public field is therefore non-null once an instance is returned.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ItemSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvTitle;

  private ItemSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnHome,
      @NonNull LinearLayout cell, @NonNull TextView tvExample, @NonNull TextView tvPractice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.cell = cell;
    this.tvExample = tvExample;
    this.tvPractice = tvPractice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so it picks up parent's layout params. addView runs only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If, say, tv_example is absent, id holds R.id.tv_example at the break and the message names
    // that ID; later views are not checked.
    missingId: {
      id = R.id.btn_home;
      ImageView btnHome = rootView.findViewById(R.id.btn_home);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = rootView.findViewById(R.id.cell);
      if (cell == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = rootView.findViewById(R.id.tv_example);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      TextView tvPractice = rootView.findViewById(R.id.tv_practice);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-ID error.
      return new ItemSetBinding((RelativeLayout) rootView, btnHome, cell, tvExample, tvPractice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
