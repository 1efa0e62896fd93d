/*
 * Holds two shared splitters, one cutting on ':' and one on '*', beside per-instance counters and
 * a list of entries.
 */
package unnamed;

import java.util.ArrayList;

public final class DelimiterSplitters {
    public static final StringSplitter colonSplitter = new StringSplitter(new SplitStrategy(new CharFilter.SingleChar(':')));
    public static final StringSplitter starSplitter = new StringSplitter(new SplitStrategy(new CharFilter.SingleChar('*')));
    public int count;
    public final ArrayList entries = new ArrayList<>();
    public int index = 0;

    /**
     * Immutable pairing of a timestamp with a count.
     */
    public static final class TimestampedCount {
        public final long timestamp;
        public final int count;

        public TimestampedCount(long timestamp, int count) {
            this.timestamp = timestamp;
            this.count = count;
        }
    }
}
