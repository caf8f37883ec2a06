// Stand-in for TimerTextView (com.dhims.timerview): a TextView that counts down to the end time given
// to setEndTime (epoch milliseconds), showing the time left as HH:MM:SS, updated every second on the
// main looper while attached, and stopping at 00:00:00. The time left is taken from the wall clock
// once, then counted on SystemClock.elapsedRealtime(), the clock the main looper runs on.
package com.dhims.timerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class TimerTextView extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endRealtime;
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endRealtime - SystemClock.elapsedRealtime();
            if (left < 0) {
                left = 0;
            }
            long seconds = (left + 999) / 1000;
            setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
            if (left > 0 && isAttachedToWindow()) {
                // next update when the shown second changes
                long next = left % 1000;
                handler.postDelayed(this, next == 0 ? 1000 : next);
            }
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndTime(long endTime) {
        endRealtime = SystemClock.elapsedRealtime() + (endTime - System.currentTimeMillis());
        started = true;
        handler.removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            handler.removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
