/*
 * Orders SpaceInfo items by the index inside their location info.
 */
package unnamed;

import com.hihonor.servicecardcenter.bean.LocInfo;
import com.hihonor.servicecardcenter.bean.SpaceInfo;

import java.util.Comparator;

public final class LocIndexComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        SpaceInfo it = (SpaceInfo) obj;
        LocInfo locInfo = it.getLocInfo();
        Integer locIndex = locInfo != null ? locInfo.getLocIndex() : null;
        SpaceInfo it2 = (SpaceInfo) obj2;
        LocInfo locInfo2 = it2.getLocInfo();
        // compareValues puts null before any number, so an item with no LocInfo or no index sorts
        // first; indexes null, 2 and 1 sort as null, 1, 2.
        return kotlin.comparisons.ComparisonsKt.compareValues(locIndex, locInfo2 != null ? locInfo2.getLocIndex() : null);
    }
}
