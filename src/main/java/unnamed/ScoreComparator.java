/*
 * Orders kotlin Pairs by their Integer second value, and compareValues sorts null first.
 */
package unnamed;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ScoreComparator<T> implements Comparator {

    public ScoreComparator() {
    }

    @Override
    public final int compare(Object o, Object o1) {
        // Both arguments must be Pairs holding an Integer second, otherwise the cast throws
        // ClassCastException.
        return ComparisonsKt.compareValues((Integer) ((Pair) o).getSecond(), (Integer) ((Pair) o1).getSecond());
    }
}
