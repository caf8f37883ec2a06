// Stand-in for KProgressHUD (com.kaopiz.kprogresshud): a plain dialog with a spinning ProgressBar and
// an optional label, over a dimmed screen.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final TextView label;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B0000000"));
        background.setCornerRadius(pad / 2f);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setVisibility(View.GONE);
        box.addView(label);
        dialog.setContentView(box);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    // Only the spinner style is used, and it is the one this HUD shows.
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    /**
     * A null label still makes the label visible here, as empty text, while the library hides the
     * label when given null.
     */
    public KProgressHUD setLabel(String text) {
        label.setText(text);
        label.setVisibility(View.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    // A framework ProgressBar spins at its own speed.
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
