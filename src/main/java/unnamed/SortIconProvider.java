/*
 * Builds the map from ranks 1 to 3 to their sort icon drawables. The rank adapter reads it lazily
 * once and shows plain digits for any rank not in the map.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 排名前三的排序图标资源映射 */
public final class SortIconProvider extends Lambda implements Function0 {
    public static final SortIconProvider INSTANCE = new SortIconProvider();

    @Override
    public Object invoke() {
        // The keys are boxed Integers, so a lookup with an int sort value matches through
        // autoboxing.
        return kotlin.collections.MapsKt.mapOf(
                new Pair<>(1, com.hihonor.servicecenter.feature_card_service.R.drawable.ic_sort_first),
                new Pair<>(2, com.hihonor.servicecenter.feature_card_service.R.drawable.ic_sort_second),
                new Pair<>(3, com.hihonor.servicecenter.feature_card_service.R.drawable.ic_sort_third)
        );
    }

    public SortIconProvider() {
        super(0);
    }
}
