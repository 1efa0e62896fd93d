/*
 * Turns a measurer into a height ratio of a fixed rectangle, unless it already is one.
 */
package unnamed;

import android.graphics.RectF;

public final class AspectRatioTransformation implements vz6.b {

    public final RectF rect;

    public AspectRatioTransformation(RectF rectF) {
        this.rect = rectF;
    }

    @Override
    public final RectMeasurer a(RectMeasurer rectF) {
        // Example: a measured 50 over a rectangle height of 100 gives 0.5.
        return rectF instanceof RectHeightRatio ? rectF : new RectHeightRatio(rectF.measureRect(this.rect) / this.rect.height());
    }
}
