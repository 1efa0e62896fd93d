/*
 * Handles a load-more request on the recommendation page by choosing one step from the view
 * model's state: fetch categories when none are known, request shelf content for the current page
 * when its category list is present, or mark the shelf as failed when that list is missing or
 * empty.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecommendCategoryLoadMoreAction extends Lambda implements Function0 {
    public final RecommendCategoryFragment fragment;

    public RecommendCategoryLoadMoreAction(RecommendCategoryFragment recommendCategoryFragment) {
        super(0);
        this.fragment = recommendCategoryFragment;
    }

    @Override
    public final Object invoke() {
        Logger.Companion logger = Logger.Companion;
        logger.d("RecommendCategoryFragment->", "start load more！");
        RecommendCategoryFragment recommendCategoryFragment = this.fragment;
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        RecommendCategoryViewModel viewModel = recommendCategoryFragment.getViewModel();
        if (viewModel.getCategoryMap().isEmpty()) {
            logger.i("RecommendCategoryViewModel->", "___---___load more: category is null, request category");
            viewModel.reqHomeShelfCategory();
        } else if (!viewModel.getShelfLoading()) {
            logger.i("RecommendCategoryViewModel->", "___---___load more: pageId: " + viewModel.getCurrentPageId());
            List<CategoryBeanObj> list = viewModel.getCategoryMap().get(viewModel.getCurrentPageId());
            // A page id with no entry in the map gives null and is treated the same as an empty
            // list.
            if (list == null || list.isEmpty()) {
                viewModel.getShelfStateLive().setValue(RecommendCategoryViewModel.ShelfState.ShelfFailed.INSTANCE);
            } else {
                viewModel.reqHomeShelfService(viewModel.getCurrentPageId(), list);
            }
        }
        return Unit.INSTANCE;
    }
}
