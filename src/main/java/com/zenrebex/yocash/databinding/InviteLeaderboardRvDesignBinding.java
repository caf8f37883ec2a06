/*
 * Binds the invite_leaderboard_rv_design layout, whose LinearLayout root holds an image and three
 * text views: invites, name and rank. Inflating through either method, or calling bind on an
 * existing root, yields a binding only when all four ids are found. Otherwise a
 * NullPointerException names the first missing id.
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

public final class InviteLeaderboardRvDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView invites;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  private InviteLeaderboardRvDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView invites, @NonNull TextView name,
      @NonNull TextView rank) {
    this.rootView = rootView;
    this.image = image;
    this.invites = invites;
    this.name = name;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteLeaderboardRvDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root LayoutParams from that parent
   * without adding it. Passing true adds it at once and needs a non-null parent.
   */
  @NonNull
  public static InviteLeaderboardRvDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_leaderboard_rv_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteLeaderboardRvDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order image, invites, name, rank. If invites and rank are both missing, the
    // error names invites.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.invites;
      TextView invites = rootView.findViewById(id);
      if (invites == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      // Every lookup succeeded when this line runs. The cast requires a LinearLayout root.
      return new InviteLeaderboardRvDesignBinding((LinearLayout) rootView, image, invites, name,
          rank);
    }
    // getResourceName throws Resources.NotFoundException for an id absent from these resources, so
    // that exception can replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
