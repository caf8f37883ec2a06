// Stand-in for AutoImageSlider's SliderView (com.smarteist.autoimageslider): an empty FrameLayout; the
// app only holds it in a view binding.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
