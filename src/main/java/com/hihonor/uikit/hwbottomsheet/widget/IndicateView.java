/*
 * Draws a small bottom-sheet handle that bends from a flat bar into an arrow as the sheet moves
 * away from its anchor position. setAnchor and setOffset feed a fraction in; each onDraw turns the
 * offset's distance from the anchor into a signed bend and builds a filled path with round end
 * dots. The same draw pass also picks the fold, half or full accessibility description. The sheet
 * reference is used only to check for the anchored state, which forces a flat bar.
 */
package com.hihonor.uikit.hwbottomsheet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.hihonor.uikit.hwbottomsheet.R;

public class IndicateView extends ImageView {
    private static final int ARROW_SIZE_DP = 14;
    private static final int ARROW_WIDTH_DP = 6;
    private static final float DOT_SIZE_DP = 4.0F;
    private static final float DEFAULT_ANCHOR = 0.5F;
    /**
     * Fallback density used only when no Context is given, so the pixel sizes below still get
     * values.
     */
    private static final float DEFAULT_DENSITY = 3.0F;
    private static final float DOUBLE_FACTOR = 2.0F;
    private static final int TWO = 2;
    private boolean userIndicator = false;
    private float anchor = DEFAULT_ANCHOR;
    /**
     * Pixel sizes derived in init from the dp constants; at density 3 they are dotSize 12,
     * arcRadius 42, arrowWidth 18 and curveOffset 12.
     */
    private float dotSize;
    private float arrowWidth;
    private float curveOffset;
    private float arcRadius;
    private Paint paint = new Paint();
    private HwBottomSheet bottomSheet;
    private float offset;
    private Path path = new Path();
    private float density = DEFAULT_DENSITY;
    private String foldDescription;
    private String halfDescription;
    private String fullDescription;

    public IndicateView(Context context) {
        this(context, null);
    }

    public IndicateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paint.setColor(getResources().getColor(R.color.bottom_sheet_indicate_view_color));
        paint.setStyle(Paint.Style.FILL);
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
        dotSize = DOT_SIZE_DP * density;
        arcRadius = ARROW_SIZE_DP * density;
        arrowWidth = ARROW_WIDTH_DP * density;
        curveOffset = dotSize;
        foldDescription = getResources().getString(R.string.hwbottomsheet_indicatearrow_fold);
        halfDescription = getResources().getString(R.string.hwbottomsheet_indicatearrow_half);
        fullDescription = getResources().getString(R.string.hwbottomsheet_indicatearrow_full);
    }

    /**
     * Maps offset to a signed bend in heightPercent. With anchor 0.5 and offset 0.2 it gets (0.5 -
     * 0.2) / 0.5 = 0.6 and the fold text. With offset 0.8 it gets (0.5 - 0.8) / 0.5 = -0.6 and the
     * full text. The divisions rely on onDraw never calling this with anchor 0 or 1.
     */
    private void drawIndicator(Canvas canvas) {
        float indicatorX = getWidth() / DOUBLE_FACTOR;
        float indicatorY = getHeight() / DOUBLE_FACTOR;
        float heightPercent;
        String description;
        if (bottomSheet != null && bottomSheet.getSheetState() == HwBottomSheet.SheetState.ANCHORED) {
            heightPercent = 0.0F;
            description = halfDescription;
        } else if (Float.compare(anchor, offset) > 0) {
            heightPercent = (anchor - offset) / anchor;
            description = foldDescription;
        } else {
            heightPercent = (anchor - offset) / (1 - anchor);
            description = fullDescription;
        }
        drawArrow(canvas, heightPercent, indicatorX, indicatorY);
        setIndicateViewContentDescription(description);
    }

    /**
     * Each half of the bar is treated as a chord of a circle of radius arcRadius. At density 3 and
     * heightPercent 0.5, arrowHeight is 9, arrowYPercent is 9/42 ≈ 0.214 and arrowXPercent ≈
     * 0.977, so each end sits about 41 px from the centre and 9 px below it. A negative percent
     * moves the ends up, and zero leaves a straight bar.
     */
    private void drawArrow(Canvas canvas, float heightPercent, float indicatorX, float indicatorY) {
        float arrowHeight = arrowWidth * heightPercent;
        float arrowYPercent = arrowHeight / arcRadius;
        float arrowXPercent = (float) Math.sqrt(1 - arrowYPercent * arrowYPercent);
        float arrowX = arcRadius * arrowXPercent;
        float arrowMinTopB = indicatorY - dotSize / (arrowXPercent * DOUBLE_FACTOR);
        float arrowMinBotB = indicatorY + dotSize / (arrowXPercent * DOUBLE_FACTOR);
        float midX = indicatorX - arrowX;
        float midY = indicatorY + arrowHeight;
        // botX/botY and topX/topY are the two edges of the left end, offset by half the dot size
        // at right angles to the slanted bar; the right end mirrors them around the view width.
        float botX = midX + dotSize * arrowYPercent / DOUBLE_FACTOR;
        float botY = midY + dotSize * arrowXPercent / DOUBLE_FACTOR;
        float topX = botX - dotSize * arrowYPercent;
        float topY = botY - dotSize * arrowXPercent;
        float xTopLeft = indicatorX - curveOffset * Math.abs(arrowYPercent);
        float yTopLeft = arrowMinTopB + curveOffset * arrowXPercent;
        float xTopRight = indicatorX + curveOffset * Math.abs(arrowYPercent);
        float yTopRight = arrowMinBotB - curveOffset * arrowXPercent;
        canvas.save();
        // The ends' midpoint is midY, so this shifts the canvas by -arrowHeight / 2 and keeps the
        // bent shape vertically centred.
        canvas.translate(0, -((topY + botY) / DOUBLE_FACTOR - indicatorY) / DOUBLE_FACTOR);
        path.reset();
        // The two branches trace the same outline with the inner vertex on opposite sides, so the
        // outline follows the bend direction; zero takes the second branch.
        if (heightPercent > 0) {
            path.moveTo(xTopLeft, yTopRight);
            path.lineTo(topX, topY);
            path.lineTo(botX, botY);
            path.lineTo(indicatorX, arrowMinBotB);
            path.lineTo(getWidth() - botX, botY);
            path.lineTo(getWidth() - topX, topY);
            path.lineTo(xTopRight, yTopRight);
            path.quadTo(indicatorX, arrowMinBotB - curveOffset, xTopLeft, yTopRight);
        } else {
            path.moveTo(xTopLeft, yTopLeft);
            path.lineTo(botX, botY);
            path.lineTo(topX, topY);
            path.lineTo(indicatorX, arrowMinTopB);
            path.lineTo(getWidth() - topX, topY);
            path.lineTo(getWidth() - botX, botY);
            path.lineTo(xTopRight, yTopLeft);
            path.quadTo(indicatorX, arrowMinTopB + curveOffset, xTopLeft, yTopLeft);
        }
        canvas.drawPath(path, paint);
        // The inner save limits the DIFFERENCE clip to the end dots, so they only paint pixels
        // outside the filled body. The two restores undo the clip and then the translate.
        canvas.save();
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        float circleX = (topX + botX) / DOUBLE_FACTOR;
        float circleY = (topY + botY) / DOUBLE_FACTOR;
        canvas.drawCircle(circleX, circleY, dotSize / DOUBLE_FACTOR, paint);
        canvas.drawCircle(getWidth() - circleX, circleY, dotSize / DOUBLE_FACTOR, paint);
        canvas.restore();
        canvas.restore();
    }

    private void setIndicateViewContentDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            setContentDescription(description);
        }
    }

    /**
     * Reports a plain View to accessibility services instead of an image.
     */
    @Override
    public CharSequence getAccessibilityClassName() {
        return View.class.getName();
    }

    public float getAnchor() {
        return anchor;
    }

    public boolean isUserIndicator() {
        return userIndicator;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A user-supplied indicator turns off all custom drawing, and the content description is
        // then not updated.
        if (isUserIndicator()) {
            return;
        }
        if (Float.compare(anchor, 1.0F) != 0 && Float.compare(anchor, 0) != 0) {
            drawIndicator(canvas);
        }
    }

    public void setAnchor(float percent) {
        // Rejects values outside the open range (0, 1) by falling back to 0.5. NaN compares
        // greater than 1.0 under Float.compare, so it falls back too.
        if (Float.compare(percent, 1.0F) >= 0 || Float.compare(percent, 0) <= 0) {
            anchor = DEFAULT_ANCHOR;
        } else {
            anchor = percent;
        }
    }

    public void setBottomSheet(HwBottomSheet sheet) {
        bottomSheet = sheet;
    }

    /**
     * set indicate view color
     *
     * @param color indicate view color
     */
    public void setColor(int color) {
        if (paint != null) {
            paint.setColor(color);
        }
    }

    /**
     * postInvalidate schedules a redraw and may be called off the UI thread.
     */
    public void setOffset(float offset) {
        this.offset = offset;
        postInvalidate();
    }

    public void setUserIndicator(boolean userIndicator) {
        this.userIndicator = userIndicator;
    }
}
