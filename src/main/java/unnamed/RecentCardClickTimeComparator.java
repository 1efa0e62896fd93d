/*
 * Orders recent cards by click time, ascending. compareValues places a null click time before any
 * non-null one.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent;

import java.util.Comparator;

/**
 * @des 最近卡片数据点击时间比较器
 */
public final class RecentCardClickTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be RecentCardServicePermanent, or the cast throws.
        return kotlin.comparisons.ComparisonsKt.compareValues(((RecentCardServicePermanent) a).getClickTime(),
                ((RecentCardServicePermanent) b).getClickTime());
    }
}
