/*
 * Picks an indicator renderer from a ShadowStyle and forwards drawing to it. setIndicatorOptions
 * builds the renderer, and both draw and computeCoordinates use it, throwing an
 * uninitialized-property error if drawer is null. Because the constructor calls
 * setIndicatorOptions, that error can only occur if the public field is cleared later.
 * computeCoordinates writes spacing, progress and start/end values into the renderer's own state
 * object and returns that object.
 */
package unnamed;

import android.graphics.Canvas;
import kotlin.jvm.internal.Intrinsics;

public final class DrawController implements CanvasDrawer {

    public IndicatorRenderer drawer;

    public DrawController(ShadowStyle indicatorOptions) {
        Intrinsics.checkNotNullParameter(indicatorOptions, "indicatorOptions");
        setIndicatorOptions(indicatorOptions);
    }


    public final void setIndicatorOptions(ShadowStyle indicatorOptions) {
        Intrinsics.checkNotNullParameter(indicatorOptions, "indicatorOptions");
        // offsetX selects the renderer: 2 and 4 get dedicated drawers, and any other value falls
        // back to DefaultIndicatorDrawer.
        this.drawer = indicatorOptions.offsetX != 2 ? indicatorOptions.offsetX != 4 ? new DefaultIndicatorDrawer(indicatorOptions) : new Type4IndicatorDrawer(indicatorOptions) : new Type2IndicatorDrawer(indicatorOptions);
    }

    public final IndicatorRenderer.IndicatorState computeCoordinates() {
        IndicatorRenderer mIDrawer = this.drawer;
        if (mIDrawer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIDrawer");
            throw null;
        }
        ShadowStyle options = mIDrawer.options;
        // spacing takes the larger radius and slideProgress the smaller; with ambientRadius 3 and
        // spotRadius 5, spacing becomes 5 and slideProgress 3.
        mIDrawer.spacing = options.ambientRadius < options.spotRadius ? options.spotRadius : options.ambientRadius;
        mIDrawer.slideProgress = options.ambientRadius > options.spotRadius ? options.spotRadius : options.ambientRadius;
        // shadowType 1 maps start to the stride and end to the width; every other type swaps them.
        if (options.shadowType == 1) {
            mIDrawer.state.startValue = mIDrawer.getIndicatorStride();
            mIDrawer.state.endValue = mIDrawer.getIndicatorWidth();
        } else {
            mIDrawer.state.startValue = mIDrawer.getIndicatorWidth();
            mIDrawer.state.endValue = mIDrawer.getIndicatorStride();
        }
        // The returned object is the renderer's own state, so a later call overwrites it in place.
        return mIDrawer.state;
    }


    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        CanvasDrawer drawer = this.drawer;
        if (drawer != null) {
            drawer.draw(canvas);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mIDrawer");
            throw null;
        }
    }
}
