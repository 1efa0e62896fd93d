/*
 * Paints onto a Canvas either text from two prepared StaticLayouts or a bitmap scaled into a
 * rectangle. For text, the main layout is drawn last, above an optional background box and one of
 * the shadow treatments picked by shadowType: a stroked outline from the second layout, a drop
 * shadow, or a two-sided shadow whose colors swap between types 3 and 4. Every step shares one
 * TextPaint, so draw sets its color and style before each layout and clears the shadow at the end.
 * The constructor reads two theme attributes into the line-spacing fields and derives the stroke
 * width, shadow radius and shadow offset from screen density.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Objects;

public final class TextRenderer {
    public int backgroundColor;
    public int backgroundPadding;
    public final Paint backgroundPaint;
    public Rect bitmapBounds;
    public final Paint bitmapPaint;

    public float currentScale;
    public int expandedColor;
    public float expandedTextSize;

    public float expandedTextSizeFactor;
    public int lineLimit;
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public int offsetX;
    public int offsetY;
    public int paddingBottom;
    public int paddingStart;
    public int paddingTop;
    public StaticLayout primaryLayout;
    public int shadowColor;
    public final float shadowOffset;
    public final float shadowRadius;
    public StaticLayout shadowLayout;
    public int shadowType;
    public final float strokeWidth;
    public int textColor;
    public final TextPaint textPaint;
    public float collapsedTextSize;
    public float currentY;
    public Bitmap bitmap;
    public Layout.Alignment alignment;
    public float spacingMultiplier;
    public CharSequence text;
    public int gravity;
    public float currentX;
    public int maxLines;
    public int collapsedColor;

    public final void draw(Canvas canvas, boolean isText) {
        if (isText) {
            Layout layout = this.primaryLayout;
            Layout outlineLayout = this.shadowLayout;
            // Both layouts must be set; if either one is null, nothing is drawn and the canvas is
            // left untouched.
            if (layout != null && outlineLayout != null) {
                int i = 1;
                boolean isRaised = false;
                // restoreToCount with this count undoes the offset translation after all the
                // layers are drawn.
                int save = canvas.save();
                canvas.translate(this.offsetX, this.offsetY);
                // A fully transparent background color skips the box. Otherwise the box spans the
                // layout's height and its width plus backgroundPadding on each side.
                if (Color.alpha(this.backgroundColor) > 0) {
                    this.backgroundPaint.setColor(this.backgroundColor);
                    canvas.drawRect(-this.backgroundPadding, 0.0f, layout.getWidth() + this.backgroundPadding, layout.getHeight(), this.backgroundPaint);
                }
                // The outline comes from the second layout drawn stroked in shadowColor; the main
                // layout is then filled on top of it.
                if (this.shadowType == 1) {
                    this.textPaint.setStrokeJoin(Paint.Join.ROUND);
                    this.textPaint.setStrokeWidth(this.strokeWidth);
                    this.textPaint.setColor(this.shadowColor);
                    this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    outlineLayout.draw(canvas);
                } else if (this.shadowType == 2) {
                    // Only sets the shadow layer. The shadow appears when the main layout is drawn
                    // below, shifted right and down by shadowOffset.
                    TextPaint textPaint = this.textPaint;
                    float radius = this.shadowRadius;
                    float offset = this.shadowOffset;
                    textPaint.setShadowLayer(radius, offset, offset, this.shadowColor);
                } else if (this.shadowType == 3 || this.shadowType == 4) {
                    // Type 3 gives the up-left shadow -1 (0xFFFFFFFF, opaque white) and the
                    // down-right shadow shadowColor; type 4 swaps the two. Each shift is half the
                    // radius, so a radius of 6 moves each shadow by 3 pixels.
                    if (this.shadowType != 3) {
                        i = 0;
                    }
                    int firstShadowColor = i != 0 ? -1 : this.shadowColor;
                    if (i != 0) {
                        isRaised = true;
                    }
                    int secondShadowColor = isRaised ? this.shadowColor : -1;
                    float halfRadius = this.shadowRadius / 2.0f;
                    this.textPaint.setColor(this.textColor);
                    this.textPaint.setStyle(Paint.Style.FILL);
                    this.textPaint.setShadowLayer(this.shadowRadius, -halfRadius, -halfRadius, firstShadowColor);
                    // The second layout carries the up-left shadow, and the main layout drawn next
                    // carries the down-right one.
                    outlineLayout.draw(canvas);
                    this.textPaint.setShadowLayer(this.shadowRadius, halfRadius, halfRadius, secondShadowColor);
                }
                this.textPaint.setColor(this.textColor);
                this.textPaint.setStyle(Paint.Style.FILL);
                layout.draw(canvas);
                // Clears the shadow so that later draws reusing textPaint are not shadowed.
                this.textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                canvas.restoreToCount(save);
                return;
            }
            return;
        }
        // The bitmap path needs bitmapBounds and bitmap set first; if either is null, it throws
        // NullPointerException. A null source rect draws the whole bitmap.
        Objects.requireNonNull(this.bitmapBounds);
        Objects.requireNonNull(this.bitmap);
        canvas.drawBitmap(this.bitmap, (Rect) null, this.bitmapBounds, this.bitmapPaint);
    }

    public TextRenderer(Context context) {
        TypedArray array = context.obtainStyledAttributes(null, new int[]{16843287, 16843288}, 0, 0);
        this.lineSpacingExtra = array.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = array.getFloat(1, 1.0f);
        array.recycle();
        // Gives 2dp in pixels, rounded: densityDpi 160 gives 2, 480 gives 6, and 420 gives 5.25,
        // which rounds to 5. The shadow radius and offset reuse this value.
        this.strokeWidth = Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
        this.shadowRadius = this.strokeWidth;
        this.shadowOffset = this.shadowRadius;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }
}
