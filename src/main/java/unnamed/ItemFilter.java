/*
 * Base class for filters that test a parsed byte buffer against a SampleTrackOutput source. A
 * match needs both the subclass's base check and its time check to pass.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class ItemFilter {
    public final SampleTrackOutput source;

    public ItemFilter(SampleTrackOutput sampleTrackOutput) {
        this.source = sampleTrackOutput;
    }

    public final boolean matches(ParsableByteArray mb, long j) throws RetryableException {
        // The && short-circuits, so matchesTime runs only when matchesBase has passed, and
        // subclasses can rely on that.
        return this.matchesBase(mb) && this.matchesTime(mb, j);
    }

    public abstract boolean matchesBase(ParsableByteArray mb) throws RetryableException;

    public abstract boolean matchesTime(ParsableByteArray mb, long j) throws RetryableException;

    public static final class FilterException extends RetryableException {
        public FilterException(String str) {
            super(str, null, false, 1);
        }
    }
}
