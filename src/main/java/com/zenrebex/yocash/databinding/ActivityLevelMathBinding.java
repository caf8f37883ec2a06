/*
 * Holds typed references to the views of the activity_level_math layout, whose root is a
 * LinearLayout. inflate turns that layout into a view tree and hands the root to bind. bind checks
 * twelve child ids one after another and builds the holder only when all are present, so every
 * public field is non-null once an instance exists. The first absent id stops the checks and is
 * named in a NullPointerException, and getRoot returns the tree these fields belong to.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dhims.timerview.TimerTextView;
import com.zenrebex.yocash.R;
import com.mopub.mobileads.MoPubView;

public final class ActivityLevelMathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoPubView adView;

  @NonNull
  public final RelativeLayout layoutCell;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View refBtn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TimerTextView timerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTotalQuestion;

  @NonNull
  public final TextView tvTotalSet;

  /**
   * The constructor is private, so an instance can only come from bind, after all twelve lookups
   * have returned non-null views.
   */
  private ActivityLevelMathBinding(@NonNull LinearLayout rootView, @NonNull MoPubView adView,
      @NonNull RelativeLayout layoutCell, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView recyclerView, @NonNull View refBtn, @NonNull TextView status,
      @NonNull TextView textHeader, @NonNull TimerTextView timerText, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvTotalQuestion,
      @NonNull TextView tvTotalSet) {
    this.rootView = rootView;
    this.adView = adView;
    this.layoutCell = layoutCell;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.refBtn = refBtn;
    this.status = status;
    this.textHeader = textHeader;
    this.timerText = timerText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTotalQuestion = tvTotalQuestion;
    this.tvTotalSet = tvTotalSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root,
   * which bind needs; the root is added by hand only when attachToParent is true, and that case
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityLevelMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_level_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelMathBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adView;
      MoPubView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.layout_cell;
      RelativeLayout layoutCell = rootView.findViewById(id);
      if (layoutCell == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refBtn is kept as a plain View, so a widget of any type with this id satisfies the lookup.
      id = R.id.refBtn;
      View refBtn = rootView.findViewById(id);
      if (refBtn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.timerText;
      // findViewById's generic result is narrowed to TimerTextView at this assignment, so a view
      // with this id of another class throws a ClassCastException here instead of reaching the
      // missing-view message.
      TimerTextView timerText = rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_question;
      TextView tvTotalQuestion = rootView.findViewById(id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      id = R.id.tv_total_set;
      TextView tvTotalSet = rootView.findViewById(id);
      if (tvTotalSet == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of a different type throws a
      // ClassCastException here even after every lookup has succeeded.
      return new ActivityLevelMathBinding((LinearLayout) rootView, adView, layoutCell, llHeader,
          recyclerView, refBtn, status, textHeader, timerText, toolbar, toolbarTitle,
          tvTotalQuestion, tvTotalSet);
    }
    // Example: if adView through timerText are found but toolbar is not, id holds R.id.toolbar and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
