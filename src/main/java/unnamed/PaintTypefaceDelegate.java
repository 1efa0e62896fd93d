/*
 * Wraps another BaseStyle so that a retrieved typeface is first applied to a fixed TextPaint and
 * then passed on, while retrieval failures are forwarded unchanged.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintTypefaceDelegate extends BaseStyle {
    public final BaseStyle delegate;
    public final TextPaint paint;
    public final TextStyleApplier typefaceApplier;


    public PaintTypefaceDelegate(TextStyleApplier textStyleApplier, TextPaint textPaint, BaseStyle baseStyle) {
        this.typefaceApplier = textStyleApplier;
        this.paint = textPaint;
        this.delegate = baseStyle;
    }

    @Override
    public final void onRetrievalFailed(int i) {
        this.delegate.onRetrievalFailed(i);
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean z) {
        // Because the paint is styled before forwarding, the delegate's callback already sees the
        // paint with the new typeface.
        this.typefaceApplier.applyStyleToPaint(this.paint, typeface);
        this.delegate.onTypefaceRetrieved(typeface, z);
    }
}
