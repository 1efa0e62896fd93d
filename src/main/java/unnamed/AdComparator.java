/*
 * Orders objects of one of three types through one Comparator class, choosing the comparison from
 * the kind fixed at construction; the three shared instances use kinds 0, 1 and 2.
 */
package unnamed;

import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.common.AdInfoSorter;
import com.hihonor.adsdk.base.model.bind.core.BindInfo;
import com.hihonor.adsdk.base.model.bind.core.BindInfoSorter;

import java.util.Comparator;

public final class AdComparator implements Comparator<Object> {
    public static final AdComparator SORT_ITEMS = new AdComparator(0);
    public static final AdComparator SORT_AD_INFO = new AdComparator(1);
    public static final AdComparator SORT_BIND_INFO = new AdComparator(2);
    public final int kind;

    public AdComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object other) {
        switch (kind) {
            case 0:
                return ((ViewLayoutManager.LayoutSegment) null).compareSegments(
                  (ViewLayoutManager.LayoutSegment) obj,
                  (ViewLayoutManager.LayoutSegment) other);
            case 1:
                return AdInfoSorter.compare((BaseAdInfo) obj, (BaseAdInfo) other);
            // Every kind other than 0 and 1 compares BindInfo, so an instance built with kind 3
            // would too; both arguments are cast, so passing the wrong type throws
            // ClassCastException.
            default:
                return BindInfoSorter.compare((BindInfo) obj, (BindInfo) other);
        }
    }
}
