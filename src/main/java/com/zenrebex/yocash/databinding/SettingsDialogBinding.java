/*
 * Binds the settings_dialog layout, a RelativeLayout root holding 25 required views, to one typed
 * holder. inflate builds the tree and passes it to bind, which resolves every view by id in a
 * fixed order before calling the private constructor. Any absent view aborts binding with a
 * NullPointerException naming that id. contact, font, terms, sound and vibration each have an
 * ImageView, a LinearLayout and an AutofitTextView field; rate has only an ImageView and a
 * LinearLayout. sound and vibration also carry a SwitchCompat, while helpTextView, imageView3,
 * relativeLayout2, scrollView, contentsView and walletLayout stand alone.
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

public final class SettingsDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contact;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final AutofitTextView contactTextView;

  /**
   * Found by id like the other children, so it is a separate field from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout contentsView;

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

  /**
   * Declared as a ConstraintLayout, so the view with this id must be that class whatever the field
   * name says; any other type fails with a ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sound;

  /**
   * A SwitchCompat, not a CheckBox, despite the field name; code reading its state should use the
   * SwitchCompat API. The same holds for vibrationCheckbox.
   */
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

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * 26 parameters in a fixed order that must match the call in bind. Many share a type (seven
   * ImageViews, seven LinearLayouts, six AutofitTextViews), so swapping two of the same type still
   * compiles but wires the fields to the wrong views.
   */
  private SettingsDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contact,
      @NonNull LinearLayout contactLayout, @NonNull AutofitTextView contactTextView,
      @NonNull RelativeLayout contentsView, @NonNull ImageView font,
      @NonNull LinearLayout fontLayout, @NonNull AutofitTextView fontTextView,
      @NonNull AutofitTextView helpTextView, @NonNull ImageView imageView3, @NonNull ImageView rate,
      @NonNull LinearLayout rateLayout, @NonNull ConstraintLayout relativeLayout2,
      @NonNull ScrollView scrollView, @NonNull ImageView sound,
      @NonNull SwitchCompat soundCheckbox, @NonNull LinearLayout soundLayout,
      @NonNull AutofitTextView soundTextview, @NonNull ImageView terms,
      @NonNull LinearLayout termsLayout, @NonNull AutofitTextView termsTextView,
      @NonNull ImageView vibration, @NonNull SwitchCompat vibrationCheckbox,
      @NonNull LinearLayout vibrationLayout, @NonNull AutofitTextView vibrationTextview,
      @NonNull LinearLayout walletLayout) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactLayout = contactLayout;
    this.contactTextView = contactTextView;
    this.contentsView = contentsView;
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
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent only supplies layout params; when attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The 25 lookups run in the order written, so when several views are absent, only the first in
    // this sequence is reported. Each findViewById searches the whole tree below rootView, so
    // binding once and keeping the result avoids repeating these walks.
    missingId: {
      id = R.id.contact;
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
      // The generic findViewById result is cast to ConstraintLayout at this assignment, so a view
      // of another class with this id throws a ClassCastException instead of breaking out.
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
      // Same cast rule: the view with id sound_checkbox must be a SwitchCompat or a subclass of
      // it.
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

      id = R.id.vibration_textview;
      AutofitTextView vibrationTextview = rootView.findViewById(id);
      if (vibrationTextview == null) {
        break missingId;
      }

      id = R.id.wallet_layout;
      LinearLayout walletLayout = rootView.findViewById(id);
      if (walletLayout == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after all children are found, so a
      // wrongly typed root fails after the full sequence of lookups.
      return new SettingsDialogBinding((RelativeLayout) rootView, contact, contactLayout,
          contactTextView, contentsView, font, fontLayout, fontTextView, helpTextView, imageView3,
          rate, rateLayout, relativeLayout2, scrollView, sound, soundCheckbox, soundLayout,
          soundTextview, terms, termsLayout, termsTextView, vibration, vibrationCheckbox,
          vibrationLayout, vibrationTextview, walletLayout);
    }
    // id still holds the value set just before the failing lookup; if wallet_layout alone is
    // absent, all 24 earlier lookups succeed and the message names wallet_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
