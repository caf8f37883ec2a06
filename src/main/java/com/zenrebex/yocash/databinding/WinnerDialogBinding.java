/*
 * Binds the views of the winner_dialog layout to typed final fields. These include three buttons,
 * a coins text, two images, an inner LinearLayout and a CircleImageView from the hdodenhof
 * library. Inflating hands the new root to bind, which looks up all eight ids in a fixed order and
 * stops at the first missing one, so a returned binding never holds a null field. getRoot returns
 * the top-level LinearLayout that bind received.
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

public final class WinnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnReBattle;

  @NonNull
  public final TextView coins;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final CircleImageView winnerImg;

  private WinnerDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
      @NonNull Button btnOk, @NonNull Button btnReBattle, @NonNull TextView coins,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout, @NonNull Button shareBtn,
      @NonNull CircleImageView winnerImg) {
    this.rootView = rootView;
    this.background = background;
    this.btnOk = btnOk;
    this.btnReBattle = btnReBattle;
    this.coins = coins;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.shareBtn = shareBtn;
    this.winnerImg = winnerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller attaches the root and supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root. addView then attaches it only when asked, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.winner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinnerDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // The resource id is btn_ok while the field is btnOk, so searching the layout for an id
      // named btnOk will not find this view.
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnReBattle;
      Button btnReBattle = rootView.findViewById(id);
      if (btnReBattle == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = rootView.findViewById(id);
      if (coins == null) {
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

      id = R.id.shareBtn;
      Button shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.winnerImg;
      // findViewById searches the whole tree under the root, so winnerImg may sit at any depth,
      // but it must be a CircleImageView or the assignment throws.
      CircleImageView winnerImg = rootView.findViewById(id);
      if (winnerImg == null) {
        break missingId;
      }

      // Every lookup has returned a view by now, and the cast throws ClassCastException unless the
      // top-level view is a LinearLayout.
      return new WinnerDialogBinding((LinearLayout) rootView, background, btnOk, btnReBattle, coins,
          imageView7, linearLayout, shareBtn, winnerImg);
    }
    // id holds the last id tried, which is the failing one: if coins and winnerImg are both
    // absent, the block leaves at coins and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
