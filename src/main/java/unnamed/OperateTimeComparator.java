/*
 * Singleton comparator that orders CardListBeanItem objects by operate time, with larger times
 * first.
 */
package unnamed;

import com.hihonor.express.data.network.model.CardListBeanItem;
import com.hihonor.express.presentation.utils.ExtensionFunctionKt;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class OperateTimeComparator implements Comparator {
    public static final OperateTimeComparator INSTANCE = new OperateTimeComparator();

    @Override
    public final int compare(Object o, Object o1) {
        CardListBeanItem cardListBeanItem1 = (CardListBeanItem)o;
        CardListBeanItem cardListBeanItem2 = (CardListBeanItem)o1;
        // Both arguments must be non-null CardListBeanItems. Another type throws from the cast,
        // and null throws from these checks.
        Intrinsics.checkNotNullParameter(cardListBeanItem1, "");
        Intrinsics.checkNotNullParameter(cardListBeanItem2, "");
        String operateTime1 = cardListBeanItem1.getOperateTime();
        String operateTime2 = cardListBeanItem2.getOperateTime();
        // The operate-time strings are converted with toLongSafely before comparing. Swapping the
        // arguments to Long.compare reverses the natural order: for times 100 and 200 it returns
        // 1, placing 200 first.
        long time1 = ExtensionFunctionKt.toLongSafely(operateTime1);
        // Newest operate time first
        return Long.compare(ExtensionFunctionKt.toLongSafely(operateTime2), time1);
    }
}
