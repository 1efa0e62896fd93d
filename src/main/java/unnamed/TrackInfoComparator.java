/*
 * Singleton comparator that orders entries descending by field a, then by c, then by d, because it
 * compares the second argument against the first. For example, a values of 3 and 5 put the entry
 * with 5 first.
 */
package unnamed;

import java.util.Comparator;

public final class TrackInfoComparator implements Comparator {
    public static final TrackInfoComparator INSTANCE = new TrackInfoComparator();

    @Override
    public final int compare(Object first, Object second) {
        com.google.android.exoplayer2.ui.a.c left = (com.google.android.exoplayer2.ui.a.c) first;
        com.google.android.exoplayer2.ui.a.c right = (com.google.android.exoplayer2.ui.a.c) second;
        int compare = Integer.compare(right.a, left.a);
        if (compare != 0) {
            return compare;
        }
        int compareTo = right.c.compareTo(left.c);
        return compareTo == 0 ? right.d.compareTo(left.d) : compareTo;
    }
}
