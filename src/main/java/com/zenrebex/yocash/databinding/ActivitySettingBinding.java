/*
 * Gives the settings screen typed, non-null handles to its root RelativeLayout and 27 child views,
 * so callers need no findViewById calls or casts. The one-argument inflate delegates to the
 * three-argument inflate, which builds the view tree and passes its root to bind. bind can also be
 * called directly on a tree inflated elsewhere. It looks up each id in a fixed order and either
 * hands every result to the private constructor or throws a NullPointerException naming the first
 * id it could not find. An instance holds only final references, each set once, so it carries no
 * state that changes.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

import me.grantland.widget.AutofitTextView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as RelativeLayout; it is the
   * same view object that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contact;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final AutofitTextView contactTextView;

  @NonNull
  public final RelativeLayout contentsView;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView font;

  @NonNull
  public final LinearLayout fontLayout;

  @NonNull
  public final AutofitTextView fontTextView;

  @NonNull
  public final AutofitTextView helpTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final SwitchCompat soundCheckbox;

  @NonNull
  public final LinearLayout soundLayout;

  @NonNull
  public final AutofitTextView soundTextview;

  @NonNull
  public final ImageView terms;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final AutofitTextView termsTextView;

  @NonNull
  public final ImageView vibration;

  @NonNull
  public final SwitchCompat vibrationCheckbox;

  @NonNull
  public final LinearLayout vibrationLayout;

  @NonNull
  public final AutofitTextView vibrationTextview;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contact,
      @NonNull LinearLayout contactLayout, @NonNull AutofitTextView contactTextView,
      @NonNull RelativeLayout contentsView, @NonNull View divider13, @NonNull View divider3,
      @NonNull View divider4, @NonNull ImageView font, @NonNull LinearLayout fontLayout,
      @NonNull AutofitTextView fontTextView, @NonNull AutofitTextView helpTextView,
      @NonNull ImageView imageView3, @NonNull ImageView rate, @NonNull LinearLayout rateLayout,
      @NonNull ConstraintLayout relativeLayout2, @NonNull ScrollView scrollView,
      @NonNull ImageView sound, @NonNull SwitchCompat soundCheckbox,
      @NonNull LinearLayout soundLayout, @NonNull AutofitTextView soundTextview,
      @NonNull ImageView terms, @NonNull LinearLayout termsLayout,
      @NonNull AutofitTextView termsTextView, @NonNull ImageView vibration,
      @NonNull SwitchCompat vibrationCheckbox, @NonNull LinearLayout vibrationLayout,
      @NonNull AutofitTextView vibrationTextview) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactLayout = contactLayout;
    this.contactTextView = contactTextView;
    this.contentsView = contentsView;
    this.divider13 = divider13;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.font = font;
    this.fontLayout = fontLayout;
    this.fontTextView = fontTextView;
    this.helpTextView = helpTextView;
    this.imageView3 = imageView3;
    this.rate = rate;
    this.rateLayout = rateLayout;
    this.relativeLayout2 = relativeLayout2;
    this.scrollView = scrollView;
    this.sound = sound;
    this.soundCheckbox = soundCheckbox;
    this.soundLayout = soundLayout;
    this.soundTextview = soundTextview;
    this.terms = terms;
    this.termsLayout = termsLayout;
    this.termsTextView = termsTextView;
    this.vibration = vibration;
    this.vibrationCheckbox = vibrationCheckbox;
    this.vibrationLayout = vibrationLayout;
    this.vibrationTextview = vibrationTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and LayoutInflater builds no parent
    // layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the new view when it attaches, and bind must receive the layout's own root; a non-null
    // parent is still used to create matching layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // view is added before bind runs, so a failure in bind still leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is declared outside the block so that after a break it still holds the id of the failed
    // lookup. For example, if the layout lacked R.id.font while the seven earlier ids were
    // present, the eighth lookup breaks out with id equal to R.id.font, and none of the later ids
    // is checked.
    missingId: {
      id = R.id.contact;
      // findViewById searches rootView and all of its descendants; its generic result is cast to
      // the declared local type, so a view of the wrong class under this id throws
      // ClassCastException here instead of taking the missing-id path.
      ImageView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_textView;
      AutofitTextView contactTextView = rootView.findViewById(id);
      if (contactTextView == null) {
        break missingId;
      }

      id = R.id.contents_view;
      RelativeLayout contentsView = rootView.findViewById(id);
      if (contentsView == null) {
        break missingId;
      }

      // The dividers are typed as plain View, so any view class is accepted under these ids and
      // only their presence is checked.
      id = R.id.divider13;
      View divider13 = rootView.findViewById(id);
      if (divider13 == null) {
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

      id = R.id.font;
      ImageView font = rootView.findViewById(id);
      if (font == null) {
        break missingId;
      }

      id = R.id.font_layout;
      LinearLayout fontLayout = rootView.findViewById(id);
      if (fontLayout == null) {
        break missingId;
      }

      id = R.id.font_textView;
      AutofitTextView fontTextView = rootView.findViewById(id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.help_textView;
      AutofitTextView helpTextView = rootView.findViewById(id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sound;
      ImageView sound = rootView.findViewById(id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.sound_checkbox;
      // Like every typed lookup here, a view under R.id.sound_checkbox that is not a SwitchCompat
      // fails with ClassCastException rather than the NullPointerException used for absent views.
      SwitchCompat soundCheckbox = rootView.findViewById(id);
      if (soundCheckbox == null) {
        break missingId;
      }

      id = R.id.sound_layout;
      LinearLayout soundLayout = rootView.findViewById(id);
      if (soundLayout == null) {
        break missingId;
      }

      id = R.id.sound_textview;
      AutofitTextView soundTextview = rootView.findViewById(id);
      if (soundTextview == null) {
        break missingId;
      }

      id = R.id.terms;
      ImageView terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      LinearLayout termsLayout = rootView.findViewById(id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.terms_textView;
      AutofitTextView termsTextView = rootView.findViewById(id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.vibration;
      ImageView vibration = rootView.findViewById(id);
      if (vibration == null) {
        break missingId;
      }

      id = R.id.vibration_checkbox;
      SwitchCompat vibrationCheckbox = rootView.findViewById(id);
      if (vibrationCheckbox == null) {
        break missingId;
      }

      id = R.id.vibration_layout;
      LinearLayout vibrationLayout = rootView.findViewById(id);
      if (vibrationLayout == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 27 ids resolved.
      id = R.id.vibration_textview;
      AutofitTextView vibrationTextview = rootView.findViewById(id);
      if (vibrationTextview == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; calling bind on a
      // view of another class throws ClassCastException here even when every child was found.
      return new ActivitySettingBinding((RelativeLayout) rootView, contact, contactLayout,
          contactTextView, contentsView, divider13, divider3, divider4, font, fontLayout,
          fontTextView, helpTextView, imageView3, rate, rateLayout, relativeLayout2, scrollView,
          sound, soundCheckbox, soundLayout, soundTextview, terms, termsLayout, termsTextView,
          vibration, vibrationCheckbox, vibrationLayout, vibrationTextview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/entry, so the message names the absent view instead of giving
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing leaves bind without building an instance, so callers never receive a binding with
    // some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
