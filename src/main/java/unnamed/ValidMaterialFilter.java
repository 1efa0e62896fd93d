/*
 * Kotlin predicate over a category and a uniform model. It returns true unless the category's
 * layout type is "8" or "9" and the model lacks a valid material resource.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidMaterialFilter extends Lambda implements TwoArgFunction {
    public static final ValidMaterialFilter INSTANCE = new ValidMaterialFilter();

    public ValidMaterialFilter() {
        super(2);
    }

    @Override
    public final Object invoke(Object categoryArg, Object modelArg) {
        UniformModel model = (UniformModel) modelArg;
        Category category = (Category) categoryArg;
        // Only the model must be non-null: a null model throws, while a null category is allowed.
        Intrinsics.checkNotNullParameter(model, "uniformModel");
        LayoutInfo layoutInfo;
        String layoutType = null;
        if (category != null) {
            layoutInfo = category.getLayoutInfo();
        } else {
            layoutInfo = null;
        }

        // A null category or missing layout info leaves layoutType null, which matches neither
        // type, so the model passes.
        if (layoutInfo != null) {
            layoutType = layoutInfo.getLayoutType();
        }

        // Only layout types "9" and "8" need a valid material resource
        boolean valid = true;
        if (Intrinsics.areEqual(layoutType, "9") || Intrinsics.areEqual(layoutType, "8")) {
            valid = UniformModelEtxKt.isValidMaterialResource(model);
        }

        // Example: layout type "8" with an invalid material returns false, while type "3", or no
        // category at all, returns true without checking the model.
        return Boolean.valueOf(valid);
    }

}
