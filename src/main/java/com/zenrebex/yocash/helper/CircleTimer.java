/*
 * Countdown view drawn like AudienceProgress but against a maximum. setMaxProgress and
 * setCurrentProgress store seconds and invalidate, and SetTimerAttributes recolours the arc and
 * the number. onDraw turns the ratio of current to maximum into an arc and writes the current
 * seconds in the centre, sizing everything from the smaller view side on every draw.
 */
package com.zenrebex.yocash.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Countdown ring for the question timer: the arc shows the seconds left out of the maximum and the
 * number of seconds left is written in the middle.
 */
public class CircleTimer extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts at 1, and setMaxProgress keeps it at least 1, so the division in onDraw never divides
     * by zero.
     */
    private int maxProgress = 1;
    private int currentProgress;

    public CircleTimer(Context context) {
        this(context, null);
    }

    public CircleTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.WHITE);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(30, 136, 229));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setMaxProgress(int seconds) {
        maxProgress = Math.max(1, seconds);
        invalidate();
    }

    public void setCurrentProgress(int seconds) {
        // Only negatives are clamped. A value above the maximum is kept and shown as text, while
        // the arc stays full.
        currentProgress = Math.max(0, seconds);
        invalidate();
    }

    /** ringColor paints the ring, textColor the seconds in the middle (the game turns both red at 6 s). */
    public void SetTimerAttributes(int ringColor, int textColor) {
        arcPaint.setColor(ringColor);
        textPaint.setColor(textColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float stroke = radius * 0.14f;
        float ring = radius - stroke / 2f;
        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        oval.set(cx - ring, cy - ring, cx + ring, cy + ring);

        canvas.drawCircle(cx, cy, ring, fillPaint);
        canvas.drawCircle(cx, cy, ring, trackPaint);
        // Fraction of a full turn: 10 of 25 seconds gives 144°, and 30 of 25 is capped at 360°.
        float sweep = 360f * Math.min(currentProgress, maxProgress) / maxProgress;
        if (sweep > 0) {
            canvas.drawArc(oval, -90f, sweep, false, arcPaint);
        }
        textPaint.setTextSize(radius * 0.7f);
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(currentProgress), cx, baseline, textPaint);
    }
}
