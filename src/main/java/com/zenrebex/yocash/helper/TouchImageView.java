/*
 * Adds pinch zoom to an image view, from 1x up to 4x. The first pinch on an image saves the
 * current scale type and image matrix as the base, then switches to MATRIX mode. Each scale step
 * changes the zoom within those limits and scales the matrix around the fingers, with the padding
 * subtracted from the focus point. Setting a new drawable puts the saved scale type back, so the
 * new image is laid out unzoomed. Every touch event goes to the detector and is consumed.
 */
package com.zenrebex.yocash.helper;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Question image that zooms with a pinch (1x to 4x around the fingers); a new image starts unzoomed.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private ScaleType fitType; // the scale type before zooming, while zoomed
    private float zoom = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (getDrawable() == null) {
                    return false;
                }
                // Only the first gesture after a new drawable saves the base; later pinches carry
                // on from the current zoom.
                if (fitType == null) {
                    fitType = getScaleType();
                    baseMatrix.set(getImageMatrix());
                    zoomMatrix.set(baseMatrix);
                    zoom = 1f;
                    setScaleType(ScaleType.MATRIX);
                }
                // Stops a scrolling parent from taking over the touch stream while the pinch
                // lasts.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the factor so the zoom stays between 1 and MAX_ZOOM. For example, at zoom
                // 3 a factor of 1.5 becomes min(1.5, 4/3), about 1.333, so the zoom lands on 4.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                // At 1x the matrix is reset to the saved base instead of being scaled, so it
                // returns to exactly the fitted image.
                if (zoom <= 1f) {
                    zoomMatrix.set(baseMatrix);
                } else {
                    zoomMatrix.postScale(factor, factor,
                            detector.getFocusX() - getPaddingLeft(), detector.getFocusY() - getPaddingTop());
                }
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Restores the fit only after a zoom has changed it; fitType null means the view is not in
        // matrix mode.
        if (fitType != null) {
            setScaleType(fitType);
            fitType = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Always returns true, so the detector also receives the ACTION_DOWN and the rest of each
        // gesture.
        return true;
    }
}
