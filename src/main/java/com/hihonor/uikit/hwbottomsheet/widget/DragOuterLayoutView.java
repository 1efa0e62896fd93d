/*
 * A frame layout that clips its children to its own measured size with rounded top corners. It
 * uses the same radius and the same curvature-or-path choice as the mask view. When attached
 * directly inside an HwBottomSheet, it keeps that sheet to read its corner setting, touch state
 * and sheet state on each draw.
 */
package com.hihonor.uikit.hwbottomsheet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hihonor.uikit.hncurvatureround.widget.HnCurvatureRoundUtils;
import com.hihonor.uikit.hwbottomsheet.R;

public class DragOuterLayoutView extends FrameLayout {
    private final Path path = new Path();
    private int dragViewRadius;
    private HwBottomSheet bottomSheet;
    private RectF bounds = new RectF();

    public DragOuterLayoutView(Context context) {
        this(context, null);
    }

    public DragOuterLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragOuterLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens();
    }

    private void initDimens() {
        dragViewRadius = getResources().getDimensionPixelSize(R.dimen.hwbottomsheet_drag_view_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.save();
        path.reset();
        // The first four values round only the top-left and top-right corners. The bottom edge
        // stays square.
        float[] radiusArray = new float[]{dragViewRadius, dragViewRadius, dragViewRadius, dragViewRadius, 0, 0, 0, 0};
        // Measured size and origin 0,0 put the clip in this view's own coordinates.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        boolean canUseCurvatureClip = true;
        if (bottomSheet != null) {
            canUseCurvatureClip = bottomSheet.isUseRoundCorner()
                && (bottomSheet.isTouchInProgress()
                || bottomSheet.getSheetState() != HwBottomSheet.SheetState.DRAGGING);
        }
        if (canUseCurvatureClip) {
            bounds.set(0, 0, width, height);
            HnCurvatureRoundUtils.clipCanvasWithType(getContext(), canvas, path, 1,
                bounds, radiusArray);
        } else {
            path.addRoundRect(0, 0, width, height, radiusArray, Path.Direction.CW);
            canvas.clipPath(path);
        }

        // Children draw inside the clip. restore drops it, so later drawing by the parent is not
        // clipped.
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If the direct parent is not an HwBottomSheet, bottomSheet stays null and the curvature
        // clip is always used.
        if (getParent() instanceof HwBottomSheet) {
            bottomSheet = (HwBottomSheet) getParent();
        }
    }
}
