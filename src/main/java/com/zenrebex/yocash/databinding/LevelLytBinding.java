/*
 * Binds level_lyt, a RelativeLayout root that holds a level-number text view and two images, lock
 * and tvGo. Both inflate methods pass through to bind. bind checks the three child IDs in order
 * and throws on the first missing one. Its fourth field, relativeLayout, is the root itself rather
 * than a looked-up child.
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

public final class LevelLytBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView levelNo;

  @NonNull
  public final ImageView lock;

  /**
   * The same object as getRoot(). bind fills it from the root view, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView tvGo;

  private LevelLytBinding(@NonNull RelativeLayout rootView, @NonNull TextView levelNo,
      @NonNull ImageView lock, @NonNull RelativeLayout relativeLayout, @NonNull ImageView tvGo) {
    this.rootView = rootView;
    this.levelNo = levelNo;
    this.lock = lock;
    this.relativeLayout = relativeLayout;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.level_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelLytBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id keeps the ID last tried. For example, if level_no and lock are found but tvGo is not, the
    // exception names tvGo.
    missingId: {
      id = R.id.level_no;
      TextView levelNo = rootView.findViewById(id);
      if (levelNo == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      // The root is used directly, so this step cannot raise the missing-view error. It throws
      // ClassCastException instead if the root is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvGo;
      ImageView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the private root and relativeLayout refer to one
      // view.
      return new LevelLytBinding((RelativeLayout) rootView, levelNo, lock, relativeLayout, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
