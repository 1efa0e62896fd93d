/*
 * Maps a Category to an integer. A category whose resource type is not "1" gets 0. Any other
 * category gets a value chosen by its layout type, and a missing layout or an unlisted type gives
 * Integer.MAX_VALUE.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryOrderFunction extends Lambda implements Function1 {
    public final FastServiceShelfViewModel viewModel;

    public CategoryOrderFunction(FastServiceShelfViewModel fastServiceShelfViewModel) {
        super(1);
        this.viewModel = fastServiceShelfViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Category it = (Category) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Objects.requireNonNull(this.viewModel);
        if (!Intrinsics.areEqual(it.getResourceType(), "1")) {
            return 0;
        }
        LayoutInfo layoutInfo = it.getLayoutInfo();
        String layoutType = layoutInfo == null ? null : layoutInfo.getLayoutType();
        int i2 = Integer.MAX_VALUE;
        if (layoutType != null) {
            // The switch on hashCode is followed by an equals check, so only exact strings match.
            // "3" and "7" give 9, "6" gives 12, "8" gives 6, "12" gives 20 and "15" gives 10. For
            // example, "12" hashes to 1569, passes equals and returns 20, while any other string
            // that hashes to 1569 returns Integer.MAX_VALUE.
            switch (layoutType.hashCode()) {
                case 51:
                    if (!layoutType.equals("3")) {
                        return Integer.MAX_VALUE;
                    }
                    return 9;
                case 54:
                    if (!layoutType.equals("6")) {
                        return Integer.MAX_VALUE;
                    }
                    return 12;
                case 55:
                    if (!layoutType.equals("7")) {
                        return Integer.MAX_VALUE;
                    }
                    return 9;
                case 56:
                    if (!layoutType.equals("8")) {
                        return Integer.MAX_VALUE;
                    }
                    return 6;
                case 1569:
                    if (!layoutType.equals("12")) {
                        return Integer.MAX_VALUE;
                    }
                    return 20;
                case 1572:
                    if (!layoutType.equals("15")) {
                        return Integer.MAX_VALUE;
                    }
                    return 10;
            }
        }
        return i2;
    }
}
