/*
 * An ExoPlayer decoder input buffer with an extra timestamp, built in buffer replacement mode 1.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class TimedValueEntry extends DecoderInputBuffer {
    public long timestamp;

    public TimedValueEntry() {
        super(1);
    }
}
