/*
 * Keeps reading state around a ParsableByteArray: a fixed size of 112800, three timestamps, two
 * flags and a TimestampAdjuster created with offset 0. finish empties the buffer, sets dirty and
 * resets the input's peek position.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.Objects;

public final class ChunkSender {

    public boolean dirty;

    public boolean ready;
    public final int bufferSize;
    public long lastTimeUs;
    public long maxTimeUs;
    public long minTimeUs;
    public boolean flushed;
    public final TimestampAdjuster clock = new TimestampAdjuster(0L);

    public final ParsableByteArray buffer = new ParsableByteArray();

    public ChunkSender() {
        this.bufferSize = 112800;
        // All three times start at -9223372036854775807, which is Long.MIN_VALUE + 1, ExoPlayer's
        // C.TIME_UNSET.
        this.minTimeUs = -9223372036854775807L;
        this.maxTimeUs = -9223372036854775807L;
        this.lastTimeUs = -9223372036854775807L;
    }

    /** Resets the buffer to the default bytes, marks this reader as done and rewinds the input. */
    public final void finish(ByteStreamInput input) {
        ParsableByteArray buffer = this.buffer;
        byte[] data = Util.EMPTY_BYTE_ARRAY;
        Objects.requireNonNull(buffer);
        // Resetting to a zero-length array gives the buffer limit 0 and position 0, so whatever it
        // held is dropped without allocating.
        buffer.reset(data, data.length);
        dirty = true;
        input.resetPeekPosition();
    }

}
