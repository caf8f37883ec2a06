/*
 * Binds the bookmark_layout tree, a RelativeLayout root with a delete icon, two LinearLayout
 * sections, a Volley NetworkImageView and five TextViews, to final public fields. inflate loads
 * the layout, adds it to a parent if asked, and hands the root to bind. bind resolves the nine
 * children in a fixed order and stops at the first one that is absent. Callers get either a fully
 * populated binding or a NullPointerException, never a binding with a null field.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.zenrebex.yocash.R;

public final class BookmarkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout noteLyt;

  /**
   * Typed as Volley's NetworkImageView, so the view carrying this ID in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final NetworkImageView queImg;

  @NonNull
  public final LinearLayout queLyt;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvQuestion;

  private BookmarkLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull LinearLayout noteLyt, @NonNull NetworkImageView queImg, @NonNull LinearLayout queLyt,
      @NonNull TextView tvAnswer, @NonNull TextView tvAnswer1, @NonNull TextView tvIndex,
      @NonNull TextView tvNote, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.noteLyt = noteLyt;
    this.queImg = queImg;
    this.queLyt = queLyt;
    this.tvAnswer = tvAnswer;
    this.tvAnswer1 = tvAnswer1;
    this.tvIndex = tvIndex;
    this.tvNote = tvNote;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container. The returned root is not attached to any
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_layout, parent, false);
    // The inflater has only created the tree at this point. Adding it here attaches the layout's
    // own root, not a copy of it, to parent, and a null parent fails once attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgDelete;
      // Each step assigns id before its lookup, so at a break id still holds the ID that was not
      // found. For example, if imgDelete is present and noteLyt is absent, id equals R.id.noteLyt
      // when control leaves the block.
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.noteLyt;
      LinearLayout noteLyt = rootView.findViewById(id);
      if (noteLyt == null) {
        break missingId;
      }

      id = R.id.queImg;
      // findViewById is generic. If the view with this ID is some other class, the assignment
      // throws ClassCastException instead of yielding null, so the null check only catches an ID
      // that is absent.
      NetworkImageView queImg = rootView.findViewById(id);
      if (queImg == null) {
        break missingId;
      }

      id = R.id.queLyt;
      LinearLayout queLyt = rootView.findViewById(id);
      if (queLyt == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswer1;
      TextView tvAnswer1 = rootView.findViewById(id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, matching the type returned by
      // getRoot().
      return new BookmarkLayoutBinding((RelativeLayout) rootView, imgDelete, noteLyt, queImg,
          queLyt, tvAnswer, tvAnswer1, tvIndex, tvNote, tvQuestion);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
