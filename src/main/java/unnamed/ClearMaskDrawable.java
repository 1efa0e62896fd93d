/*
 * Draws a wrapped drawable and, when a non-empty clip path is set, erases that path from it so the
 * area is transparent. Opacity, alpha and colour filter pass straight to the content. The paint
 * comes lazily from a shared provider.
 */
package unnamed;

import kotlin.LazyKt;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ClearMaskDrawable extends Drawable {

    /**
     * Public and never set in this class; null or empty means the content is drawn unchanged.
     */
    public Path clipPath;

    public final Drawable content;

    public final Lazy paint = LazyKt.lazy(PaintProvider.INSTANCE);

    public ClearMaskDrawable(Drawable drawable) {
        this.content = drawable;
        // -1 is opaque white; reading the paint here also creates it.
        getPaint().setColor(-1);
    }

    public final Paint getPaint() {
        return (Paint) this.paint.getValue();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Copied on each draw so the content follows any change to this drawable's bounds.
        this.content.setBounds(getBounds());
        Path path = this.clipPath;
        boolean z = false;
        if (path != null && !path.isEmpty()) {
            z = true;
        }
        if (!z) {
            this.content.draw(canvas);
            return;
        }
        // Draw the content into a layer and clear the clip path out of it
        int i2 = canvas.saveLayer(0.0f, 0.0f, getBounds().width(), getBounds().height(), getPaint());
        this.content.draw(canvas);
        Paint paint = getPaint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Path path2 = this.clipPath;
        Intrinsics.checkNotNull(path2);
        canvas.drawPath(path2, getPaint());
        // Reset so the same paint no longer clears when it is used again for the next layer.
        paint.setXfermode(null);
        canvas.restoreToCount(i2);
    }

    @Override
    public final int getOpacity() {
        return this.content.getOpacity();
    }

    @Override
    public final void setAlpha(int i2) {
        this.content.setAlpha(i2);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.content.setColorFilter(colorFilter);
    }
}
