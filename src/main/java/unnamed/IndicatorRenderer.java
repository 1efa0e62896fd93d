/*
 * Base class for canvas drawers. It keeps a ShadowStyle, an anti-aliased Paint and a start/end
 * IndicatorState, with width and stride values derived from the style.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;

public abstract class IndicatorRenderer implements CanvasDrawer {
    public final IndicatorState state;
    public ShadowStyle options;
    public float spacing;
    public float slideProgress;
    public Paint paint;
    public ArgbEvaluator argbEvaluator;

    public IndicatorRenderer(ShadowStyle options) {
        Intrinsics.checkNotNullParameter(options, "mIndicatorOptions");
        this.options = options;
        Paint paint1 = new Paint();
        this.paint = paint1;
        paint1.setAntiAlias(true);
        this.state = new IndicatorState();
        int style = this.options.shadowStyle;
        // Only styles 4 and 5 get an ArgbEvaluator; for any other style argbEvaluator stays null.
        if (style == 4 || style == 5) {
            this.argbEvaluator = new ArgbEvaluator();
        }
    }

    public final int getIndicatorWidth() {
        ShadowStyle options1 = this.options;
        int offset = options1.offsetY;
        float blur = options1.blurRadius;
        // With offsetY n, the width is slideProgress*(n-1) + blurRadius*(n-1) + spacing,
        // truncated, plus 6. For example, n = 3, blurRadius 8, spacing 10 and progress 2 give
        // (int)(4 + 16 + 10) + 6 = 36.
        return (int) ((slideProgress * (offset - 1)) + ((blur * (offset - 1)) + spacing)) + 6;
    }

    public int getIndicatorStride() {
        return (int) options.getEffectiveRadius() + 3;
    }

    public final class IndicatorState {
        public int startValue;
        public int endValue;
    }
}
