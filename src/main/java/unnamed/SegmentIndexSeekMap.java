/*
 * Seek map over fixed-size blocks that begin at startOffset. Block times come from the block size,
 * timescale and sample rate, and every seek lands on a block boundary.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;

public final class SegmentIndexSeekMap implements SeekMap {
    public final long durationUs;
    public final BlockFormat segmentIndex;
    public final long segmentCount;
    public final long startOffset;
    public final int timescale;

    public SegmentIndexSeekMap(BlockFormat blockFormat, int i, long j, long j2) {
        this.segmentIndex = blockFormat;
        this.timescale = i;
        this.startOffset = j;
        // Integer division drops a partial last block. Example: blockSize 417, start 100 and end
        // 4270 give 10 blocks.
        this.segmentCount = (j2 - j) / blockFormat.blockSize;
        this.durationUs = toTimeUs(this.segmentCount);
    }

    public final long toTimeUs(long j) {
        // Block n starts at n * timescale * 1000000 / sampleRate microseconds. With timescale 1152
        // and sample rate 44100, block 1 starts at 26122 us.
        return Util.scaleLargeTimestamp(j * ((long) this.timescale), 1000000L, this.segmentIndex.sampleRate);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        long j2 = this.segmentCount;
        BlockFormat blockFormat = this.segmentIndex;
        // Example: a seek to 30000 us gives index 44100*30000/(1152*1000000) = 1, which is byte
        // 517 at 26122 us. That time is before 30000 and block 1 is not the last block, so block 2
        // at 52244 us and byte 934 is added as the second point.
        long result = Util.constrainValue((blockFormat.sampleRate * j) / (((long) this.timescale) * 1000000L), 0L, j2 - 1);
        long j3 = blockFormat.blockSize * result;
        long j4 = this.startOffset;
        long j5 = j4 + j3;
        long timeUs = toTimeUs(result);
        SeekPoint dVar = new SeekPoint(timeUs, j5);
        if (timeUs >= j || result == this.segmentCount - 1) {
            return new SeekMap.SeekPoints(dVar, dVar);
        }
        long j6 = result + 1;
        return new SeekMap.SeekPoints(dVar, new SeekPoint(toTimeUs(j6), blockFormat.blockSize * j6 + this.startOffset));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
