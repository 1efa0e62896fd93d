package unnamed;

public final class ZoomRatioRange implements Limits {
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public float linearZoom;
    public float zoomFactor;

    public ZoomRatioRange(float minZoomRatio, float maxZoomRatio) {
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    /**
     * Returns the minimum zoom ratio. The fields hold the bounds the other way round: the caller
     * passes the maximum first, and computeZoomFactor needs minZoomRatio ≥ 1 ≥ maxZoomRatio.
     */
    @Override
    public final float getMin() {
        return maxZoomRatio;
    }

    /**
     * Returns the maximum zoom ratio, which minZoomRatio holds (see getMin).
     */
    @Override
    public final float getMax() {
        return minZoomRatio;
    }

    /**
     * Maps a zoom ratio of 1 onto the range. It throws unless minZoomRatio ≥ 1 ≥ maxZoomRatio, and
     * leaves fields unchanged when it throws.
     */
    public final void computeZoomFactor() throws IllegalArgumentException {
        final boolean isNotWithinValidRange =
                (1.0f > minZoomRatio || 1.0f < maxZoomRatio);
        if (isNotWithinValidRange) {
            throw new IllegalArgumentException("Requested zoomRatio " + 1.0f + " is not within "
                    + "valid range [" + maxZoomRatio + " , " + minZoomRatio + "]");
        }
        linearZoom = 1.0f;
        float zoom;

        if (minZoomRatio == maxZoomRatio) {
            zoom = 0.0f;
        } else {
            if (1.0f == minZoomRatio) {
                zoom = 1.0f;
            } else if (1.0f == maxZoomRatio) {
                zoom = 0.0f;
            } else {
                final float maxLogRatioReciprocal = 1.0f / maxZoomRatio;
                // Interpolates on reciprocals; for example, min 2 and max 0.5 give (1 − 2) / (0.5
                // − 2) ≈ 0.67.
                zoom = (1.0f - maxLogRatioReciprocal) / (1.0f / minZoomRatio - maxLogRatioReciprocal);
            }
        }
        zoomFactor = zoom;
    }
}
