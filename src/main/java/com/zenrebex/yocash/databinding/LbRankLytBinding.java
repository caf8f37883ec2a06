/*
 * Binds the views of the lb_rank_lyt layout and exposes them as public final fields. The layout
 * has three numbered sets of views. Each set has a ConstraintLayout, a CircleImageView, two
 * RelativeLayouts, an ImageView, and rank and score text views. There is also one crown image.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated view straight to bind. bind looks up each child by ID in a
 * fixed order and throws on the first one it cannot find, so a binding object only exists once
 * every field holds a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.CircleImageView;

public final class LbRankLytBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same object as topLyt, since bind takes
   * both from the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cLyt1;

  @NonNull
  public final ConstraintLayout cLyt2;

  @NonNull
  public final ConstraintLayout cLyt3;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final CircleImageView imgRank1;

  @NonNull
  public final CircleImageView imgRank2;

  @NonNull
  public final CircleImageView imgRank3;

  @NonNull
  public final RelativeLayout lyt1;

  @NonNull
  public final RelativeLayout lyt2;

  @NonNull
  public final RelativeLayout lyt3;

  @NonNull
  public final RelativeLayout lytRank1;

  @NonNull
  public final RelativeLayout lytRank2;

  @NonNull
  public final RelativeLayout lytRank3;

  /**
   * Not looked up by ID. bind casts the root view itself to RelativeLayout and stores it here, so
   * this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final ImageView tvR1;

  @NonNull
  public final ImageView tvR2;

  @NonNull
  public final ImageView tvR3;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  @NonNull
  public final TextView tvRank3;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  /**
   * Private, so instances come only from bind, after each of the 22 lookups has succeeded. The
   * constructor just stores the references it is given.
   */
  private LbRankLytBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cLyt1,
      @NonNull ConstraintLayout cLyt2, @NonNull ConstraintLayout cLyt3, @NonNull ImageView crown,
      @NonNull CircleImageView imgRank1, @NonNull CircleImageView imgRank2,
      @NonNull CircleImageView imgRank3, @NonNull RelativeLayout lyt1, @NonNull RelativeLayout lyt2,
      @NonNull RelativeLayout lyt3, @NonNull RelativeLayout lytRank1,
      @NonNull RelativeLayout lytRank2, @NonNull RelativeLayout lytRank3,
      @NonNull RelativeLayout topLyt, @NonNull ImageView tvR1, @NonNull ImageView tvR2,
      @NonNull ImageView tvR3, @NonNull TextView tvRank1, @NonNull TextView tvRank2,
      @NonNull TextView tvRank3, @NonNull TextView tvScore1, @NonNull TextView tvScore2,
      @NonNull TextView tvScore3) {
    this.rootView = rootView;
    this.cLyt1 = cLyt1;
    this.cLyt2 = cLyt2;
    this.cLyt3 = cLyt3;
    this.crown = crown;
    this.imgRank1 = imgRank1;
    this.imgRank2 = imgRank2;
    this.imgRank3 = imgRank3;
    this.lyt1 = lyt1;
    this.lyt2 = lyt2;
    this.lyt3 = lyt3;
    this.lytRank1 = lytRank1;
    this.lytRank2 = lytRank2;
    this.lytRank3 = lytRank3;
    this.topLyt = topLyt;
    this.tvR1 = tvR1;
    this.tvR2 = tvR2;
    this.tvR3 = tvR3;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbRankLytBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbRankLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflater can use parent to build layout params for
    // the root without adding it. Attaching happens in the next step instead. When attachToParent
    // is true, parent must be non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.lb_rank_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing ID, the inflated root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LbRankLytBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: every failed lookup breaks out past the return below and lands on the throw,
    // with id still holding the ID last tried. For example, if cLyt1 and cLyt2 are found but cLyt3
    // is not, id is R.id.cLyt3 and the message names it.
    missingId: {
      id = R.id.cLyt1;
      ConstraintLayout cLyt1 = rootView.findViewById(id);
      if (cLyt1 == null) {
        break missingId;
      }

      id = R.id.cLyt2;
      ConstraintLayout cLyt2 = rootView.findViewById(id);
      if (cLyt2 == null) {
        break missingId;
      }

      id = R.id.cLyt3;
      ConstraintLayout cLyt3 = rootView.findViewById(id);
      if (cLyt3 == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = rootView.findViewById(id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.imgRank1;
      CircleImageView imgRank1 = rootView.findViewById(id);
      if (imgRank1 == null) {
        break missingId;
      }

      id = R.id.imgRank2;
      CircleImageView imgRank2 = rootView.findViewById(id);
      if (imgRank2 == null) {
        break missingId;
      }

      id = R.id.imgRank3;
      CircleImageView imgRank3 = rootView.findViewById(id);
      if (imgRank3 == null) {
        break missingId;
      }

      id = R.id.lyt1;
      RelativeLayout lyt1 = rootView.findViewById(id);
      if (lyt1 == null) {
        break missingId;
      }

      id = R.id.lyt2;
      RelativeLayout lyt2 = rootView.findViewById(id);
      if (lyt2 == null) {
        break missingId;
      }

      id = R.id.lyt3;
      RelativeLayout lyt3 = rootView.findViewById(id);
      if (lyt3 == null) {
        break missingId;
      }

      id = R.id.lytRank1;
      RelativeLayout lytRank1 = rootView.findViewById(id);
      if (lytRank1 == null) {
        break missingId;
      }

      id = R.id.lytRank2;
      RelativeLayout lytRank2 = rootView.findViewById(id);
      if (lytRank2 == null) {
        break missingId;
      }

      id = R.id.lytRank3;
      RelativeLayout lytRank3 = rootView.findViewById(id);
      if (lytRank3 == null) {
        break missingId;
      }

      // No lookup happens here; the root view itself is used. This cast throws ClassCastException
      // if the layout's root is not a RelativeLayout, before the remaining IDs are checked.
      RelativeLayout topLyt = (RelativeLayout) rootView;

      id = R.id.tvR1;
      ImageView tvR1 = rootView.findViewById(id);
      if (tvR1 == null) {
        break missingId;
      }

      id = R.id.tvR2;
      ImageView tvR2 = rootView.findViewById(id);
      if (tvR2 == null) {
        break missingId;
      }

      id = R.id.tvR3;
      ImageView tvR3 = rootView.findViewById(id);
      if (tvR3 == null) {
        break missingId;
      }

      id = R.id.tvRank1;
      TextView tvRank1 = rootView.findViewById(id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tvRank2;
      TextView tvRank2 = rootView.findViewById(id);
      if (tvRank2 == null) {
        break missingId;
      }

      id = R.id.tvRank3;
      TextView tvRank3 = rootView.findViewById(id);
      if (tvRank3 == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      TextView tvScore1 = rootView.findViewById(id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      TextView tvScore2 = rootView.findViewById(id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvScore3;
      TextView tvScore3 = rootView.findViewById(id);
      if (tvScore3 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view. rootView is cast again for the private
      // root field, so topLyt and the root point at one object.
      return new LbRankLytBinding((RelativeLayout) rootView, cLyt1, cLyt2, cLyt3, crown, imgRank1,
          imgRank2, imgRank3, lyt1, lyt2, lyt3, lytRank1, lytRank2, lytRank3, topLyt, tvR1, tvR2,
          tvR3, tvRank1, tvRank2, tvRank3, tvScore1, tvScore2, tvScore3);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. The
    // method throws rather than ever returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
