/*
 * Holds typed references to the views of the activity_profile layout, including a
 * FloatingActionButton and the app's CircleImageView. Instances come only from bind, which the
 * inflate overloads reach after inflating R.layout.activity_profile. bind looks up fourteen child
 * IDs in a fixed order and throws at the first absent one, naming it. mainLayout is not looked up
 * but taken as the root itself, so mainLayout and getRoot refer to the same RelativeLayout.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.helper.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final LinearLayout edtMobileLayout;

  @NonNull
  public final LinearLayout edtNameLayout;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final FloatingActionButton fabProfile;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Same object as rootView, so changes made through either affect the one root view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUpdate;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull EditText edtMobile, @NonNull LinearLayout edtMobileLayout,
      @NonNull LinearLayout edtNameLayout, @NonNull EditText edtUserName,
      @NonNull FloatingActionButton fabProfile, @NonNull RelativeLayout imgLayout,
      @NonNull CircleImageView imgProfile, @NonNull RelativeLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvEmail, @NonNull TextView tvEmailId,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.divider = divider;
    this.edtMobile = edtMobile;
    this.edtMobileLayout = edtMobileLayout;
    this.edtNameLayout = edtNameLayout;
    this.edtUserName = edtUserName;
    this.fabProfile = fabProfile;
    this.imgLayout = imgLayout;
    this.imgProfile = imgProfile;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.tvEmail = tvEmail;
    this.tvEmailId = tvEmailId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout's own root, which
    // bind then casts to RelativeLayout; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both edtMobile and tvPhone are absent, only
      // edtMobile is reported, because the break happens at its check.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtMobileLayout;
      LinearLayout edtMobileLayout = rootView.findViewById(id);
      if (edtMobileLayout == null) {
        break missingId;
      }

      id = R.id.edtNameLayout;
      LinearLayout edtNameLayout = rootView.findViewById(id);
      if (edtNameLayout == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.fabProfile;
      FloatingActionButton fabProfile = rootView.findViewById(id);
      if (fabProfile == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      RelativeLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      // CircleImageView comes from the app's helper package; a view of another class at
      // R.id.imgProfile fails with ClassCastException here instead of breaking out.
      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      // Taken before the progressBar lookup without touching id. If the root is not a
      // RelativeLayout, the ClassCastException comes from here while the later child IDs are still
      // unchecked, though a missing divider, edtMobile or other earlier view is still reported
      // first.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = rootView.findViewById(id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root is cast again for rootView; the same cast already succeeded for mainLayout, so
      // this one cannot fail.
      return new ActivityProfileBinding((RelativeLayout) rootView, divider, edtMobile,
          edtMobileLayout, edtNameLayout, edtUserName, fabProfile, imgLayout, imgProfile,
          mainLayout, progressBar, tvEmail, tvEmailId, tvName, tvPhone, tvUpdate);
    }
    // id still holds the last ID assigned, which is the failed one, since every assignment comes
    // before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
