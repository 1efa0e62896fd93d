/*
 * Decoder output buffer that wraps another SampleIndex and shifts its timeline by offsetUs:
 * queries subtract the offset from incoming times before delegating, and getTimeAt adds it back to
 * the times it returns. set must run before any query, since every delegating method requires a
 * non-null subtitle and reset clears it. size and indexes pass through unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;
import java.util.Objects;

public abstract class OffsetSubtitle extends DecoderOutputBuffer implements SampleIndex {

    public long offsetUs;
    public SampleIndex subtitle;

    @Override
    public final int findIndex(final long timeUs) {
        SampleIndex sampleIndex = this.subtitle;
        Objects.requireNonNull(sampleIndex);
        // With offsetUs 1000, a query at 5000 looks up 4000 in the wrapped index.
        return sampleIndex.findIndex(timeUs - this.offsetUs);
    }

    @Override
    public final long getTimeAt(final int index) {
        SampleIndex sampleIndex = this.subtitle;
        Objects.requireNonNull(sampleIndex);
        return sampleIndex.getTimeAt(index) + this.offsetUs;
    }

    @Override
    public final List<Cue> getEntriesAt(final long timeUs) {
        SampleIndex sampleIndex = this.subtitle;
        Objects.requireNonNull(sampleIndex);
        return sampleIndex.getEntriesAt(timeUs - this.offsetUs);
    }

    @Override
    public final int size() {
        SampleIndex sampleIndex = this.subtitle;
        Objects.requireNonNull(sampleIndex);
        return sampleIndex.size();
    }

    public final void reset() {
        // Clears the base buffer's fields and then drops the wrapped index, leaving the buffer
        // ready for reuse.
        super.clear();
        this.subtitle = null;
    }

    public final void set(final long timeUs, final SampleIndex subtitle, final long subSampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        // Long.MAX_VALUE means no separate offset was given, so the buffer time is used
        if (subSampleOffsetUs != Long.MAX_VALUE) {
            this.offsetUs = subSampleOffsetUs;
        } else {
            this.offsetUs = timeUs;
        }
    }

}
