/*
 * Gives direct references to the seventeen child views of the group_winner_dialog layout, whose
 * root is a LinearLayout. Both inflate methods inflate that layout and pass the result to bind,
 * which also accepts a root inflated elsewhere. bind checks the ids in order and stops at the
 * first one it cannot find, throwing with that id's resource name. Only a complete set reaches the
 * private constructor, so every field is non-null and fixed for the instance's lifetime.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupWinnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Looked up by the layout id btn_ok, not btnOk, so search the layout for btn_ok when changing
   * this view.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView coins2;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final Button shareBtn;

  /**
   * This field and the three after it are CircleImageView, so the matching layout elements must be
   * that type or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView winnerImg;

  @NonNull
  public final CircleImageView winnerImg2;

  @NonNull
  public final CircleImageView winnerImg3;

  @NonNull
  public final CircleImageView winnerImg4;

  /**
   * Many parameters share a type, such as the four name TextViews. A reordering here that is not
   * matched at the call in bind would still compile but would silently swap views.
   */
  private GroupWinnerDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
      @NonNull Button btnOk, @NonNull TextView coins, @NonNull TextView coins2,
      @NonNull ImageView imageView18, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull TextView name4, @NonNull Button shareBtn, @NonNull CircleImageView winnerImg,
      @NonNull CircleImageView winnerImg2, @NonNull CircleImageView winnerImg3,
      @NonNull CircleImageView winnerImg4) {
    this.rootView = rootView;
    this.background = background;
    this.btnOk = btnOk;
    this.coins = coins;
    this.coins2 = coins2;
    this.imageView18 = imageView18;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.shareBtn = shareBtn;
    this.winnerImg = winnerImg;
    this.winnerImg2 = winnerImg2;
    this.winnerImg3 = winnerImg3;
    this.winnerImg4 = winnerImg4;
  }

  /**
   * Returns the LinearLayout root that bind received, unchanged on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupWinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent still supplies the root's LayoutParams. With true, the root
   * is added afterward by addView, and parent must not be null.
   */
  @NonNull
  public static GroupWinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_winner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupWinnerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup ends the block. If name3 is missing, for example, id stays R.id.name3,
    // and name4, shareBtn and the four winner images are never looked up.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coins2;
      TextView coins2 = rootView.findViewById(id);
      if (coins2 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = rootView.findViewById(id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.winnerImg;
      CircleImageView winnerImg = rootView.findViewById(id);
      if (winnerImg == null) {
        break missingId;
      }

      id = R.id.winnerImg2;
      CircleImageView winnerImg2 = rootView.findViewById(id);
      if (winnerImg2 == null) {
        break missingId;
      }

      id = R.id.winnerImg3;
      CircleImageView winnerImg3 = rootView.findViewById(id);
      if (winnerImg3 == null) {
        break missingId;
      }

      id = R.id.winnerImg4;
      CircleImageView winnerImg4 = rootView.findViewById(id);
      if (winnerImg4 == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new GroupWinnerDialogBinding((LinearLayout) rootView, background, btnOk, coins,
          coins2, imageView18, imageView7, linearLayout, linearLayout3, name1, name2, name3, name4,
          shareBtn, winnerImg, winnerImg2, winnerImg3, winnerImg4);
    }
    // Converts the missing id into its resource name for the message; an id unknown to the
    // resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
