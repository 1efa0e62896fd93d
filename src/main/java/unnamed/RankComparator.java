package unnamed;

import java.util.Comparator;

public final class RankComparator<T> implements Comparator {

    public RankComparator() {
    }

    @Override
    public final int compare(Object o, Object o1) {
        // Same ordering rule as ScoreComparator: the Integer value of each Pair4.
        return AppContext.compareNullable((Integer) ((Pair4) o).value, (Integer) ((Pair4) o1).value);
    }
}
