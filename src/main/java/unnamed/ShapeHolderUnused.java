// Holds ShapeHolder's library-copy roles (ExoPlayer single-segment index: TimeArithmetic; Lottie trim-path list: addShape/applyTrimPaths), uncalled by app code; moved verbatim, stays out of the build.
// Original header: public final class ShapeHolder implements TimeArithmetic, OperationResource.IAppInfo.IHwAdInfo {
    @Override
    public final boolean isInfinite() {
        return true;
    }

    /**
     * The time methods describe a single segment with no end: count 1, index 0, start 0 and the
     * whole total duration.
     */
    @Override
    public final SegmentUri toTimeUnit(long index) {
        return (SegmentUri) data;
    }

    @Override
    public final long getValue() {
        return 0L;
    }

    public final void addShape(TrimPathContent content) {
        ((List) data).add(content);
    }

    // Applies every visible trim path, last one first
    public final void applyTrimPaths(Path path) {
        // Start and end are percentages and offset is in degrees. For example, start 25, end 75
        // and offset 90 give 0.25, 0.75 and 0.25. Null entries are skipped.
        int size = ((List) data).size();
        while (--size >= 0) {
            TrimPathContent content = (TrimPathContent) ((List) data).get(size);
            if (content != null && !content.hidden) {
                PathUtils.applyTrimPath(path, content.start.floatValue() / 100.0F, content.end.floatValue() / 100.0F,
                        content.offset.floatValue() / 360.0F);
            }
        }
    }

    @Override
    public final long timeOf(long index) {
        return 0L;
    }

    @Override
    public final long durationOf(long index, long totalDuration) {
        return totalDuration;
    }

    @Override
    public final long indexAt(long time, long totalDuration) {
        return 0L;
    }

    @Override
    public final long nextAvailableTime(long totalDuration, long now) {
        return -9223372036854775807L;
    }

    @Override
    public final long firstAvailableIndex(long totalDuration, long now) {
        return 0L;
    }

    @Override
    public final long countFor(long totalDuration) {
        return 1L;
    }

    @Override
    public final long availableCount(long totalDuration, long now) {
        return 1L;
    }
