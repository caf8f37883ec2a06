/*
 * Binds the activity_invite_friends layout, whose root is a ConstraintLayout, to eleven typed
 * fields covering buttons, text views, a card, an image and a Lottie animation view. inflate
 * creates the tree and delegates to bind, which checks each id in turn and throws on the first one
 * that is absent. The private constructor therefore receives only non-null views. Callers then
 * read the public final fields directly.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrebex.yocash.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so this back control is a container rather than a Button. If the layout
   * changes its class, this type must change with it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView earnupto;

  /**
   * Holds a LottieAnimationView, so the layout must declare that class, or a subclass, under
   * imageView11, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imageView11;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final Button inviteBtn;

  @NonNull
  public final Button refBtn;

  @NonNull
  public final TextView refCount;

  @NonNull
  public final TextView value;

  /**
   * Plain View type, so any widget under this id satisfies the lookup.
   */
  @NonNull
  public final View view3;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected any null view.
   */
  private ActivityInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull CardView cardView, @NonNull TextView coins,
      @NonNull TextView earnupto, @NonNull LottieAnimationView imageView11,
      @NonNull ImageView imageView16, @NonNull Button inviteBtn, @NonNull Button refBtn,
      @NonNull TextView refCount, @NonNull TextView value, @NonNull View view3) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardView = cardView;
    this.coins = coins;
    this.earnupto = earnupto;
    this.imageView11 = imageView11;
    this.imageView16 = imageView16;
    this.inviteBtn = inviteBtn;
    this.refBtn = refBtn;
    this.refCount = refCount;
    this.value = value;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's own layout_ attributes have no container to
    // apply to, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is deferred to addView. attachToParent
    // true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and its whole subtree and returns null when no view has
      // this id, which triggers the break.
      id = R.id.backBtn;
      LinearLayout backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.earnupto;
      TextView earnupto = rootView.findViewById(id);
      if (earnupto == null) {
        break missingId;
      }

      id = R.id.imageView11;
      LottieAnimationView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      Button inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.refBtn;
      Button refBtn = rootView.findViewById(id);
      if (refBtn == null) {
        break missingId;
      }

      id = R.id.refCount;
      TextView refCount = rootView.findViewById(id);
      if (refCount == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed, so a missing
      // view is reported before a wrong root class.
      return new ActivityInviteFriendsBinding((ConstraintLayout) rootView, backBtn, cardView,
          coins, earnupto, imageView11, imageView16, inviteBtn, refBtn, refCount, value, view3);
    }
    // Reached only by a break; id holds the first missing view. For example, a layout lacking
    // refBtn produces a message ending in id/refBtn, and refCount, value and view3 are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
