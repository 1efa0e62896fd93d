/*
 * Adds a fixed offset to another measurer's result and clamps the sum at zero. The constructor
 * collapses chains of offset wrappers into one delegate with a summed offset, so measuring never
 * recurses through nested wrappers.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetRectMeasurer implements RectMeasurer {
    public final RectMeasurer delegate;
    public final float offset;

    public OffsetRectMeasurer(float f, RectMeasurer rectMeasurer) {
        // Flatten nested offsets into a single delegate and summed offset
        while (rectMeasurer instanceof OffsetRectMeasurer) {
            OffsetRectMeasurer nested = (OffsetRectMeasurer) rectMeasurer;
            rectMeasurer = nested.delegate;
            // Example: offset 2 wrapping (offset 3 around base) becomes base with offset 5.
            f += nested.offset;
        }
        this.delegate = rectMeasurer;
        this.offset = f;
    }

    @Override // unnamed.RectMeasurer
    public final float measureRect(RectF rectF) {
        // Delegate 10 with offset -4 gives 6; with offset -15 the sum is -5, which is clamped to
        // 0.
        return Math.max(0.0f, this.delegate.measureRect(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OffsetRectMeasurer) {
            OffsetRectMeasurer other = (OffsetRectMeasurer) obj;
            // Compares the flattened forms, so two chains with equal sums and the same base are
            // equal.
            if (this.delegate.equals(other.delegate) && this.offset == other.offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
