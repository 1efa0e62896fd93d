package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;

import java.util.Objects;

public final class CategoryLayoutFilter extends bw3 implements ef2 {
    public final FastServiceShelfViewModel viewModel;

    public CategoryLayoutFilter(FastServiceShelfViewModel fastServiceShelfViewModel) {
        super(1);
        this.viewModel = fastServiceShelfViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Category category = (Category) obj;
        id3.g(category, "it");
        // Throws NullPointerException if this filter was built without a view model.
        Objects.requireNonNull(this.viewModel);
        // Accepts only categories whose resource type and style are both "1" and whose layout type
        // is 3, 6, 7, 8, 12 or 15.
        if (id3.b(category.getResourceType(), "1") && id3.b(category.getCategoryStyle(), "1")) {
            LayoutInfo layoutInfo = category.getLayoutInfo();
            // A missing layout info gives a null layout type.
            String layoutType = layoutInfo != null ? layoutInfo.getLayoutType() : null;
            if (id3.b(layoutType, "3") || id3.b(layoutType, "6") || id3.b(layoutType, "7") || id3.b(layoutType, "8") || id3.b(layoutType, "12") || id3.b(layoutType, "15")) {
                z = true;
                return Boolean.valueOf(z);
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}
