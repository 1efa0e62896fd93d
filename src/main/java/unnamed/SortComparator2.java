/*
 * Comparator that picks its comparison by mode; two shared instances use modes 0 and 1. The mode
 * decides which type both arguments must be, and arguments of another type throw
 * ClassCastException.
 */
package unnamed;

import com.hihonor.adsdk.base.api.BaseExpressAd;

import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int mode;
    public static final SortComparator2 byPriority = new SortComparator2(0);
    public static final SortComparator2 byDistance = new SortComparator2(1);

    public SortComparator2(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // Mode 0 treats both arguments as layout segments.
                return ((ViewLayoutManager.LayoutSegment) null).compareSegments((ViewLayoutManager.LayoutSegment) first, (ViewLayoutManager.LayoutSegment) second);
            // Mode 1 and any other value compare the arguments as express ads.
            default:
                return com.hihonor.adsdk.base.m.b.c.e.c((BaseExpressAd) first, (BaseExpressAd) second);
        }
    }
}
