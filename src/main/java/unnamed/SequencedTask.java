/*
 * ExoPlayer media chunk that also carries a sequence number, where -1 means none. Subclasses
 * report readiness through isReady.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.Chunk;

import java.util.Objects;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DataSource;

public abstract class SequencedTask extends Chunk {

    public final long sequenceNumber;

    public SequencedTask(
        DataSource flowDataSource,
        DataSpec dataSpec,
        Format track,
        int trackSelectionReason,
        Object trackSelectionData,
        long startTimeUs,
        long endTimeUs,
        long flowSequenceNumber
    ) {
        super(flowDataSource, dataSpec, 1, track, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        // A null track is rejected with NullPointerException.
        Objects.requireNonNull(track);
        this.sequenceNumber = flowSequenceNumber;
    }

    public long getNextSequence() {
        long j = this.sequenceNumber;
        // An unset -1 stays -1. Otherwise the next number follows, so 41 gives 42.
        if (j != -1) {
            return 1 + j;
        }
        return -1L;
    }

    public abstract boolean isReady();
}
