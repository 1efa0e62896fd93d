/*
 * A v94 chunk that records its own start and end times in microseconds alongside the media times
 * passed to the superclass. It also holds an index array and a jr output, both left unset by the
 * constructor.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;

public abstract class TimedChunk extends v94 {
    public final long startTimeUs;
    public final long endTimeUs;
    public int[] indices;
    public jr output;

    public TimedChunk(gz0 dataSource, DataSpec dataSpec, Format format, int formatCode, Object object, long mediaStartTimeUs, long mediaEndTimeUs, long startTimeUs, long endTimeUs, long startOffsetUsInitial) {
        super(dataSource, dataSpec, format, formatCode, object, mediaStartTimeUs, mediaEndTimeUs, startOffsetUsInitial);
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    public final int getIndexValue(int index) {
        int[] indices = this.indices;
        // indices stays null until it is set elsewhere; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        jd8.O(indices);
        return indices[index];
    }
}
