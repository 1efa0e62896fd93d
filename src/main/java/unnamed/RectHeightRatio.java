/*
 * Measures a rectangle as a fixed multiple of its height, with equality and hashing based only on
 * that ratio.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RectHeightRatio implements RectMeasurer {
    public final float ratio;

    public RectHeightRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float measureRect(RectF rect) {
        // A ratio of 0.5 on a rect 40 high gives 20.
        return this.ratio * rect.height();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RectHeightRatio)) {
            return false;
        }
        if (this.ratio == ((RectHeightRatio) other).ratio) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
