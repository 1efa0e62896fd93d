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
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.INSTANCE;
        RecommendCategoryViewModel viewModel = recommendCategoryFragment.getViewModel();
        if (viewModel.pageCategories.isEmpty()) {
            logger.i("RecommendCategoryViewModel->", "___---___load more: category is null, request category");
            viewModel.reqHomeShelfCategory();
        } else if (!viewModel.isLoadingMore) {
            logger.i("RecommendCategoryViewModel->", "___---___load more: pageId: " + viewModel.currentPageId);
            List<CategoryBeanObj> list = viewModel.pageCategories.get(viewModel.currentPageId);
            if (list == null || list.isEmpty()) {
                viewModel.shelfState.setValue(RecommendCategoryViewModel.ShelfState.Failed.INSTANCE);
            } else {
                viewModel.reqShelfService(viewModel.currentPageId, list);
            }
        }
        return Unit.INSTANCE;
    }
}
