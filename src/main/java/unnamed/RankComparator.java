package unnamed;

import java.util.Comparator;
import kotlin.Pair;

public final class RankComparator<T> implements Comparator {

    public RankComparator() {
    }

    @Override
    public final int compare(Object o, Object o1) {
        // Same ordering rule as ScoreComparator: the Integer value of each Pair4.
        return AppContext.compareNullable((Integer) ((Pair) o).value, (Integer) ((Pair) o1).value);
    }
}
