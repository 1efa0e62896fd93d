/*
 * Abstract base for zoom limits exposing linear zoom, minimum and maximum ratios, and zoom factor.
 * copyOf copies those four values into an ImmutableLimits, and its argument must be a
 * ZoomRatioRange or the cast throws ClassCastException.
 */
package unnamed;

public abstract class RectBounds implements Limits {
    public static Limits copyOf(Limits limits) {
        ZoomRatioRange zoomRatioRange = (ZoomRatioRange) limits;
        return new ImmutableLimits(zoomRatioRange.linearZoom, zoomRatioRange.minZoomRatio, zoomRatioRange.maxZoomRatio, zoomRatioRange.zoomFactor);
    }

    @Override // unnamed.Limits
    public abstract float getLinearZoom();

    @Override // unnamed.Limits
    public abstract float getMinZoomRatio();

    public abstract float getMaxZoomRatio();

    public abstract float getZoomFactor();
}
