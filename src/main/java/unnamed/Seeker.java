/*
 * A SeekMap that can also map a byte position to a time and report where its data ends.
 * UnseekableSeeker is the fallback: it answers every time query with 0.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface Seeker extends SeekMap {
    long getTimeUs(long position);

    long getDataEndPosition();

    final class UnseekableSeeker extends SeekMap.Unseekable implements Seeker {
        public UnseekableSeeker() {
            // Duration is unknown.
            super(-9223372036854775807L);
        }

        @Override
        public final long getTimeUs(long position) {
            return 0L;
        }

        // The end of the data is unknown.
        @Override
        public final long getDataEndPosition() {
            return -1L;
        }
    }
}
