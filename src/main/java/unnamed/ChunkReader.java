/*
 * Holds a seek index for one chunk stream: offsets holds byte positions and sizes holds a step
 * number per entry. getSeekPoint scales that step number to microseconds with durationUs and
 * timeScale. getSeekPoints maps a time to a step, finds the last entry at or before it by binary
 * search, and returns that point alone on an exact hit or paired with the next entry. The
 * constructor derives two id values from a stream number and a type selector.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;

public final class ChunkReader {
    public final SampleTrackOutput source;
    public final long durationUs;
    public final int timeScale;

    public final int alternatePrefix;

    public long[] offsets;
    public int[] sizes;
    public final int prefix;

    public ChunkReader(int i, int i2, long j, int i3, SampleTrackOutput sampleTrackOutput) {
        // The type selector must be 1 or 2, or checkArgument fails.
        SystemUtils2.checkArgument(i2 == 1 || i2 == 2);
        this.durationUs = j;
        this.timeScale = i3;
        this.source = sampleTrackOutput;
        int i4 = i2 == 2 ? 1667497984 : 1651965952;
        // The stream number's two decimal digits become ASCII digit codes, units in the upper byte
        // and tens in the lower: for 3, (3+48)<<8 | (0+48) gives 0x3330.
        int chunkId = (((i % 10) + 48) << 8) | ((i / 10) + 48);
        this.prefix = i4 | chunkId;
        // Only type 2 gets a real alternate prefix; type 1 stores -1.
        this.alternatePrefix = i2 == 2 ? chunkId | 0x62640000 : -1;
        this.offsets = new long[512];
        this.sizes = new int[512];
    }

    public int lastIndex;

    public final SeekPoint getSeekPoint(int i) {
        // The step count is scaled by durationUs before dividing. For example, durationUs 1000000 and
        // timeScale 30 map step 3 to 100000.
        return new SeekPoint(Util.scaleLargeTimestamp((long) this.sizes[i], this.durationUs, (long) this.timeScale), this.offsets[i]);
    }

    public final SeekMap.SeekPoints getSeekPoints(long j) {
        // The target step is j divided by the length of one step, durationUs/timeScale, in integer
        // arithmetic. For example, durationUs 1000000 and timeScale 30 give 33333 per step, so j
        // 100000 maps to step 3.
        int target = (int) (j / ((this.durationUs * 1) / ((long) this.timeScale)));
        // With inclusive and stayInBounds set, this returns the last index whose value is at most
        // target, or 0 when none is.
        int nearestValue = Util.binarySearchFloor(this.sizes, target, true, true);
        if (this.sizes[nearestValue] == target) {
            SeekPoint exact = getSeekPoint(nearestValue);
            return new SeekMap.SeekPoints(exact, exact);
        }
        SeekPoint seekPoint = getSeekPoint(nearestValue);
        int nextIndex = nearestValue + 1;
        // The upper point is the following entry while one exists in the array; otherwise the
        // floor point is used twice.
        return nextIndex < this.offsets.length ? new SeekMap.SeekPoints(seekPoint, getSeekPoint(nextIndex)) : new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    public int cursor;
    public int chunkIndex;
    public int sampleIndex;

    public int sampleCount;
}
