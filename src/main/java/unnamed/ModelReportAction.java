/*
 * Deferred tracking action for one uniform model shown at a position in a category: it builds a
 * common track map and sends two events.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ModelReportAction extends Lambda implements Function0 {
    public final CategoryNavigator navigator;
    public final CategoryBeanObj category;
    public final UniformModel uniformModel;
    public final int position;

    public ModelReportAction(CategoryNavigator navigator, CategoryBeanObj category, UniformModel uniformModel, int position) {
        super(0);
        this.navigator = navigator;
        this.category = category;
        this.uniformModel = uniformModel;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Builds one map shared by both events; the fixed codes 32, 7 and 1 are passed in as
        // given.
        LinkedHashMap map = CategoryNavigator.createCommonTrackMap(this.navigator, this.category, this.uniformModel, this.position, "32", "7", "1");
        TrackManagerImpl reporter = TrackManagerImpl.instance;
        // The first event goes through trackEvent with the full map, the second through
        // trackEventNow with the map returned by copyWithoutTpInfo.
        reporter.trackEvent(0, "880601114", map);
        reporter.trackEventNow(0, "880601149", CategoryNavigator.copyWithoutTpInfo(this.navigator, map));
        return Unit.INSTANCE;
    }
}
