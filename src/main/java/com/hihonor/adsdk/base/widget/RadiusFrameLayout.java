/*
 * Clips its children to a rounded rectangle. On each draw, dispatchDraw rebuilds a path from the
 * current measured size and the eight corner radii, clips the canvas, then draws the children. The
 * setters replace or fill the radii array, and the change shows on the next draw.
 */
package com.hihonor.adsdk.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadiusFrameLayout extends FrameLayout {
    private static final String TAG_LOG = "RadiusFrameLayout";
    private Path path;
    /**
     * Holds an x and a y radius for each corner, in the order Path.addRoundRect reads them:
     * top-left, top-right, bottom-right, bottom-left. All values start at zero, so there is no
     * rounding by default.
     */
    private float[] mRadius = new float[8];
    private RectF rectF;

    public RadiusFrameLayout(Context context) {
        super(context);
        initView();
    }

    public RadiusFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public RadiusFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    private void initView() {
        this.path = new Path();
        this.rectF = new RectF(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override // android.view.ViewGroup
    public void dispatchDraw(Canvas canvas) {
        this.path.reset();
        // The size is read again on each draw, because it is still zero at construction.
        this.rectF.set(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight());
        this.path.addRoundRect(this.rectF, this.mRadius, Path.Direction.CW);
        canvas.clipPath(this.path);
        super.dispatchDraw(canvas);
    }

    public void setLeftRadius(float radius) {
        // For example, setLeftRadius(8) gives top-left and bottom-left 8 by 8 radii and leaves the
        // right corners square.
        setRadius(new float[]{radius, radius, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius});
    }

    public void setRadius(float radius) {
        int i = 0;
        while (true) {
            float[] radii = this.mRadius;
            if (i < radii.length) {
                // Writes into the array already held, which after setRadius(float[]) is the
                // caller's array.
                radii[i] = radius;
                i++;
            } else {
                return;
            }
        }
    }

    public void setRightRadius(float radius) {
        setRadius(new float[]{0.0f, 0.0f, radius, radius, radius, radius, 0.0f, 0.0f});
    }

    // Expects 8 values (x/y pairs for each corner); anything else is ignored.
    public void setRadius(float[] radii) {
        if (radii == null || radii.length != 8) {
            return;
        }
        this.mRadius = radii;
    }

    public void setTopRadius(float radius) {
        setRadius(new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
    }
}
