/*
 * Compound view that inflates its layout into itself and passes setData and spinTo on to the pie.
 * Callers such as SpinnerActivity therefore never touch the pie view directly.
 */
package com.zenrebex.yocash.SpinWheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenrebex.yocash.databinding.LuckyWheelLayoutBinding;

import java.util.List;

/**
 * SpinWheel Main view: the cursor over the prize pie, from lucky_wheel_layout.
 */
public class LuckyWheelView extends FrameLayout {

    private final LuckyWheelLayoutBinding binding;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    /**
     * The two-argument form is the one XML inflation uses; attachToRoot true makes the layout's
     * views children of this frame.
     */
    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LuckyWheelLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Sets the slice labels, the first at the cursor and the rest clockwise. */
    public void setData(List<String> labels) {
        binding.pieView.setData(labels);
    }

    /** Spins the pie until the slice at the given index stops under the cursor, then runs onStop. */
    public void spinTo(int index, Runnable onStop) {
        binding.pieView.spinTo(index, onStop);
    }
}
