/*
 * Binds the report_dialog layout, a LinearLayout with an EditText and three text views, to typed
 * fields. inflate creates the view tree and bind checks cancel, edtReport, tvQuestion and tvReport
 * in that order before calling the private constructor, so a binding never holds a null view.
 */
package com.zenrebex.yocash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.yocash.R;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel is typed TextView, so any view class extending TextView under R.id.cancel, a Button
   * included, satisfies the lookup.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edtReport;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReport;

  private ReportDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText edtReport, @NonNull TextView tvQuestion, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edtReport = edtReport;
    this.tvQuestion = tvQuestion;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from the root's layout_ attributes until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edtReport;
      EditText edtReport = rootView.findViewById(id);
      if (edtReport == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout; bind on a view of another type throws ClassCastException
      // here.
      return new ReportDialogBinding((LinearLayout) rootView, cancel, edtReport, tvQuestion,
          tvReport);
    }
    // id names the first failed lookup, so with only edtReport missing the message reads Missing
    // required view with ID: com.zenrebex.yocash:id/edtReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
