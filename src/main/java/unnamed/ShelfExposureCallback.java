/*
 * Exposure data for a shelf category header. putCount builds CategoryTrackParams from the page's
 * tp id and name, the given string and the model's category, then sends them through
 * FastServiceShelfTrackUtils. getData and getParams return null.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.CategoryTrackParams;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

import java.util.Map;

public final class ShelfExposureCallback implements EventParams {
    public final PageInfo2 pageInfo;
    public final ShelfCategoryServicesFitModel shelfModel;

    @Override
    public final void putCount(String str, Integer num) {
        String tpId = this.pageInfo.tpId;
        String tpName = this.pageInfo.tpName;
        ShelfCategoryServicesFitModel shelfCategoryServicesFitModel = this.shelfModel;
        // The Integer count is ignored; the third argument is fixed at 0 and the type string at
        // "35".
        CategoryTrackParams params = new CategoryTrackParams(tpId, tpName, 0, str, "35", shelfCategoryServicesFitModel.getCategory());
        FastServiceShelfTrackUtils.INSTANCE.track(params);
    }

    @Override
    public final Object getData() {
        return null;
    }

    @Override
    public final Map<String, Object> getParams() {
        return null;
    }

    public ShelfExposureCallback(PageInfo2 pageInfo, ShelfCategoryServicesFitModel shelfCategoryServicesFitModel) {
        this.pageInfo = pageInfo;
        this.shelfModel = shelfCategoryServicesFitModel;
    }
}
