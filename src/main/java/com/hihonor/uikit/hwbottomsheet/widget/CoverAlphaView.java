/*
 * Paints a mask colour over the parent's canvas everywhere except the area of a target view. The
 * target's area has rounded top corners. The parent calls drawByParent with a fade factor. That
 * call scales the mask's alpha, sets it as this view's background and clips out the target's
 * rounded rectangle. When clipping is off and night blur is on, it also clips out a thin strip. It
 * then draws the view into what is left. The setters change the sheet, clip flag, colour and
 * night-blur flag that the next drawByParent reads.
 */
package com.hihonor.uikit.hwbottomsheet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.hihonor.uikit.hncurvatureround.widget.HnCurvatureRoundUtils;
import com.hihonor.uikit.hwbottomsheet.R;

/**
 * @ClassName CoverAlphaView
 * @Description 遮罩View
 */
public class CoverAlphaView extends View {
    private static final int RGB_MASK = 0x00FFFFFF;
    private static final int ALPHA_MASK = 0xFF000000;
    private static final String TAG = "CoverAlphaView";
    private final Path path = new Path();
    private int dragViewRadius;
    private int coverColor;
    private boolean coverAlphaClip = true;
    private boolean nightBlur = false;
    private HwBottomSheet bottomSheet;
    private RectF roundRectBounds = new RectF();
    private RectF nightBlurRect = new RectF();
    private static final int OFFSET_PX = 2;

    public CoverAlphaView(Context context) {
        this(context, null);
    }

    public CoverAlphaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverAlphaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens();
    }

    /**
     * Multiplies the alpha byte of mask by alpha and keeps its RGB bits unchanged. For example, a
     * mask alpha of 0x80 (128) with alpha 0.5 gives 64, so the top byte becomes 0x40. Any alpha
     * outside 0..1 returns mask untouched.
     */
    private int applyAlpha(float alpha, int mask) {
        if (Float.compare(alpha, 0) < 0 || Float.compare(alpha, 1) > 0) {
            return mask;
        }
        int colorRgb = (ALPHA_MASK & mask) >>> 24;
        int alphaInt = ((int) (alpha * colorRgb) << 24) + (RGB_MASK & mask);
        return alphaInt;
    }

    private void initDimens() {
        dragViewRadius = getResources().getDimensionPixelSize(R.dimen.hwbottomsheet_drag_view_radius);
        coverColor = getResources().getColor(R.color.magic_mask_thin);
    }

    /**
     * 根据parent绘制背景
     *
     * @param canvas canvas
     * @param alpha alpha
     * @param target target
     */
    public void drawByParent(Canvas canvas, float alpha, View target) {
        // A GONE mask draws nothing and leaves its background colour as it was.
        if (this.getVisibility() == GONE) {
            return;
        }

        int color = applyAlpha(alpha, coverColor);
        setBackgroundColor(color);

        canvas.save();
        path.reset();
        // Radii go in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // two top corners are rounded.
        float[] radiusArray = new float[]{dragViewRadius, dragViewRadius, dragViewRadius, dragViewRadius, 0, 0, 0, 0};

        // With no sheet set, the curvature clip is always used. With a sheet, it needs rounded
        // corners to be on, and either a touch in progress or a state other than DRAGGING.
        boolean canUseCurvatureClip = true;
        if (bottomSheet != null) {
            canUseCurvatureClip = bottomSheet.isUseRoundCorner()
                && (bottomSheet.isTouchInProgress()
                || bottomSheet.getSheetState() != HwBottomSheet.SheetState.DRAGGING);
        }
        // If clipping is off and night blur is on, the cut-out's top edge moves down by OFFSET_PX
        // (2 px).
        int isNightBlurNeedMoved = 0;
        if (!coverAlphaClip && nightBlur) {
            isNightBlurNeedMoved = OFFSET_PX;
        }
        if (canUseCurvatureClip) {
            roundRectBounds.set(target.getLeft(), target.getTranslationY() + target.getTop() + isNightBlurNeedMoved,
                target.getRight(), target.getBottom() + target.getTranslationY());
            HnCurvatureRoundUtils.clipCanvasWithType(getContext(), canvas, path, 1,
                roundRectBounds, radiusArray, Region.Op.DIFFERENCE);
        } else {
            path.addRoundRect(target.getLeft(), target.getTranslationY() + target.getTop() + isNightBlurNeedMoved,
                target.getRight(), target.getBottom() + target.getTranslationY(), radiusArray, Path.Direction.CW);
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }

        // This also cuts out the 2 px band above the moved edge, between the two corner spans. In
        // that band, only the parts under the rounded corners stay masked.
        if (!coverAlphaClip && nightBlur) {
            nightBlurRect.set(
                target.getLeft() + dragViewRadius,
                target.getTop() + target.getTranslationY(),
                target.getRight() - dragViewRadius,
                target.getTranslationY() + target.getTop() + isNightBlurNeedMoved
            );
            canvas.clipRect(nightBlurRect, Region.Op.DIFFERENCE);
        }
        // draw paints the background colour only within the clip. restore then removes both clips
        // before the parent goes on.
        draw(canvas);
        canvas.restore();
    }

    public void setBottomSheet(HwBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    public void setCoverAlphaClip(boolean coverAlphaClip) {
        this.coverAlphaClip = coverAlphaClip;
    }

    public void setCoverColor(int color) {
        this.coverColor = color;
    }

    public void setNightBlur(boolean nightBlur) {
        this.nightBlur = nightBlur;
    }
}
