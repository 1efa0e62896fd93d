/*
 * Draws a count badge, either as a filled dot (mode 1) or as a pill holding countText (mode 2). A
 * caller sets the size fields, paints, badgeMode and the count values, then calls
 * calcBadgeLocation. That call caches the badge size and the text origin, then invalidates. draw
 * reads only those cached values, so skipping the recalculation leaves stale geometry. Alpha and
 * colour filter go to both paints, and layouts see the cached badge size as the intrinsic size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.servicecore.utils.Logger;

public final class BadgeDrawable extends Drawable {
    /**
     * Sizes are pixels; defaultSize, dotSize and padding start at 0 and must be assigned before
     * calcBadgeLocation, or the badge measures zero.
     */
    public int badgeCount = 0, maxCount = 99, badgeWidth, badgeHeight, dotSize, defaultSize, padding;
    public String countText = "";
    public int badgeMode = 2; // 默认数字角标
    public TextPaint textPaint;
    public Paint backgroundPaint;
    /**
     * Text origin relative to the badge's top-left corner; textY is a baseline, not a top edge.
     */
    public float textX, textY;

    public final void calcBadgeLocation() {
        badgeWidth = badgeHeight = defaultSize;
        Logger.Companion.d("CustomEventBadgeDrawable", "calcBadgeLocation mBadgeMode =" + badgeMode + ", mBadgeCount:" + badgeCount);
        if (badgeMode == 1) {
            badgeWidth = badgeHeight = dotSize;
        } else if (badgeMode == 2) {
            float textWidth = textPaint.measureText(countText);
            float textHeight = textPaint.descent() - textPaint.ascent();

            // 比默认尺寸小
            if (badgeCount > 0 && badgeCount < 10) {
                badgeWidth = defaultSize;
            } else {
                // Counts of 0 or 10 and above take this path, so wider text widens the pill while
                // its height stays defaultSize; textWidth 20.4 with padding 6 gives 32.4, rounded
                // to 32.
                badgeWidth = Math.round((textWidth + padding * 2));
            }
            badgeHeight = defaultSize;

            // 调整起始位置，使文字在角标中心
            textX = (badgeWidth - textWidth) / 2f;
            // ascent is negative, so subtracting it moves from the top of the centred text box
            // down to the baseline: defaultSize 36, ascent -20 and descent 6 give (36 - 26) / 2 +
            // 20 = 25.
            textY = (badgeHeight - textHeight) / 2f - textPaint.ascent();
        } else {
            Log.e("CustomEventBadgeDrawable", "invalid badge mode");
        }

        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        Rect bounds = getBounds();
        // An empty or inverted rect counts as nothing to draw.
        boolean isValidArea = (bounds != null && bounds.right > bounds.left && bounds.bottom > bounds.top);
        Logger.Companion.d("CustomEventBadgeDrawable",
                "draw canvas isValidArea=" + isValidArea + ", mBadgeCount=" + badgeCount + ", mCountText:" + countText);

        if (!isValidArea) {
            return;
        }
        // Nothing is drawn when there is neither a positive count nor any text, even in dot mode.
        if (badgeCount <= 0 && TextUtils.isEmpty(countText)) {
            return;
        }
        canvas.save();
        Logger.Companion.d("CustomEventBadgeDrawable", "draw canvas mBadgeMode=" + badgeMode);
        if (badgeMode == 1) {
            // The dot is centred on the bounds, but its radius comes from the cached badgeHeight,
            // not from the bounds size.
            canvas.drawCircle(
                    bounds.left + bounds.width() / 2f,
                    bounds.top + bounds.height() / 2f,
                    badgeHeight / 2f,
                    backgroundPaint
            );
        } else if (badgeMode == 2) {
            // 整体居中
            canvas.translate((bounds.width() - badgeWidth) / 2f, (bounds.height() - badgeHeight) / 2f);

            // After the translate this rect sits centred in the bounds; bounds 60 wide and a badge
            // 32 wide shift by 14. A corner radius of half the height makes both ends fully round.
            RectF backgroundRect = new RectF(bounds.left, bounds.top, bounds.left + badgeWidth, bounds.top + badgeHeight);
            float corner = badgeHeight / 2f;
            canvas.drawRoundRect(backgroundRect, corner, corner, backgroundPaint);
            canvas.drawText(countText, bounds.left + textX, bounds.top + textY, textPaint);
        } else {
            Log.e("CustomEventBadgeDrawable", "invalid badge mode");
        }
        // Undoes the translation so later drawing on this canvas is not shifted.
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Alpha is read from backgroundPaint only, and only fully transparent versus translucent
        // is reported.
        return getAlpha() == 0 ? PixelFormat.TRANSPARENT : PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(Rect bounds) {
        super.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        // Stays 0 until calcBadgeLocation has run with non-zero sizes.
        return badgeWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return badgeHeight;
    }

    @Override
    public int getAlpha() {
        return backgroundPaint.getAlpha();
    }

    /**
     * The paints are created here because setAlpha, setColorFilter, getAlpha and calcBadgeLocation
     * dereference them; no colour or text size is set here.
     */
    public BadgeDrawable() {
        super();

        // 初始化文字画笔
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);

        // 初始化背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
    }
}
