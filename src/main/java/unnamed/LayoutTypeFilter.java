/*
 * Shared predicate over a category and a service model that decides whether the model is kept.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutTypeFilter extends Lambda implements TwoArgFunction {
    public static final LayoutTypeFilter INSTANCE = new LayoutTypeFilter();

    public LayoutTypeFilter() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Category category = (Category) obj;
        UniformModel uniformModel = (UniformModel) obj2;
        Intrinsics.checkNotNullParameter(uniformModel, "uniformModel");
        String str;
        LayoutInfo layoutInfo;
        // If the category or its layout info is null, the type stays null, which does not equal
        // "15", so the model is kept.
        if (category != null && (layoutInfo = category.getLayoutInfo()) != null) {
            str = layoutInfo.getLayoutType();
        } else {
            str = null;
        }
        // Layout type "15" only keeps items that come from recommendations.
        if (!Intrinsics.areEqual(str, "15")) {
            return Boolean.TRUE;
        }
        String str2;
        // Example: layout "15" with source "recommend" gives true. Layout "15" with a null base
        // info or any other source gives false. Layout "3" gives true whatever the source.
        BaseInfo baseInfo = uniformModel.getBaseInfo();
        if (baseInfo != null) {
            str2 = baseInfo.getSourceType();
        } else {
            str2 = null;
        }
        return Boolean.valueOf(Intrinsics.areEqual(str2, "recommend"));
    }
}
