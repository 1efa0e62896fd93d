package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;

/**
 * Seek and clock mapping over two parallel arrays, offsets and timesUs, which must have the same
 * length and be sorted ascending for the floor binary searches. Both searches are inclusive and
 * stay in bounds, so a value below the first entry maps to index 0. current reports durationUs,
 * which is kept separate from totalDurationUs.
 */
public final class SeekTable implements ClockSource {
    public final long[] offsets;
    public final long[] timesUs;
    public final long totalDurationUs;
    public final long durationUs;

    public SeekTable(long[] offsets, long[] timesUs, long totalDurationUs, long durationUs) {
        this.offsets = offsets;
        this.timesUs = timesUs;
        this.totalDurationUs = totalDurationUs;
        this.durationUs = durationUs;
    }

    @Override
    public final long toMonotonic(long timeUs) {
        int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
        return offsets[index];
    }

    @Override
    public final long current() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // With offsets {0,100,200} and timeUs 150 the index is 1, and since 100 < 150 and 1 is not
        // the last index, the points at 100 and 200 are returned. An exact match or the last entry
        // gives a single point twice.
        int index = Util.binarySearchFloor(offsets, timeUs, true, true);
        SeekPoint firstPoint = new SeekPoint(offsets[index], timesUs[index]);
        if (offsets[index] < timeUs && index != offsets.length - 1) {
            SeekPoint secondPoint = new SeekPoint(offsets[index + 1], timesUs[index + 1]);
            return new SeekMap.SeekPoints(firstPoint, secondPoint);
        }
        return new SeekMap.SeekPoints(firstPoint, firstPoint);
    }

    @Override
    public final long getTotalDurationUs() {
        return this.totalDurationUs;
    }
}
