package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The click report of a game opened from a vertical-video shelf: SmallGameManager.handleSmallGameClick
 * calls it with the link parameters and whether the game opened; it reports as the skit click
 * report (VerticalVideoUseCaseCallback) does, only on success.
 */
public final class GameClickReportAction implements Function2<LinkedHashMap<String, String>, Boolean, Unit> {
    private final VerticalVideoUseCaseCallback report;

    public GameClickReportAction(CategoryNavigator navigator, CategoryBeanObj category, UniformModel model, int position,
            boolean isIconClick, int categoryIndex, Context context, long timestamp) {
        this.report = new VerticalVideoUseCaseCallback(navigator, category, model, position, isIconClick, categoryIndex,
                context, timestamp);
    }

    @Override
    public Unit invoke(LinkedHashMap<String, String> params, Boolean success) {
        return report.invoke(success, null, params);
    }
}
