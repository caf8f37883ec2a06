/*
 * Holds typed references to the views of the activity_wallet layout, so callers read fields
 * instead of repeating findViewById. Both inflate methods inflate that layout and pass the new
 * view tree to bind, and bind can also be called on a tree inflated elsewhere. bind looks up every
 * listed id under the given root in a fixed order. It builds an instance only when all of them are
 * found, and the private constructor stores them in final fields. If an id is not found, binding
 * ends with a NullPointerException that names it, and a root that is not a ConstraintLayout fails
 * the cast in bind.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hbb20.CountryCodePicker;
import com.zenrebex.yocash.R;
import com.santalu.maskara.widget.MaskEditText;
import com.todkars.shimmer.ShimmerRecyclerView;

/**
 * Every field is final and set once, so an instance keeps pointing at the views it was bound to,
 * even if the hierarchy is changed later, for example by removing a child.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout, not a child found by id. It is
   * reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * amount1 to amount3 and val1 to val3 are separate required views. bind checks each by its own
   * id, so removing any one of them from the layout makes the whole bind fail rather than leaving
   * that one field empty.
   */
  @NonNull
  public final TextView amount1;

  @NonNull
  public final TextView amount2;

  @NonNull
  public final TextView amount3;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountTxt;

  /**
   * Declared as LottieAnimationView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView backBtn2;

  /**
   * Same rule as the other specialised types: the layout must hold a CountryCodePicker, or a
   * subclass of it, under the id ccp.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final RelativeLayout easyPaisaLayout;

  @NonNull
  public final CardView easypaisaBtn;

  @NonNull
  public final ImageView easypaisaLogo;

  @NonNull
  public final EditText emailBox;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView errorStatus;

  @NonNull
  public final FrameLayout fivedollar;

  @NonNull
  public final CardView jazzCashBtn;

  @NonNull
  public final RelativeLayout jazzCashLayout;

  @NonNull
  public final ImageView jazzcashLogo;

  @NonNull
  public final TextView methodTxt;

  @NonNull
  public final EditText nameBox;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout onedollar;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final ImageView paypalLogo;

  @NonNull
  public final TextView peTxt;

  /**
   * Typed as MaskEditText, not EditText as nameBox and emailBox are. A plain EditText under the id
   * phoneBox would throw ClassCastException inside bind instead of being reported as missing.
   */
  @NonNull
  public final MaskEditText phoneBox;

  @NonNull
  public final LinearLayout pkPaymentMethodsLayout;

  @NonNull
  public final TextView receiptDate;

  @NonNull
  public final LinearLayout receiptLayout;

  @NonNull
  public final TextView recentTxt;

  /**
   * The view under the id recyclerView must be a ShimmerRecyclerView. A plain RecyclerView there
   * fails the cast in bind.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView taxTxt;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final FrameLayout twodollar;

  @NonNull
  public final LinearLayout userDetailsLayout;

  @NonNull
  public final TextView val1;

  @NonNull
  public final TextView val2;

  @NonNull
  public final TextView val3;

  /**
   * view14 and view15 are typed as plain View, so any widget class can carry these ids without
   * breaking the cast; only their presence is checked.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The constructor checks nothing itself and stores each reference exactly as
   * given.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount1,
      @NonNull TextView amount2, @NonNull TextView amount3, @NonNull LinearLayout amountLayout,
      @NonNull TextView amountTxt, @NonNull LottieAnimationView animationView,
      @NonNull TextView backBtn, @NonNull ImageView backBtn2, @NonNull CountryCodePicker ccp,
      @NonNull TextView coins, @NonNull TextView continueBtn, @NonNull TextView dateTxt,
      @NonNull RelativeLayout easyPaisaLayout, @NonNull CardView easypaisaBtn,
      @NonNull ImageView easypaisaLogo, @NonNull EditText emailBox, @NonNull TextView emailTxt,
      @NonNull TextView errorStatus, @NonNull FrameLayout fivedollar,
      @NonNull CardView jazzCashBtn, @NonNull RelativeLayout jazzCashLayout,
      @NonNull ImageView jazzcashLogo, @NonNull TextView methodTxt, @NonNull EditText nameBox,
      @NonNull TextView nameTxt, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout onedollar, @NonNull LinearLayout paymentMethodLayout,
      @NonNull ImageView paypalLogo, @NonNull TextView peTxt, @NonNull MaskEditText phoneBox,
      @NonNull LinearLayout pkPaymentMethodsLayout, @NonNull TextView receiptDate,
      @NonNull LinearLayout receiptLayout, @NonNull TextView recentTxt,
      @NonNull ShimmerRecyclerView recyclerView, @NonNull TextView status,
      @NonNull TextView statusTxt, @NonNull TextView submitBtn, @NonNull TextView taxTxt,
      @NonNull TextView textView17, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView9, @NonNull FrameLayout twodollar,
      @NonNull LinearLayout userDetailsLayout, @NonNull TextView val1, @NonNull TextView val2,
      @NonNull TextView val3, @NonNull View view14, @NonNull View view15) {
    this.rootView = rootView;
    this.amount1 = amount1;
    this.amount2 = amount2;
    this.amount3 = amount3;
    this.amountLayout = amountLayout;
    this.amountTxt = amountTxt;
    this.animationView = animationView;
    this.backBtn = backBtn;
    this.backBtn2 = backBtn2;
    this.ccp = ccp;
    this.coins = coins;
    this.continueBtn = continueBtn;
    this.dateTxt = dateTxt;
    this.easyPaisaLayout = easyPaisaLayout;
    this.easypaisaBtn = easypaisaBtn;
    this.easypaisaLogo = easypaisaLogo;
    this.emailBox = emailBox;
    this.emailTxt = emailTxt;
    this.errorStatus = errorStatus;
    this.fivedollar = fivedollar;
    this.jazzCashBtn = jazzCashBtn;
    this.jazzCashLayout = jazzCashLayout;
    this.jazzcashLogo = jazzcashLogo;
    this.methodTxt = methodTxt;
    this.nameBox = nameBox;
    this.nameTxt = nameTxt;
    this.nestedScrollView = nestedScrollView;
    this.onedollar = onedollar;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paypalLogo = paypalLogo;
    this.peTxt = peTxt;
    this.phoneBox = phoneBox;
    this.pkPaymentMethodsLayout = pkPaymentMethodsLayout;
    this.receiptDate = receiptDate;
    this.receiptLayout = receiptLayout;
    this.recentTxt = recentTxt;
    this.recyclerView = recyclerView;
    this.status = status;
    this.statusTxt = statusTxt;
    this.submitBtn = submitBtn;
    this.taxTxt = taxTxt;
    this.textView17 = textView17;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.twodollar = twodollar;
    this.userDetailsLayout = userDetailsLayout;
    this.val1 = val1;
    this.val2 = val2;
    this.val3 = val3;
    this.view14 = view14;
    this.view15 = view15;
  }

  /**
   * Returns the same object that was passed to bind. Narrowing ViewBinding's View return type to
   * ConstraintLayout holds because bind cast the root to that class before constructing the
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater cannot build layout
   * parameters from a container, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can create layout parameters that suit that
   * container. The attach flag given to the inflater is always false, and attaching happens
   * afterwards by addView when attachToParent is true. In that case parent must not be null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a required view is missing, the root is already attached
      // to parent when bind throws.
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so it does the same lookups whether the caller
    // inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Every lookup calls findViewById on rootView, which searches rootView and its descendants, so
   * rootView must be a ConstraintLayout that contains all these ids. The lookups run in the order
   * written, and that order decides which id the error names when several are missing. For
   * example, with amount1 present and both amount2 and coins absent, the message names amount2,
   * because amount2 is looked up first.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.amount1;
      // findViewById is generic, so the cast to TextView happens at this assignment. A view with
      // this id but of an unrelated class throws ClassCastException here and never reaches the
      // missing-id path.
      TextView amount1 = rootView.findViewById(id);
      if (amount1 == null) {
        break missingId;
      }

      id = R.id.amount2;
      TextView amount2 = rootView.findViewById(id);
      if (amount2 == null) {
        break missingId;
      }

      id = R.id.amount3;
      TextView amount3 = rootView.findViewById(id);
      if (amount3 == null) {
        break missingId;
      }

      // Container views such as this LinearLayout are bound like any other field, so changing
      // amountLayout's class in the layout means changing its type here, on the field and in the
      // constructor.
      id = R.id.amountLayout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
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

      id = R.id.backBtn;
      TextView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backBtn2;
      ImageView backBtn2 = rootView.findViewById(id);
      if (backBtn2 == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = rootView.findViewById(id);
      if (dateTxt == null) {
        break missingId;
      }

      // The resource constant keeps the layout's underscore spelling, while the local and the
      // field use camel case. Searching the layout for easy_paisa_layout therefore finds the view
      // behind easyPaisaLayout.
      id = R.id.easy_paisa_layout;
      RelativeLayout easyPaisaLayout = rootView.findViewById(id);
      if (easyPaisaLayout == null) {
        break missingId;
      }

      id = R.id.easypaisa_btn;
      CardView easypaisaBtn = rootView.findViewById(id);
      if (easypaisaBtn == null) {
        break missingId;
      }

      id = R.id.easypaisaLogo;
      ImageView easypaisaLogo = rootView.findViewById(id);
      if (easypaisaLogo == null) {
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

      id = R.id.fivedollar;
      FrameLayout fivedollar = rootView.findViewById(id);
      if (fivedollar == null) {
        break missingId;
      }

      // Another underscore id, jazz_cash_btn, which is bound to the camel-case field jazzCashBtn.
      id = R.id.jazz_cash_btn;
      CardView jazzCashBtn = rootView.findViewById(id);
      if (jazzCashBtn == null) {
        break missingId;
      }

      id = R.id.jazz_cash_layout;
      RelativeLayout jazzCashLayout = rootView.findViewById(id);
      if (jazzCashLayout == null) {
        break missingId;
      }

      id = R.id.jazzcashLogo;
      ImageView jazzcashLogo = rootView.findViewById(id);
      if (jazzcashLogo == null) {
        break missingId;
      }

      id = R.id.methodTxt;
      TextView methodTxt = rootView.findViewById(id);
      if (methodTxt == null) {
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

      id = R.id.nestedScrollView;
      // NestedScrollView is one of the ids found under the root. Every later id in this block is
      // still searched from rootView, not from inside this scroll view, so views nested in it are
      // found the same way.
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.onedollar;
      FrameLayout onedollar = rootView.findViewById(id);
      if (onedollar == null) {
        break missingId;
      }

      id = R.id.paymentMethodLayout;
      LinearLayout paymentMethodLayout = rootView.findViewById(id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.paypalLogo;
      ImageView paypalLogo = rootView.findViewById(id);
      if (paypalLogo == null) {
        break missingId;
      }

      id = R.id.peTxt;
      TextView peTxt = rootView.findViewById(id);
      if (peTxt == null) {
        break missingId;
      }

      id = R.id.phoneBox;
      // The only MaskEditText lookup. Its result must match the phoneBox field type, or the cast
      // at this line fails.
      MaskEditText phoneBox = rootView.findViewById(id);
      if (phoneBox == null) {
        break missingId;
      }

      id = R.id.pkPaymentMethodsLayout;
      LinearLayout pkPaymentMethodsLayout = rootView.findViewById(id);
      if (pkPaymentMethodsLayout == null) {
        break missingId;
      }

      id = R.id.receiptDate;
      TextView receiptDate = rootView.findViewById(id);
      if (receiptDate == null) {
        break missingId;
      }

      id = R.id.receiptLayout;
      LinearLayout receiptLayout = rootView.findViewById(id);
      if (receiptLayout == null) {
        break missingId;
      }

      id = R.id.recentTxt;
      TextView recentTxt = rootView.findViewById(id);
      if (recentTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A ShimmerRecyclerView is required here. Finding a different RecyclerView class under this
      // id throws ClassCastException rather than breaking out of the block.
      ShimmerRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = rootView.findViewById(id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.taxTxt;
      TextView taxTxt = rootView.findViewById(id);
      if (taxTxt == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.twodollar;
      FrameLayout twodollar = rootView.findViewById(id);
      if (twodollar == null) {
        break missingId;
      }

      id = R.id.userDetailsLayout;
      LinearLayout userDetailsLayout = rootView.findViewById(id);
      if (userDetailsLayout == null) {
        break missingId;
      }

      id = R.id.val1;
      TextView val1 = rootView.findViewById(id);
      if (val1 == null) {
        break missingId;
      }

      id = R.id.val2;
      TextView val2 = rootView.findViewById(id);
      if (val2 == null) {
        break missingId;
      }

      id = R.id.val3;
      TextView val3 = rootView.findViewById(id);
      if (val3 == null) {
        break missingId;
      }

      id = R.id.view14;
      // Declared as View, so any class is accepted and only a null result can stop binding at this
      // id.
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      // view15 is the last lookup, so it is named in the error only when every earlier id was
      // found.
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every constructor argument is
      // non-null. The argument order must match the constructor's parameter order. Neighbours of
      // the same type, such as amount1, amount2 and amount3, would still compile if swapped, but
      // the wrong views would land in those fields. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, even when every child was found.
      return new ActivityWalletBinding((ConstraintLayout) rootView, amount1, amount2, amount3,
          amountLayout, amountTxt, animationView, backBtn, backBtn2, ccp, coins, continueBtn,
          dateTxt, easyPaisaLayout, easypaisaBtn, easypaisaLogo, emailBox, emailTxt, errorStatus,
          fivedollar, jazzCashBtn, jazzCashLayout, jazzcashLogo, methodTxt, nameBox, nameTxt,
          nestedScrollView, onedollar, paymentMethodLayout, paypalLogo, peTxt, phoneBox,
          pkPaymentMethodsLayout, receiptDate, receiptLayout, recentTxt, recyclerView, status,
          statusTxt, submitBtn, taxTxt, textView17, textView4, textView5, textView9, twodollar,
          userDetailsLayout, val1, val2, val3, view14, view15);
    }
    // id still holds the constant of the lookup that failed, because each break comes right after
    // its assignment. getResourceName returns the full name, e.g. "com.zenrebex.yocash:id/amount1".
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is looked up only on this failure path, so a successful bind does no name
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
