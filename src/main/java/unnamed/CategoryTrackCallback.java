/*
 * EventParams implementation that reports only through putCount. It sends a category tracking
 * record built from the page's tpId and tpName and the model's category.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.CategoryTrackParams;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

import java.util.Map;

public final class CategoryTrackCallback implements EventParams {
    public final PageInfo2 context;
    public final ShelfCategoryServicesFitModel model;

    public CategoryTrackCallback(PageInfo2 pageInfo2, ShelfCategoryServicesFitModel shelfCategoryServicesFitModel) {
        this.context = pageInfo2;
        this.model = shelfCategoryServicesFitModel;
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public Map<String, Object> getParams() {
        return null;
    }

    @Override
    public void putCount(String str, Integer num) {
        // str goes in as the fourth field, next to the fixed values 0 and "35".
        FastServiceShelfTrackUtils.INSTANCE.track(new CategoryTrackParams(this.context.tpId, this.context.tpName, 0, str, "35", this.model.getCategory()));
    }
}
