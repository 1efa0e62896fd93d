/*
 * Exposes a seek table as a SeekMap. A requested time becomes a sample number, binary search finds
 * the last table entry at or before it, and that entry's sample number and byte offset become a
 * seek point shifted by the fixed offset.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;

public final class SeekMapAdapter implements SeekMap {
    public final SeekTableHolder source;
    public final long offset;

    public SeekMapAdapter(SeekTableHolder seekTableHolder, long offset) {
        this.source = seekTableHolder;
        this.offset = offset;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        SystemUtils2.checkStateNotNull(this.source.seekTable);
        SeekTableHolder seekTableHolder = this.source;
        SeekTableHolder.SeekTable seekTable = seekTableHolder.seekTable;
        long[] sampleNumbers = seekTable.sampleNumbers;
        long[] offsets = seekTable.offsets;
        // The floor search matches inclusively and is not clamped, so it returns -1 when the
        // target precedes every entry; that case maps to sample 0 at offset 0.
        int binarySearchFloor = Util.binarySearchFloor(sampleNumbers, seekTableHolder.getSampleNumber(timeUs), true, false);
        long sampleNumber = binarySearchFloor == -1 ? 0L : sampleNumbers[binarySearchFloor];
        long pointOffset = binarySearchFloor == -1 ? 0L : offsets[binarySearchFloor];
        // Converts samples to microseconds: sample 44100 at a rate of 44100 gives 1,000,000 us.
        long seekTimeUs = (sampleNumber * 1000000) / this.source.sampleRate;
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, this.offset + pointOffset);
        // An exact hit, or a floor at the last entry, returns the same point twice; otherwise the
        // following entry becomes the second point.
        if (seekTimeUs != timeUs) {
            int length = sampleNumbers.length - 1;
            if (binarySearchFloor != length) {
                int next = binarySearchFloor + 1;
                return new SeekMap.SeekPoints(seekPoint, new SeekPoint((sampleNumbers[next] * 1000000) / this.source.sampleRate, this.offset + offsets[next]));
            }
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.source.getDurationUs();
    }
}
