/*
 * Orders kotlin Pairs by their Integer second value, and compareValues puts a null value before
 * any number.
 */
package unnamed;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class RankComparator<T> implements Comparator {

    public RankComparator() {
    }

    @Override
    public final int compare(Object o, Object o1) {
        // An argument that is not a Pair with an Integer second throws ClassCastException.
        return ComparisonsKt.compareValues((Integer) ((Pair) o).getSecond(), (Integer) ((Pair) o1).getSecond());
    }
}
