/*
 * Gives named access to the dialog_font_size layout, with a LinearLayout root holding a confirm
 * button, an EditText, two nested LinearLayouts and a SeekBar. inflate creates the tree and bind
 * locates the five children by ID, failing fast on the first absent one. The binding only holds
 * references. No listener here links the SeekBar and the EditText, so keeping them consistent is
 * up to the code that uses the binding.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class DialogFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnYes;

  /**
   * An EditText rather than a plain TextView, so its text can be edited.
   */
  @NonNull
  public final EditText edtFontSizeValue;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The SeekBar's range and progress come from the layout or from callers, since the binding sets
   * nothing on it.
   */
  @NonNull
  public final SeekBar skBarValue;

  private DialogFontSizeBinding(@NonNull LinearLayout rootView, @NonNull Button btnYes,
      @NonNull EditText edtFontSizeValue, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull SeekBar skBarValue) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.edtFontSizeValue = edtFontSizeValue;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.skBarValue = skBarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the three-argument form never touches a parent on
    // this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Passing true would make inflate return
    // the parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontSizeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnYes;
      // Each lookup resets id first. If edt_font_size_value is missing, id equals
      // R.id.edt_font_size_value when the block is left, and the later IDs go unchecked.
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.edt_font_size_value;
      EditText edtFontSizeValue = rootView.findViewById(id);
      if (edtFontSizeValue == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.skBar_value;
      SeekBar skBarValue = rootView.findViewById(id);
      if (skBarValue == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The cast requires the root element to be a
      // LinearLayout.
      return new DialogFontSizeBinding((LinearLayout) rootView, btnYes, edtFontSizeValue,
          linearLayout1, linearLayout2, skBarValue);
    }
    // The exception message carries the missing view's full resource name, built from the int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
