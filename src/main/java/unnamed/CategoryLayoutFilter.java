/*
 * Predicate over categories that returns true only when the resource type and category style are
 * both "1" and the layout type is "3", "6", "7", "8", "12" or "15". Every other category gives
 * false.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryLayoutFilter extends Lambda implements Function1 {
    public final FastServiceShelfViewModel viewModel;

    public CategoryLayoutFilter(FastServiceShelfViewModel fastServiceShelfViewModel) {
        super(1);
        this.viewModel = fastServiceShelfViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Category category = (Category) obj;
        Intrinsics.checkNotNullParameter(category, "it");
        // Throws a NullPointerException when the filter was built without a view model.
        Objects.requireNonNull(this.viewModel);
        if (Intrinsics.areEqual(category.getResourceType(), "1") && Intrinsics.areEqual(category.getCategoryStyle(), "1")) {
            LayoutInfo layoutInfo = category.getLayoutInfo();
            // A missing layout info gives a null type, which matches none of the listed values, so
            // such a category is rejected. For example, resource type "1", style "1" and layout
            // "12" gives true, while layout "4" gives false.
            String layoutType = layoutInfo != null ? layoutInfo.getLayoutType() : null;
            if (Intrinsics.areEqual(layoutType, "3") || Intrinsics.areEqual(layoutType, "6") || Intrinsics.areEqual(layoutType, "7") || Intrinsics.areEqual(layoutType, "8") || Intrinsics.areEqual(layoutType, "12") || Intrinsics.areEqual(layoutType, "15")) {
                z = true;
                return Boolean.valueOf(z);
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}
