/*
 * Comparator whose mode is chosen by a constructor integer. Mode 0 orders SegmentBaseEntry items
 * by ascending rank, then by name.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator3 implements Comparator {
    public static final SortComparator3 ORDER_BY_RANK_THEN_NAME = new SortComparator3(0);
    public static final SortComparator3 FALLBACK_ORDER = new SortComparator3(1);
    public final int variant;

    public SortComparator3(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                SegmentBaseEntry segmentBaseEntry = (SegmentBaseEntry) obj;
                SegmentBaseEntry segmentBaseEntry2 = (SegmentBaseEntry) obj2;
                int iCompare = Integer.compare(segmentBaseEntry.rank, segmentBaseEntry2.rank);
                // Equal ranks fall back to String.compareTo on names. For example, rank 2 "b"
                // sorts before rank 2 "c", and rank 1 sorts before rank 2 whatever the names.
                return iCompare == 0 ? segmentBaseEntry.name.compareTo(segmentBaseEntry2.name) : iCompare;
            default:
                return ((ViewLayoutManager.LayoutSegment) null).compare((ViewLayoutManager.LayoutSegment) obj, (ViewLayoutManager.LayoutSegment) obj2);
        }
    }
}
