/*
 * Seek map built on two parallel lists, where entry i pairs a timestamp in microseconds with a
 * byte offset. The constructor seeds entry 0 as time 0 at firstOffset. getSeekPoints and
 * toMonotonic each search one list with Util.searchIndex and read the other list at the same
 * index, so both lists must stay the same length and in matching order.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;

public final class IndexSeekMap implements ClockSource {
    public long durationUs;
    public final LongList offsets;
    public final LongList timestamps;
    public final long totalSizeBytes;

    public IndexSeekMap(long durationUs, long firstOffset, long totalSizeBytes) {
        this.durationUs = durationUs;
        this.totalSizeBytes = totalSizeBytes;
        timestamps = new LongList();
        offsets = new LongList();
        timestamps.add(0L);
        offsets.add(firstOffset);
    }

    @Override
    public final long current() {
        return this.totalSizeBytes;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public final boolean isNearEnd(long timeUs) {
        // True when timeUs is less than 100000 µs past the last timestamp. For example, last
        // 2000000 and time 2050000 give 50000, so true. Any time before the last entry also gives
        // true.
        return timeUs - this.timestamps.get(this.timestamps.size - 1) < 100000;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int index = Util.searchIndex(this.timestamps, timeUs);
        long indexTimeUs = this.timestamps.get(index);
        SeekPoint seekPoint = new SeekPoint(indexTimeUs, this.offsets.get(index));
        // The time is bracketed with the following entry only when the found entry is not an exact
        // match and is not the last. Otherwise both seek points are the same.
        if (indexTimeUs != timeUs && index != this.timestamps.size - 1) {
            SeekPoint nextSeekPoint = new SeekPoint(this.timestamps.get(index + 1), this.offsets.get(index + 1));
            return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long toMonotonic(long position) {
        int index = Util.searchIndex(this.offsets, position);
        return this.timestamps.get(index);
    }
}
