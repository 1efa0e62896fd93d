/*
 * Two-argument callback that reports a tracking event for one category item. It captures the
 * navigator, category, model and list position when built. When it is invoked with a true flag, it
 * builds a tracking map from them and sends it twice, once through trackEvent and once through
 * trackEventNow. It returns Unit in every case.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CategoryReportLambda extends Lambda implements Function2 {
    public final CategoryBeanObj $category;
    public final UniformModel $model;
    public final int $position;
    public final CategoryNavigator reporter;

    public CategoryReportLambda(CategoryNavigator verticalVideoUseCase, CategoryBeanObj categoryBeanObj, UniformModel uniformModel, int i) {
        super(2);
        this.reporter = verticalVideoUseCase;
        this.$category = categoryBeanObj;
        this.$model = uniformModel;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The casts throw if the first argument is not a Boolean or the second is not a Number.
        boolean booleanValue = (Boolean) obj;
        int intValue = ((Number) obj1).intValue();
        if (booleanValue) {
            // A second argument of 3 yields "2" and anything else yields "7"; for example,
            // invoke(true, 5) passes "7".
            String str = intValue == 3 ? "2" : "7";
            CategoryNavigator verticalVideoUseCase = this.reporter;
            CategoryBeanObj categoryBeanObj = this.$category;
            LinkedHashMap s = CategoryNavigator.createCommonTrackMap(verticalVideoUseCase, categoryBeanObj, this.$model, this.$position, "34", str, "0");
            TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
            trackManagerImpl.trackEvent(0, "", s);
            // The immediate event receives the map returned by copyWithoutTpInfo, not s itself.
            trackManagerImpl.trackEventNow(0, "", CategoryNavigator.copyWithoutTpInfo(this.reporter, s));
        }
        return Unit.INSTANCE;
    }
}
