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

    @Override
    public final float getMin() {
        return minZoomRatio;
    }

    /**
     * Returns linearZoom, which is 0 before computeZoomFactor succeeds and 1 after.
     */
    @Override
    public final float getMax() {
        return linearZoom;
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
