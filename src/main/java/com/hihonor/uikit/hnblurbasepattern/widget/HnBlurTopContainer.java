/*
 * A FrameLayout container that can clip its drawing to rounded corners and finds the first direct
 * child implementing HnBlurTopPatternInterface. Construction keeps the current background as
 * mOriginalBackground and prepares a transparent mBlurredBackground; when no background was given,
 * it installs a card-colour drawable. setTopCornerRadius only stores the radius. The clip path and
 * outline are rebuilt from it on each dispatchDraw.
 */
package com.hihonor.uikit.hnblurbasepattern.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.hihonor.uikit.hnblurbasepattern.R;
import com.hihonor.uikit.hnblurcontentinterface.widget.HnBlurTopPatternInterface;
import com.hihonor.uikit.hncurvatureround.widget.HnCurvatureRoundUtils;
import com.hihonor.uikit.hnlogger.widget.HnLogger;

/**
 * 主要为导航栏和状态栏提供布局容纳
 */
public class HnBlurTopContainer extends FrameLayout {

    private static final String TAG = "HnBlurTopContainer";

    private static final int DEFAULT_VALUE = 0;

    public int mCountableBlurState = DEFAULT_VALUE;

    /**
     * 可裁剪视图顶部弧度值
     */
    private float topCornerRadius;

    /**
     * 可裁剪的Path
     */
    private Path clipPath = new Path();

    /**
     * 可裁剪的区域大小
     */
    private RectF clipBounds = new RectF();

    /**
     * 原本的背景
     */
    public Drawable mOriginalBackground;

    /**
     * 模糊后的背景
     */
    public Drawable mBlurredBackground;

    public HnBlurTopContainer(Context context) {
        this(context, null);
    }

    public HnBlurTopContainer(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hnBlurBasePatternStyle);
    }

    /**
     * getBackground() is read after super(), so a background from XML or the style is already
     * applied; only when it is null is the card-colour drawable created and set.
     */
    public HnBlurTopContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mOriginalBackground = getBackground();
        mBlurredBackground = new ColorDrawable(Color.TRANSPARENT);
        if (mOriginalBackground == null) {
            mOriginalBackground = new ColorDrawable(getResources().getColor(R.color.magic_color_bg_cardview));
            setBackground(mOriginalBackground);
        }
        // A clickable view consumes touch events on its area, so touches here do not fall through
        // to views beneath the container.
        setClickable(true);
    }

    @SuppressLint("NewApi")
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The save() here pairs with the restore() after the children draw, so the canvas clip
        // affects only this view's children.
        canvas.save();
        clipPath.reset();
        // 如果设置了圆角才绘制圆角
        if (Float.compare(topCornerRadius, DEFAULT_VALUE) != DEFAULT_VALUE) {
            // Eight radii with the first four 0 and the last four set to topCornerRadius, passed
            // as per-corner values to clipCanvasWithType.
            float[] topRadii = new float[]{
                DEFAULT_VALUE,
                DEFAULT_VALUE,
                DEFAULT_VALUE,
                DEFAULT_VALUE,
                topCornerRadius,
                topCornerRadius,
                topCornerRadius,
                topCornerRadius
            };
            // 给出可裁剪范围
            clipBounds.set(DEFAULT_VALUE, DEFAULT_VALUE, getMeasuredWidth(), getMeasuredHeight());
            // The same clipPath object is then given to the outline provider, so the outline
            // follows whatever path this call leaves in it.
            HnCurvatureRoundUtils.clipCanvasWithType(getContext(), canvas, clipPath,
                1, clipBounds, topRadii);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setPath(clipPath);
                }
            });
            setClipToOutline(true);
        } else if (getClipToOutline()) {
            setClipToOutline(false);
        }
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * 获取TopPattern内容区域
     *
     * @return TopPattern内容区域
     */
    public HnBlurTopPatternInterface getTopPattern() {
        // Only direct children are checked, in index order, and the first match wins; with no
        // match it logs and returns null.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof HnBlurTopPatternInterface) {
                return (HnBlurTopPatternInterface) child;
            }
        }
        HnLogger.error(TAG, "getTopPattern is null!");
        return null;
    }

    /**
     * 设置可裁剪视图顶部弧度值
     *
     * @param radius 设置值
     */
    public void setTopCornerRadius(float radius) {
        this.topCornerRadius = radius;
    }
}
