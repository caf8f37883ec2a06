/*
 * Holds typed references to the views of the activity_instruction layout, whose root must be a
 * RelativeLayout. Either inflate overload produces the tree and passes it to bind. bind looks up
 * each required child by id in field order and stops at the first absent one, reporting it by
 * resource name. Only when every view is found does the private constructor store them. The
 * mainLayout field is the root itself rather than a looked-up child, so mainLayout and getRoot
 * return the same object.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout battleLayout;

  @NonNull
  public final RelativeLayout contentsView;

  /**
   * The divider fields are typed as plain View, so any widget class declared under these ids
   * passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View dividerBattle;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final TextView step3Des1;

  @NonNull
  public final TextView step3Des2;

  @NonNull
  public final TextView tvLifline;

  @NonNull
  public final TextView tvPlay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout battleLayout, @NonNull RelativeLayout contentsView,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View dividerBattle,
      @NonNull RelativeLayout mainLayout, @NonNull ScrollView scrollView,
      @NonNull LinearLayout step1, @NonNull LinearLayout step2, @NonNull LinearLayout step3,
      @NonNull TextView step3Des1, @NonNull TextView step3Des2, @NonNull TextView tvLifline,
      @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.battleLayout = battleLayout;
    this.contentsView = contentsView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.dividerBattle = dividerBattle;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step3Des1 = step3Des1;
    this.step3Des2 = step3Des2;
    this.tvLifline = tvLifline;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's own layout_ attributes have no container to
    // apply to, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters without attaching, so the view is never added
    // twice. A true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants and returns null when no view
      // carries this id.
      id = R.id.battleLayout;
      LinearLayout battleLayout = rootView.findViewById(id);
      if (battleLayout == null) {
        break missingId;
      }

      // The resource id is spelled contents_view while the field is contentsView. Renaming the id
      // in the layout must be matched here, not in the field name.
      id = R.id.contents_view;
      RelativeLayout contentsView = rootView.findViewById(id);
      if (contentsView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.dividerBattle;
      View dividerBattle = rootView.findViewById(id);
      if (dividerBattle == null) {
        break missingId;
      }

      // This is no lookup: the root is the main layout, so the cast reuses rootView. A root of
      // another class throws ClassCastException here, after the eight earlier lookups have
      // succeeded.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step1;
      LinearLayout step1 = rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      LinearLayout step3 = rootView.findViewById(id);
      if (step3 == null) {
        break missingId;
      }

      // As with contents_view, the underscored resource ids step3_des1 and step3_des2 map to
      // camel-case fields.
      id = R.id.step3_des1;
      TextView step3Des1 = rootView.findViewById(id);
      if (step3Des1 == null) {
        break missingId;
      }

      id = R.id.step3_des2;
      TextView step3Des2 = rootView.findViewById(id);
      if (step3Des2 == null) {
        break missingId;
      }

      id = R.id.tvLifline;
      TextView tvLifline = rootView.findViewById(id);
      if (tvLifline == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      return new ActivityInstructionBinding((RelativeLayout) rootView, battleLayout, contentsView,
          divider, divider2, divider3, divider4, divider5, dividerBattle, mainLayout, scrollView,
          step1, step2, step3, step3Des1, step3Des2, tvLifline, tvPlay);
    }
    // Reached only through a break, with id holding the first absent view. For example, if step2
    // is absent, the message ends in id/step2 and step3 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
