// Stand-in for AutoImageSlider's SliderView (com.smarteist.autoimageslider): a FrameLayout that
// shows one page of its SliderViewAdapter at a time and, once startAutoCycle is called, moves to
// the next page every few seconds (posted on the main looper), wrapping around.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    /**
     * Fixed at two seconds here; the library's interval is set with setScrollTimeInSec.
     */
    private static final long SCROLL_TIME_MS = 2000;

    private SliderViewAdapter adapter;
    private int position;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter.getCount() > 0) {
                position = (position + 1) % adapter.getCount();
                show();
            }
            postDelayed(this, SCROLL_TIME_MS);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        position = 0;
        show();
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, SCROLL_TIME_MS);
    }

    @SuppressWarnings("unchecked")
    private void show() {
        removeAllViews();
        if (adapter.getCount() > 0) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(cycle);
    }
}
