/*
 * A bottom bar whose background HnBlurController swaps between mOriginalBackground and the
 * transparent mBlurredBackground, while this view clips its children to a path with rounded top
 * corners and reuses that path as its outline. After the children are drawn, a divider is painted
 * along the top edge when either controller asks for one. On each layout it hands the primary
 * controller a default bottom mask color, picked by whether the bar has any content.
 * setBlurControllers must run before the first layout or draw, because both read blurController
 * directly.
 */
package com.hihonor.uikit.hnblurbasepattern.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.hihonor.uikit.hnblurbasepattern.R;
import com.hihonor.uikit.hncurvatureround.widget.HnCurvatureRoundUtils;

/**
 * an internal view
 *
 */
public class HnBlurBottomContainer extends FrameLayout {
    /**
     * Count the number of calls to the blur command
     */
    public int mCountableBlurState = 0;

    /**
     * Transparent color of the blurred background
     */
    private static final int DEFAULT_VALUE = 0;

    private HnBlurController blurController;

    /**
     * Optional; when null, only the primary controller decides whether the divider is drawn.
     */
    private HnBlurController secondaryBlurController;

    private Drawable divider;

    /**
     * Zero turns off the rounded clip and the outline setup in dispatchDraw.
     */
    private float cornerRadius;

    private Path clipPath = new Path();

    private RectF clipRect = new RectF();

    private Rect dividerBounds = new Rect();

    /**
     * remember the original background
     */
    public Drawable mOriginalBackground;

    /**
     * Blur view gets blurred background
     */
    public Drawable mBlurredBackground;

    private int cardMaskColor;

    private int toolbarMaskColor;
    /**
     * Constructor
     *
     * @param context Context
     */
    public HnBlurBottomContainer(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public HnBlurBottomContainer(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hnBlurBasePatternStyle);
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr defStyle
     */
    public HnBlurBottomContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBlurredBackground = new ColorDrawable(DEFAULT_VALUE);
        // The super constructor has already applied any XML background, so this records it before
        // a fallback is chosen.
        mOriginalBackground = getBackground();

        // without a background, use the toolbar color as the original background
        if (mOriginalBackground == null) {
            mOriginalBackground = new ColorDrawable(
                    getResources().getColor(R.color.magic_toolbar_bg));
            setBackground(mOriginalBackground);
        }

        // consume click events
        setClickable(true);

        cardMaskColor = getResources().getColor(R.color.magic_color_bg_cardview);
        toolbarMaskColor = getResources().getColor(R.color.magic_toolbar_bg);
    }

    /**
     * The path is reset and rebuilt in each dispatchDraw, so the outline always matches the last
     * clip drawn.
     */
    public static Path becsueClipPath(HnBlurBottomContainer hnBlurBottomContainer) {
        return hnBlurBottomContainer.clipPath;
    }

    private void drawDivider(Canvas canvas) {
        if (divider != null) {
            // The divider is inset by cornerRadius on both sides to stay clear of the rounded
            // corners. For example, a width of 1080 and a radius of 24 give bounds 24..1056,
            // running from the top down to the divider's intrinsic height.
            dividerBounds.left = (int) cornerRadius;
            dividerBounds.right = (int) (getRight() - getLeft() - cornerRadius);
            dividerBounds.top = 0;
            dividerBounds.bottom = divider.getIntrinsicHeight();
            divider.setBounds(dividerBounds);
            divider.draw(canvas);
        }
    }

    @SuppressLint({"NewApi"})
    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.save();
        clipPath.reset();
        if (Float.compare(cornerRadius, 0) != 0) {
            // Radii come as x,y pairs per corner, clockwise from top-left, so only the two top
            // corners are rounded.
            float[] radii = new float[8];
            radii[0] = cornerRadius;
            radii[1] = cornerRadius;
            radii[2] = cornerRadius;
            radii[3] = cornerRadius;
            radii[4] = 0;
            radii[5] = 0;
            radii[6] = 0;
            radii[7] = 0;
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            clipRect.set(0, 0, width, height);
            HnCurvatureRoundUtils.clipCanvasWithType(getContext(), canvas, clipPath,
                    1, clipRect, radii);
            // The outline uses the same path as the canvas clip, and setClipToOutline makes the
            // view's outline clipping match the drawn shape.
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public final void getOutline(View view, Outline outline) {
                    outline.setPath(becsueClipPath(HnBlurBottomContainer.this));
                }
            });
            setClipToOutline(true);
        }
        super.dispatchDraw(canvas);
        // The divider is drawn after the children so it sits on top of them. With two controllers,
        // a request from either one is enough.
        if (secondaryBlurController == null ? blurController.isDrawBottomDivider()
                : blurController.isDrawBottomDivider() || secondaryBlurController.isDrawBottomDivider()) {
            drawDivider(canvas);
        }
        // Pairs with the save at the start and removes the clip before the parent continues
        // drawing.
        canvas.restore();
    }

    public void invalidateDivider() {
        // Only the divider strip at the top is redrawn, so a divider must be set before this is
        // called.
        invalidate(0, 0, getMeasuredWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int childCount = getChildCount();
        // With no children, or with a height equal to the padding alone, the bar uses the card
        // color; otherwise it uses the toolbar color. Both are passed as non-user defaults, so a
        // user-set bottom mask color still wins.
        if (childCount == 0 || getHeight() == getPaddingTop() + getPaddingBottom()) {
            blurController.setBottomBlurMaskColor(cardMaskColor, false);
        } else {
            blurController.setBottomBlurMaskColor(toolbarMaskColor, false);
        }
    }

    /**
     * Set a blur controller to control bottom
     *
     * @param primary blurController
     * @param secondary blurController
     */
    public void setBlurControllers(HnBlurController primary, HnBlurController secondary) {
        blurController = primary;
        secondaryBlurController = secondary;
    }

    /**
     * Set the radius of the top corners
     *
     * @param radius cornerRadius
     */
    public void setBottomCornerRadius(float radius) {
        // No invalidate happens here, so the new radius only takes effect on the next draw.
        cornerRadius = radius;
    }

    /**
     * @param drawable custom decoration
     */
    public void setDivider(Drawable drawable) {
        divider = drawable;
    }
}
