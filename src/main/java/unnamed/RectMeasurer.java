package unnamed;

import android.graphics.RectF;

/**
 * Contract for computing a single float measure from a RectF.
 */
public interface RectMeasurer {
    float measureRect(RectF rectF);
}
