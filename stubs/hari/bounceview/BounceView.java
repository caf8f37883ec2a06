// Stand-in for BounceView (hari.bounceview): a view given to addAnimTo shrinks a little while pressed
// and springs back when released; its clicks still go through.
package hari.bounceview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class BounceView {

    private static final float PRESSED_SCALE = 0.9f;
    private static final long DURATION_MS = 100;

    @SuppressLint("ClickableViewAccessibility")
    public static void addAnimTo(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION_MS);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS);
                        break;
                }
                return false;
            }
        });
    }
}
