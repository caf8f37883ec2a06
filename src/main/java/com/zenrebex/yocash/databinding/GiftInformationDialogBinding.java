/*
 * Holds typed references to the views of the gift_information_dialog layout, so callers can reach
 * them without repeated lookups. Both inflate methods inflate that layout and hand the result to
 * bind, and bind also accepts a root inflated elsewhere. bind resolves all twenty-two child views
 * by id in a fixed order and builds the instance only when every one is present. Otherwise it
 * throws, naming the first id it could not find. Every reference is final and set once by the
 * private constructor, so an instance never changes.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrebex.yocash.R;

/**
 * Implements ViewBinding so shared code can reach the layout's root through getRoot. Because the
 * constructor is private, instances come only from bind.
 */
public final class GiftInformationDialogBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText addressBox;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView amountTxt;

  /**
   * The element with this id must be a LottieAnimationView or a subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final LinearLayout deliveryForm;

  @NonNull
  public final EditText emailBox;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView errorStatus;

  @NonNull
  public final Button inviteBtn;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final EditText nameBox;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView peTxt;

  @NonNull
  public final LinearLayout receiptLayout;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Stores each reference as received without null checks, because bind calls this only after
   * every lookup has succeeded.
   */
  private GiftInformationDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText addressBox,
      @NonNull TextView addressTxt, @NonNull TextView amountTxt,
      @NonNull LottieAnimationView animationView, @NonNull Button cancelBtn,
      @NonNull TextView dateTxt, @NonNull LinearLayout deliveryForm, @NonNull EditText emailBox,
      @NonNull TextView emailTxt, @NonNull TextView errorStatus, @NonNull Button inviteBtn,
      @NonNull LinearLayout loadingLayout, @NonNull EditText nameBox, @NonNull TextView nameTxt,
      @NonNull TextView peTxt, @NonNull LinearLayout receiptLayout, @NonNull TextView statusTxt,
      @NonNull TextView textView17, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.addressBox = addressBox;
    this.addressTxt = addressTxt;
    this.amountTxt = amountTxt;
    this.animationView = animationView;
    this.cancelBtn = cancelBtn;
    this.dateTxt = dateTxt;
    this.deliveryForm = deliveryForm;
    this.emailBox = emailBox;
    this.emailTxt = emailTxt;
    this.errorStatus = errorStatus;
    this.inviteBtn = inviteBtn;
    this.loadingLayout = loadingLayout;
    this.nameBox = nameBox;
    this.nameTxt = nameTxt;
    this.peTxt = peTxt;
    this.receiptLayout = receiptLayout;
    this.statusTxt = statusTxt;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the same FrameLayout on every call; this is the view to install as the dialog's or
   * container's content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. Without a parent, the layout_ attributes on the layout's root are not turned
   * into LayoutParams, so the caller supplies them when adding the view.
   */
  @NonNull
  public static GiftInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent is used only to build LayoutParams for the
   * root. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static GiftInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_information_dialog, parent, false);
    // Attaching here rather than inside inflate keeps root as the view passed to bind; with
    // attachToRoot true, inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. id is set before each lookup, so when
   * a lookup returns null, id still holds the missing id.
   */
  @NonNull
  public static GiftInformationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block skips the constructor and falls through to the error path, and
    // later lookups are not tried. For example, if addressBox and addressTxt are found but
    // amountTxt is not, control leaves with id equal to R.id.amountTxt.
    missingId: {
      id = R.id.addressBox;
      EditText addressBox = rootView.findViewById(id);
      if (addressBox == null) {
        break missingId;
      }

      id = R.id.addressTxt;
      TextView addressTxt = rootView.findViewById(id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.amountTxt;
      TextView amountTxt = rootView.findViewById(id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = rootView.findViewById(id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.deliveryForm;
      LinearLayout deliveryForm = rootView.findViewById(id);
      if (deliveryForm == null) {
        break missingId;
      }

      id = R.id.emailBox;
      EditText emailBox = rootView.findViewById(id);
      if (emailBox == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      TextView emailTxt = rootView.findViewById(id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.errorStatus;
      TextView errorStatus = rootView.findViewById(id);
      if (errorStatus == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      Button inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nameBox;
      EditText nameBox = rootView.findViewById(id);
      if (nameBox == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.peTxt;
      TextView peTxt = rootView.findViewById(id);
      if (peTxt == null) {
        break missingId;
      }

      id = R.id.receiptLayout;
      LinearLayout receiptLayout = rootView.findViewById(id);
      if (receiptLayout == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = rootView.findViewById(id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views, which is what backs the @NonNull
      // fields.
      return new GiftInformationDialogBinding((FrameLayout) rootView, addressBox, addressTxt,
          amountTxt, animationView, cancelBtn, dateTxt, deliveryForm, emailBox, emailTxt,
          errorStatus, inviteBtn, loadingLayout, nameBox, nameTxt, peTxt, receiptLayout, statusTxt,
          textView17, textView5, textView7, textView8, textView9);
    }
    // Turns the numeric id into its full resource name so the message is readable; this throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
