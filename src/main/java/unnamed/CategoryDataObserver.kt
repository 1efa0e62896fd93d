package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * Handles the home page's king kong refresh state: a non-empty result marks the page as having data,
 * and every state re-checks which notice (list, loading, empty, offline) the page shows.
 */
class CategoryDataObserver(private val fragment: RecommendCategoryFragment) :
    (RecommendCategoryViewModel.RecommendState?) -> Unit {
    override fun invoke(state: RecommendCategoryViewModel.RecommendState?) {
        if (state is RecommendCategoryViewModel.RecommendState.RefreshSuccess) {
            Logger.i("RecommendCategoryFragment->", "HomeKingKong.RefreshSuccess size:${state.data.size}-${state.sceneType}")
            fragment.hotAdapter.submitModels(state.data)
            if (state.data.isNotEmpty()) {
                fragment.markHomePageDataEmpty()
            }
        }
        fragment.ensureDataIsEmpty()
    }
}
