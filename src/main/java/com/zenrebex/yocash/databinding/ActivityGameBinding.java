/*
 * Holds direct references to the views of the activity_game layout, whose top-level element is a
 * RelativeLayout. The inflate overloads create the view tree and hand it to bind. bind checks each
 * expected child ID in turn and either builds the instance or throws a NullPointerException naming
 * the first ID it could not find. Unlike the other fields, root is not searched for: it is the
 * passed-in root cast to RelativeLayout, so the root field and getRoot return the same object.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dhims.timerview.TimerTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrebex.yocash.R;
import com.mopub.mobileads.MoPubView;

/**
 * Views are exposed as public final fields that the private constructor sets once. Callers keep
 * the binding for as long as they need the views.
 */
public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View above;

  @NonNull
  public final MoPubView adView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView coinsValue;

  @NonNull
  public final ImageView flLargeImage;

  @NonNull
  public final RelativeLayout flLargeImageLayout;

  @NonNull
  public final RoundedImageView flag;

  @NonNull
  public final LinearLayout helps;

  @NonNull
  public final ImageButton hide;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageButton letter;

  @NonNull
  public final GridView lettersGrid;

  @NonNull
  public final LinearLayout nextTimer;

  /**
   * Same object as rootView; it is filled from the cast in bind, not from a findViewById result.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageButton solution;

  @NonNull
  public final LinearLayout spacesGrid1;

  @NonNull
  public final LinearLayout spacesGrid2;

  @NonNull
  public final TimerTextView timerText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final View titleBarBottom;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Receives rootView and root as two separate arguments, even though bind passes the same view
   * for both.
   */
  private ActivityGameBinding(@NonNull RelativeLayout rootView, @NonNull View above,
      @NonNull MoPubView adView, @NonNull ImageView back, @NonNull TextView coinsValue,
      @NonNull ImageView flLargeImage, @NonNull RelativeLayout flLargeImageLayout,
      @NonNull RoundedImageView flag, @NonNull LinearLayout helps, @NonNull ImageButton hide,
      @NonNull ImageView imageView4, @NonNull ImageButton letter, @NonNull GridView lettersGrid,
      @NonNull LinearLayout nextTimer, @NonNull RelativeLayout root, @NonNull ImageButton solution,
      @NonNull LinearLayout spacesGrid1, @NonNull LinearLayout spacesGrid2,
      @NonNull TimerTextView timerText, @NonNull TextView title,
      @NonNull ConstraintLayout titleBar, @NonNull View titleBarBottom,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.above = above;
    this.adView = adView;
    this.back = back;
    this.coinsValue = coinsValue;
    this.flLargeImage = flLargeImage;
    this.flLargeImageLayout = flLargeImageLayout;
    this.flag = flag;
    this.helps = helps;
    this.hide = hide;
    this.imageView4 = imageView4;
    this.letter = letter;
    this.lettersGrid = lettersGrid;
    this.nextTimer = nextTimer;
    this.root = root;
    this.solution = solution;
    this.spacesGrid1 = spacesGrid1;
    this.spacesGrid2 = spacesGrid2;
    this.timerText = timerText;
    this.title = title;
    this.titleBar = titleBar;
    this.titleBarBottom = titleBarBottom;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the explicit addView,
    // so bind runs on the same tree either way. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.above;
      // above is declared as a plain View, so any view type carrying this ID passes the check.
      View above = rootView.findViewById(id);
      if (above == null) {
        break missingId;
      }

      id = R.id.adView;
      // The ad view is treated like any other required child: if the layout omits it, bind fails
      // rather than leaving the field null.
      MoPubView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coinsValue;
      TextView coinsValue = rootView.findViewById(id);
      if (coinsValue == null) {
        break missingId;
      }

      id = R.id.flLargeImage;
      ImageView flLargeImage = rootView.findViewById(id);
      if (flLargeImage == null) {
        break missingId;
      }

      id = R.id.flLargeImageLayout;
      RelativeLayout flLargeImageLayout = rootView.findViewById(id);
      if (flLargeImageLayout == null) {
        break missingId;
      }

      id = R.id.flag;
      RoundedImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.helps;
      LinearLayout helps = rootView.findViewById(id);
      if (helps == null) {
        break missingId;
      }

      id = R.id.hide;
      ImageButton hide = rootView.findViewById(id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.letter;
      ImageButton letter = rootView.findViewById(id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.lettersGrid;
      GridView lettersGrid = rootView.findViewById(id);
      if (lettersGrid == null) {
        break missingId;
      }

      id = R.id.nextTimer;
      LinearLayout nextTimer = rootView.findViewById(id);
      if (nextTimer == null) {
        break missingId;
      }

      // The cast runs in the middle of the checks. A root that is not a RelativeLayout throws
      // ClassCastException here, before solution and the later IDs are looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.solution;
      ImageButton solution = rootView.findViewById(id);
      if (solution == null) {
        break missingId;
      }

      id = R.id.spacesGrid1;
      LinearLayout spacesGrid1 = rootView.findViewById(id);
      if (spacesGrid1 == null) {
        break missingId;
      }

      id = R.id.spacesGrid2;
      LinearLayout spacesGrid2 = rootView.findViewById(id);
      if (spacesGrid2 == null) {
        break missingId;
      }

      id = R.id.timerText;
      TimerTextView timerText = rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBarBottom;
      View titleBarBottom = rootView.findViewById(id);
      if (titleBarBottom == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which matches the @NonNull annotations on
      // the fields.
      return new ActivityGameBinding((RelativeLayout) rootView, above, adView, back, coinsValue,
          flLargeImage, flLargeImageLayout, flag, helps, hide, imageView4, letter, lettersGrid,
          nextTimer, root, solution, spacesGrid1, spacesGrid2, timerText, title, titleBar,
          titleBarBottom, topLayout);
    }
    // Example: with topLayout absent, id is R.id.topLayout here, and the message ends with the
    // package-qualified name from getResourceName, one ending in id/topLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
