/*
 * Draws a text badge: a shape filled with the border color, rounded when built through buildBadge,
 * with one line of text on top. Builder holds defaults in which -1 marks an unset size, and
 * buildBadge sets the text, color and corner radius. The constructor then derives the text size
 * and fits the width to the text, either widening the badge or truncating the text. draw paints
 * the shape through ShapeDrawable and places the text centered or, after truncation, left-aligned
 * at the padding.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import kotlin.jvm.internal.Intrinsics;

public final class TextBadgeDrawable extends ShapeDrawable {
    public static final Companion Companion = new Companion();
    public Paint borderPaint;
    public int borderColor;
    public int textSize;
    public int width;
    public int maxWidth;
    public int padding;
    public int height;
    public String text;
    public Paint textPaint;

    public static final class Builder {
        public String text = "";
        public int borderColor = -7829368;
        public int textColor = -65536;
        /**
         * -1 means unset: draw falls back to the bounds for a negative width or height, and the
         * constructor derives a negative textSize from the size.
         */
        public int width = -1;
        public int maxWidth = -1;
        public int padding = -1;
        public int height = -1;
        public RectShape shape = new RectShape();
        public Typeface typeface;
        public float cornerRadius;
        public int textSize;

        public Builder() {
            Typeface created = Typeface.create("sans-serif-light", Typeface.NORMAL);
            Intrinsics.checkNotNullExpressionValue(created, "create(\"sans-serif-light\", Typeface.NORMAL)");
            this.typeface = created;
            this.textSize = -1;
        }

        /**
         * The first int is the border color and the second the radius used for every corner. The
         * sizes keep their -1 defaults unless the public fields are set first.
         */
        public final TextBadgeDrawable buildBadge(String str, int i, int i2) {
            Intrinsics.checkNotNullParameter(str, "text");
            float f = (float) i2;
            this.cornerRadius = f;
            this.shape = new RoundRectShape(new float[]{f, f, f, f, f, f, f, f}, null, null);
            this.borderColor = i;
            this.text = str;
            return new TextBadgeDrawable(this);
        }
    }

    public static final class Companion {
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the text paint gets the filter; the shape keeps its color.
        this.textPaint.setColorFilter(colorFilter);
    }

    public TextBadgeDrawable(Builder builder) {
        super(builder.shape);
        this.height = builder.height;
        this.width = builder.width;
        this.maxWidth = builder.maxWidth;
        this.padding = builder.padding;
        this.text = builder.text;
        this.borderColor = builder.borderColor;
        this.textSize = builder.textSize;
        Paint paint = new Paint();
        this.textPaint = paint;
        paint.setColor(builder.textColor);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setFakeBoldText(false);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTypeface(builder.typeface);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setStrokeWidth((float) 0);
        Paint paint2 = new Paint();
        this.borderPaint = paint2;
        paint2.setColor(this.borderColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth((float) 0);
        int i = this.textSize;
        if (i < 0) {
            // Example: width 100 and height 40 give text size 20; with both at -1, integer
            // division gives 0.
            i = Math.min(this.width, this.height) / 2;
        }
        this.textPaint.setTextSize((float) i);
        // The needed width is the text width plus padding on both sides, so 60 px of text with
        // padding 8 needs 76.
        float measureText = this.textPaint.measureText(this.text) + ((float) (this.padding * 2));
        // If 76 exceeds width 50 but fits maxWidth 100, the width becomes 76. Above maxWidth the
        // width is clamped and the text trimmed; otherwise the width stays as is.
        if (measureText > ((float) this.width) && measureText <= ((float) this.maxWidth)) {
            this.width = (int) measureText;
        } else if (measureText > ((float) this.maxWidth)) {
            this.width = this.maxWidth;
            // Trim trailing characters until the text fits inside the padded maximum width.
            do {
                // The length guard stops substring from failing once the text is empty.
                boolean notEmpty = this.text.length() > 0;
                if (notEmpty) {
                    String substring = this.text.substring(0, this.text.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    this.text = substring;
                }
            } while (this.textPaint.measureText(this.text) > ((float) (this.maxWidth - (this.padding * 2))));
            // Left alignment pairs with draw, which starts the text at the padding when the width
            // equals maxWidth.
            this.textPaint.setTextAlign(Paint.Align.LEFT);
        }
        // For a new drawable the bounds become 0,0 to width,height. The shape paint takes the
        // border color, so super.draw fills the shape with it.
        getBounds().right = this.width;
        getBounds().bottom = this.height;
        getPaint().setColor(this.borderColor);
    }

    @Override
    public final void draw(Canvas canvas) {
        int drawWidth;
        int drawHeight;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The shape is painted first so the text lands on top.
        super.draw(canvas);
        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
        // restoreToCount with this count undoes the translate below.
        int save = canvas.save();
        canvas.translate((float) bounds.left, (float) bounds.top);
        int currentWidth = this.width;
        if (currentWidth < 0) {
            drawWidth = bounds.width();
        } else {
            drawWidth = currentWidth;
        }
        int currentHeight = this.height;
        if (currentHeight < 0) {
            drawHeight = bounds.height();
        } else {
            drawHeight = currentHeight;
        }
        // x is the padding for a truncated, left-aligned badge and the center otherwise. y centers
        // the text vertically: height 40, ascent -15 and descent 5 give 20 - (-10 / 2) = 25.
        canvas.drawText(this.text, drawWidth == this.maxWidth ? (float) this.padding : (float) (drawWidth / 2), ((float) (drawHeight / 2)) - ((this.textPaint.descent() + this.textPaint.ascent()) / ((float) 2)), this.textPaint);
        canvas.restoreToCount(save);
    }

    @Override
    public final int getIntrinsicHeight() {
        // May be -1 when no height was set.
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }
}
