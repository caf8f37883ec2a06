/*
 * Binds the row_payment layout to a typed holder of seven child views under a RelativeLayout root.
 * These include a RoundedImageView and a CircleImageView from third-party image libraries. inflate
 * creates the tree and passes it to bind, which resolves amount, card, countryFlag, image, name,
 * num and type in that order. It stops at the first one not found and throws a
 * NullPointerException naming its resource.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrebex.yocash.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private RowPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout card, @NonNull RoundedImageView countryFlag,
      @NonNull CircleImageView image, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.card = card;
    this.countryFlag = countryFlag;
    this.image = image;
    this.name = name;
    this.num = num;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params. The caller must set them, or let the container that later adds the view supply
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      // findViewById is generic, so its result is cast to the declared library type at this
      // assignment. A view with this id but of another class throws a ClassCastException here
      // instead of reaching the null check.
      RoundedImageView countryFlag = rootView.findViewById(id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root that is not a RelativeLayout
      // still fails, with a ClassCastException, even when every child is present.
      return new RowPaymentBinding((RelativeLayout) rootView, amount, card, countryFlag, image,
          name, num, type);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
