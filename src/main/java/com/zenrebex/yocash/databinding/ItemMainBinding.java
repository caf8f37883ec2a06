/*
 * Binds the item_main layout, whose RelativeLayout root holds a RecyclerView, two text views, an
 * image view and a nested RelativeLayout. inflate builds the tree from the layout and passes it to
 * bind. bind fetches each child by ID in a fixed order and builds the holder through the private
 * constructor. The cell field is not looked up: it is the root itself, so cell and getRoot()
 * return the same object. Any absent child ends bind with a NullPointerException carrying that
 * child's resource name.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ItemMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final RelativeLayout cell;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout refBtn;

  @NonNull
  public final TextView textTotalQuestion;

  @NonNull
  public final TextView textView;

  private ItemMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnHome,
      @NonNull RelativeLayout cell, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout refBtn, @NonNull TextView textTotalQuestion,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.cell = cell;
    this.recyclerView = recyclerView;
    this.refBtn = refBtn;
    this.textTotalQuestion = textTotalQuestion;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The explicit addView
    // below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its ID in id, so a break lands at the throw with the name of the
    // view that was not found.
    missingId: {
      id = R.id.btn_home;
      ImageView btnHome = rootView.findViewById(R.id.btn_home);
      if (btnHome == null) {
        break missingId;
      }

      // The root itself serves as cell, so no ID is needed. id still holds the btn_home value
      // here, which does no harm because the next step assigns id before it can break.
      RelativeLayout cell = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refBtn;
      RelativeLayout refBtn = rootView.findViewById(R.id.refBtn);
      if (refBtn == null) {
        break missingId;
      }

      id = R.id.text_total_question;
      TextView textTotalQuestion = rootView.findViewById(R.id.text_total_question);
      if (textTotalQuestion == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      return new ItemMainBinding((RelativeLayout) rootView, btnHome, cell, recyclerView, refBtn,
          textTotalQuestion, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
