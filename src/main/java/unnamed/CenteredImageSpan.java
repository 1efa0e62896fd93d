/*
 * Image span that centres its drawable vertically on the text line. getSize rewrites the line's
 * font metrics around the drawable's half height and returns the drawable's width. draw shifts the
 * canvas so the drawable's middle sits halfway between the baseline's ascent and descent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // vertical center of the text line, relative to the baseline y
        int textCenterY = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2;
        // Half of rect.bottom is used as the drawable's half height, which holds when the bounds
        // start at top 0. Example: y 50, ascent -28 and descent 8 give a centre of 40; with bottom
        // 24 the translate is 28.
        Rect rect = drawable.getBounds();
        int translateY = textCenterY - (rect.bottom / 2);
        // save and restore keep this translate from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, translateY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Rect rect = getDrawable().getBounds();
        Intrinsics.checkNotNullExpressionValue(rect, "drawable.bounds");
        // fontMetricsInt is null when the caller asks only for the width, so the metrics are
        // changed only when supplied.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            int textHeight = paintMetrics.bottom - paintMetrics.top;
            int halfDrawableHeight = (rect.bottom - rect.top) / 2;
            int quarterTextHeight = textHeight / 4;
            // Example: a drawable 40 tall with text bottom minus top of 32 gives half 20 and
            // quarter 8, so ascent is -28 and descent 12. The line spans the full 40 but is
            // shifted up by a quarter of the text height.
            int ascent = -(halfDrawableHeight + quarterTextHeight);
            int descent = halfDrawableHeight - quarterTextHeight;
            fontMetricsInt.top = ascent;
            fontMetricsInt.ascent = ascent;
            fontMetricsInt.descent = descent;
            fontMetricsInt.bottom = descent;
        }
        // Returns rect.right as the width, which equals the drawable's width when its bounds start
        // at left 0.
        return rect.right;
    }
}
