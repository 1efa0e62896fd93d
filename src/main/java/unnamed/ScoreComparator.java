package unnamed;

import java.util.Comparator;
import kotlin.Pair;

public final class ScoreComparator<T> implements Comparator {

    public ScoreComparator() {
    }

    @Override
    public final int compare(Object o, Object o1) {
        // Both arguments must be Pair4 holding an Integer value, or the cast fails.
        return AppContext.compareNullable((Integer) ((Pair) o).value, (Integer) ((Pair) o1).value);
    }
}
