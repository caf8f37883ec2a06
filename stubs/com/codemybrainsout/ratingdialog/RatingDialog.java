// Stand-in for RatingDialog (com.codemybrainsout.ratingdialog): a dialog with a five-star RatingBar.
// A rating at or above the threshold opens the app's store page; a lower one shows a feedback box
// whose Submit hands the trimmed text to the RatingDialogFormListener, and does nothing while it is empty.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RatingDialog extends Dialog {

    /**
     * Unlike the library's dialog, this one has no Never or Maybe Later buttons and no Cancel in
     * the feedback form, and showing it checks no session count. It closes only on a rating at or
     * above the threshold, on a Submit with text, or on a plain cancel.
     */
    private RatingDialog(final Context context, final Builder builder) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("How was your experience with us?");
        content.addView(title);

        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        content.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final LinearLayout feedbackForm = new LinearLayout(context);
        feedbackForm.setOrientation(LinearLayout.VERTICAL);
        feedbackForm.setVisibility(View.GONE);
        final EditText feedback = new EditText(context);
        feedback.setHint("Tell us where we can improve");
        feedbackForm.addView(feedback);
        Button submit = new Button(context);
        submit.setText("Submit");
        feedbackForm.addView(submit);
        content.addView(feedbackForm);

        setContentView(content);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                if (rating >= builder.threshold) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    dismiss();
                } else {
                    feedbackForm.setVisibility(View.VISIBLE);
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = feedback.getText().toString().trim();
                if (!text.isEmpty()) {
                    builder.formListener.onFormSubmitted(text);
                    dismiss();
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private float threshold = 1;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener formListener) {
            this.formListener = formListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
