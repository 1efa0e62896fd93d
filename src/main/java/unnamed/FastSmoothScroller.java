/*
 * Linear smooth scroller whose scroll time per pixel is 100 divided by the screen's density dpi.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FastSmoothScroller extends LinearSmoothScroller {
    public FastSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // For example, at 480 dpi each pixel takes about 0.21 ms.
        return 100 / (float) displayMetrics.densityDpi;
    }
}
