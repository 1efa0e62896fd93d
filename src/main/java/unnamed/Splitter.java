package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Splitter {

    public final CharMatcher trimmer;

    public interface Strategy {
    }

    public final Strategy strategy;

    public final int limit;

    /**
     * The trimmer never trims and the limit is Integer.MAX_VALUE, so the number of pieces has no
     * cap.
     */
    public Splitter(Strategy strategy) {
        this.strategy = strategy;
        this.trimmer = CharMatcher.None.INSTANCE;
        this.limit = Integer.MAX_VALUE;
    }

    public abstract static class SplittingIterator extends TokenIterator<String> {

        /***
         * The input sequence.
         */
        public final CharSequence toSplit;

        public final CharMatcher trimmer;

        public final boolean omitEmptyStrings;

        public int offset = 0;

        public int limit;

        public SplittingIterator(Splitter splitter, CharSequence toSplit) {
            this.trimmer = splitter.trimmer;
            // Always false here, so empty pieces between adjacent separators are kept.
            this.omitEmptyStrings = false;
            this.limit = splitter.limit;
            this.toSplit = toSplit;
        }
    }

    /**
     * Splits {@code sequence} into string components and returns them as an
     * immutable list.
     *
     * @param sequence the sequence of characters to split
     * @return an immutable list of the segments split from the parameter
     */
    public final List<String> a(CharSequence sequence) {
        // A null sequence throws NullPointerException before any splitting.
        Objects.requireNonNull(sequence);

        // The strategy must be a SplitStrategy. Any other Strategy throws ClassCastException.
        SplitStrategy strategy = (SplitStrategy) this.strategy;
        Objects.requireNonNull(strategy);
        TokenIterator<String> splittedStrings = new StrategySplittingIterator(strategy, this, sequence);

        List<String> result = new ArrayList<>();
        while (splittedStrings.hasNext()) {
            result.add(splittedStrings.next());
        }

        // Callers get a read-only list. Adding to it throws UnsupportedOperationException.
        return Collections.unmodifiableList(result);
    }
}
