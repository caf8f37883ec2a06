/*
 * Custom view that draws a white disc, a grey track ring, a blue arc for a percentage and the
 * percentage text centred inside. setCurrentProgress clamps the value and invalidates, and onDraw
 * sizes everything from the smaller view side on every pass.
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
 * Percentage ring with the number in the middle ("45%"), for the audience-poll lifeline and the stats.
 */
public class AudienceProgress extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int currentProgress;

    public AudienceProgress(Context context) {
        this(context, null);
    }

    public AudienceProgress(Context context, AttributeSet attrs) {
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

    public void setCurrentProgress(int percent) {
        // Out-of-range input is clamped: 130 shows 100% and -5 shows 0%.
        currentProgress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float stroke = radius * 0.16f;
        // The ring's centre line sits half a stroke inside the edge so the whole stroke fits in
        // the view: a 200×160 px view gives radius 80, stroke 12.8 and ring 73.6.
        float ring = radius - stroke / 2f;
        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        oval.set(cx - ring, cy - ring, cx + ring, cy + ring);

        canvas.drawCircle(cx, cy, ring, fillPaint);
        canvas.drawCircle(cx, cy, ring, trackPaint);
        if (currentProgress > 0) {
            // The arc starts at -90°, the top, and sweeps clockwise 3.6° per percent, so 45 draws
            // 162°; at 0 no arc is drawn.
            canvas.drawArc(oval, -90f, 360f * currentProgress / 100f, false, arcPaint);
        }
        textPaint.setTextSize(radius * 0.5f);
        // ascent is negative and descent positive, so subtracting half their sum from cy centres
        // the glyphs vertically.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(currentProgress + "%", cx, baseline, textPaint);
    }
}
