/*
 * Binds the battle_layout view tree, whose root must be a LinearLayout, to five typed fields: two
 * CircleImageView views and three TextViews. inflate inflates that layout, adds it to a parent if
 * asked, and passes it to bind. bind finds each id under the root in a fixed order and returns an
 * instance only when all five are present, otherwise it throws with the missing id's name.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.CircleImageView;

public final class BattleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgOpponent;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView tvOpponent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private BattleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgOpponent, @NonNull CircleImageView imgProfile,
      @NonNull TextView tvOpponent, @NonNull TextView tvResult, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgOpponent = imgOpponent;
    this.imgProfile = imgProfile;
    this.tvOpponent = tvOpponent;
    this.tvResult = tvResult;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent only supplies layout parameters. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.battle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.imgOpponent;
      // CircleImageView comes from the app's helper package. A view with this id of another class
      // throws ClassCastException at this assignment.
      CircleImageView imgOpponent = rootView.findViewById(id);
      if (imgOpponent == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvOpponent;
      TextView tvOpponent = rootView.findViewById(id);
      if (tvOpponent == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires rootView itself to be a
      // LinearLayout.
      return new BattleLayoutBinding((LinearLayout) rootView, imgOpponent, imgProfile, tvOpponent,
          tvResult, tvUserName);
    }
    // For example, a missing tvResult gives "Missing required view with ID:
    // com.zenrebex.yocash:id/tvResult".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
