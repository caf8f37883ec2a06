/*
 * Binds the activity_spellmain layout to its root RelativeLayout, six ImageButtons, two ImageViews
 * and one LinearLayout. inflate builds the view tree and hands its root to bind. bind resolves the
 * nine ids in the order the fields are declared and stops at the first absent one with a
 * NullPointerException that names it.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ActivitySpellmainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageButton fields require that exact class or a subclass; a plain ImageView under one of
   * these ids fails in bind with ClassCastException.
   */
  @NonNull
  public final ImageButton exit;

  @NonNull
  public final ImageButton leaderboard;

  @NonNull
  public final ImageView mainGraphic;

  @NonNull
  public final ImageView mainTitle;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final ImageButton rate;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final ImageButton sound;

  @NonNull
  public final LinearLayout verticalBtns;

  /**
   * Private; bind calls it only once all nine views are found, so none of the public fields is
   * null.
   */
  private ActivitySpellmainBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton exit,
      @NonNull ImageButton leaderboard, @NonNull ImageView mainGraphic,
      @NonNull ImageView mainTitle, @NonNull ImageButton play, @NonNull ImageButton rate,
      @NonNull ImageButton share, @NonNull ImageButton sound, @NonNull LinearLayout verticalBtns) {
    this.rootView = rootView;
    this.exit = exit;
    this.leaderboard = leaderboard;
    this.mainGraphic = mainGraphic;
    this.mainTitle = mainTitle;
    this.play = play;
    this.rate = rate;
    this.share = share;
    this.sound = sound;
    this.verticalBtns = verticalBtns;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellmainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root itself;
    // attaching here would return the parent instead, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_spellmain, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellmainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: a layout that lacks R.id.play but has the four ids before it stops at the fifth
    // lookup, and the message names the resource for play.
    missingId: {
      id = R.id.exit;
      ImageButton exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      ImageButton leaderboard = rootView.findViewById(id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.mainGraphic;
      ImageView mainGraphic = rootView.findViewById(id);
      if (mainGraphic == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      ImageView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageButton rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sound;
      ImageButton sound = rootView.findViewById(id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.verticalBtns;
      LinearLayout verticalBtns = rootView.findViewById(id);
      if (verticalBtns == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivitySpellmainBinding((RelativeLayout) rootView, exit, leaderboard, mainGraphic,
          mainTitle, play, rate, share, sound, verticalBtns);
    }
    // Reached only by a break; id still holds the id of the failing lookup, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
