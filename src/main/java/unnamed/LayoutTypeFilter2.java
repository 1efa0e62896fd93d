/*
 * Stateless predicate that reports whether a SubCategory uses layout type "31"; the shared
 * INSTANCE serves wherever such a Function1 filter is expected.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutTypeFilter2 extends Lambda implements Function1 {
    public static final LayoutTypeFilter2 INSTANCE = new LayoutTypeFilter2();

    public LayoutTypeFilter2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SubCategory subCategory = (SubCategory) obj;
        // A null item throws; a null layout info or layout type compares unequal to "31" and
        // yields false, as does "031".
        Intrinsics.checkNotNullParameter(subCategory, "it");
        LayoutInfo layoutInfo = subCategory.getLayoutInfo();
        return Boolean.valueOf(Intrinsics.areEqual(layoutInfo != null ? layoutInfo.getLayoutType() : null, "31"));
    }
}
