/*
 * Stores a start and an end rectangle, start and end scales, and a factor. interpolate measures
 * each rectangle with its own measurer and blends the two results through
 * ViewUtils2.interpolateFloat with the stored scales and factor. The blended value is wrapped as a
 * FixedCornerSize.
 */
package unnamed;

import android.graphics.RectF;

public final class ScaleTransition {

    public final RectF startRect;
    public final RectF endRect;
    public final float startScale;
    public final float endScale;
    public final float factor;

    public ScaleTransition(RectF startRect, RectF endRect, float startScale, float endScale, float factor) {
        this.startRect = startRect;
        this.endRect = endRect;
        this.startScale = startScale;
        this.endScale = endScale;
        this.factor = factor;
    }

    public final RectMeasurer interpolate(RectMeasurer rectMeasurerStart, RectMeasurer rectMeasurerEnd) {
        return new FixedCornerSize(ViewUtils2.interpolateFloat(rectMeasurerStart.measureRect(this.startRect), rectMeasurerEnd.measureRect(this.endRect), this.startScale, this.endScale, this.factor, false));
    }
}
