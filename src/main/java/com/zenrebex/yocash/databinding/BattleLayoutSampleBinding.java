/*
 * Binds the battle_layout_sample view tree, whose root must be a LinearLayout, to six fields typed
 * as plain View. Inflating goes through bind, which looks up refBtn and then view4 to view8 under
 * the root, and returns an instance only when each one is found. Because every field is a plain
 * View, any widget class can carry these ids; only a missing id or a root that is not a
 * LinearLayout stops binding.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class BattleLayoutSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View refBtn;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so bind is the only way to build an instance. All six arguments are already known to
   * be non-null when it runs.
   */
  private BattleLayoutSampleBinding(@NonNull LinearLayout rootView, @NonNull View refBtn,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8) {
    this.rootView = rootView;
    this.refBtn = refBtn;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleLayoutSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleLayoutSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the root. With attachToParent true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.battle_layout_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleLayoutSampleBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.refBtn;
      // refBtn is typed as View like the others, so only its presence is checked, whatever widget
      // class the layout uses for it.
      View refBtn = rootView.findViewById(id);
      if (refBtn == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // All six ids were found when this runs. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new BattleLayoutSampleBinding((LinearLayout) rootView, refBtn, view4, view5, view6,
          view7, view8);
    }
    // id is the constant of the first lookup that returned null. For example, the name is
    // "com.zenrebex.yocash:id/view6" when refBtn, view4 and view5 were found but view6 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
