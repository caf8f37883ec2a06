/*
 * Draws the wheel in onDraw from the labels list and turns it by animating the view's own
 * rotation, so drawing never depends on the spin. setData replaces the labels and redraws. spinTo
 * computes its target angle from the slice count at call time, so labels should be set before
 * spinning. Slice colours cycle through four, and each label is drawn radially at about two thirds
 * of the radius, shrunk to fit its slice.
 */
package com.zenrebex.yocash.SpinWheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The prize pie of the spin wheel: one slice per label, the first slice centred at the top under the
 * cursor and the others clockwise. With no labels set it shows 8 slices numbered 1 to 8. spinTo turns
 * it to a slice.
 */
public class PielView extends View {

    private static final int DEFAULT_SLICES = 8;
    /**
     * Full turns added before the final angle, so every spin visibly goes round at least this many
     * times over SPIN_MS while decelerating.
     */
    private static final int SPIN_TURNS = 5;
    private static final long SPIN_MS = 4000;
    /**
     * Picked by i % 4, so with the default 8 slices slice 4 reuses slice 0's colour.
     */
    private static final int[] SLICE_COLORS = {
            Color.rgb(255, 213, 79), Color.rgb(129, 212, 250), Color.rgb(165, 214, 167), Color.rgb(244, 143, 177)};

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<String> labels = new ArrayList<>();

    public PielView(Context context) {
        this(context, null);
    }

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        for (int i = 1; i <= DEFAULT_SLICES; i++) {
            labels.add(String.valueOf(i));
        }
    }

    /**
     * The labels are copied into this view's own list, so later changes to the caller's list don't
     * show. An empty list makes onDraw draw nothing.
     */
    public void setData(List<String> labels) {
        this.labels.clear();
        this.labels.addAll(labels);
        invalidate();
    }

    /** Spins a few turns clockwise, stops with the given slice under the cursor, then runs onStop. */
    public void spinTo(int index, Runnable onStop) {
        float sweep = 360f / labels.size();
        // Brings the current angle below one turn first. Otherwise, after an earlier spin ended at
        // 2070, a new target near 1800 would turn the wheel backwards; reduced, it starts from
        // 270.
        setRotation(getRotation() % 360f);
        // Slice i is centred i*sweep degrees clockwise from the top, so turning the view clockwise
        // by 360 - i*sweep puts it under the cursor. With 8 slices (sweep 45) and index 2:
        // (360-90)%360 = 270, target 5*360+270 = 2070. Index 0 gives 360%360 = 0, target 1800.
        animate().rotation(360f * SPIN_TURNS + (360f - index * sweep) % 360f)
                .setDuration(SPIN_MS)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(onStop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = labels.size();
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Two pixels are kept back so the outline stroke stays inside the view. Before layout,
        // width or height is 0, radius comes out negative and nothing is drawn.
        float radius = Math.min(getWidth(), getHeight()) / 2f - 2f;
        if (radius <= 0) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The outline scales with the wheel at 2% of the radius, but never thinner than 1 pixel.
        linePaint.setStrokeWidth(Math.max(1f, radius * 0.02f));

        float sweep = 360f / count;
        // Canvas angles start at 3 o'clock and run clockwise, so -90 is the top; starting half a
        // slice earlier centres slice 0 there. With 8 slices: start -112.5, and slice 0 spans
        // -112.5 to -67.5.
        float start = -90f - sweep / 2f;
        float labelRadius = radius * 0.68f;
        // Chord across the slice at the label radius, at 90% of its length. Radius 100 with 8
        // slices: 2*68*sin(22.5°) ≈ 52.0, times 0.9 ≈ 46.8. A single slice has no chord, so the
        // radius is used instead.
        float maxTextWidth = count > 1 ? (float) (2 * labelRadius * Math.sin(Math.toRadians(sweep / 2))) * 0.9f : radius;
        for (int i = 0; i < count; i++) {
            float angle = start + i * sweep;
            slicePaint.setColor(SLICE_COLORS[i % SLICE_COLORS.length]);
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            canvas.drawArc(oval, angle, sweep, true, linePaint);

            String label = labels.get(i);
            // Reset for every label, because the shrink below changes the shared paint.
            textPaint.setTextSize(radius * 0.16f);
            float width = textPaint.measureText(label);
            if (width > maxTextWidth) {
                // Scales proportionally: a label measuring 60 against a limit of 46.8 drops from
                // 16 to about 12.5.
                textPaint.setTextSize(textPaint.getTextSize() * maxTextWidth / width);
            }
            canvas.save();
            // Rotates so the slice's centre line points straight up; +90 undoes the top's -90
            // angle, so the text can be drawn above the centre and read outward.
            canvas.rotate(angle + sweep / 2f + 90f, cx, cy);
            // ascent is negative, so subtracting half of (descent + ascent) moves the baseline
            // down and centres the glyphs on the label radius.
            canvas.drawText(label, cx, cy - labelRadius - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            canvas.restore();
        }
        // Drawn after all slices, so the outer ring and the white hub lie on top.
        canvas.drawCircle(cx, cy, radius, linePaint);
        slicePaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.08f, slicePaint);
    }
}
