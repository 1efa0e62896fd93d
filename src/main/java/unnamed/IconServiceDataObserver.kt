package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService

/**
 * Hands the recent services to the home header (the recent floor, always row 0 of the header
 * adapter). A non-empty list marks the page as having data.
 */
class IconServiceDataObserver(private val fragment: RecommendCategoryFragment) :
    (List<HomeRecentService>?) -> Unit {
    override fun invoke(list: List<HomeRecentService>?) {
        fragment.categoryAdapter.recentServices = list
        fragment.categoryAdapter.notifyItemChanged(0)
        if (!list.isNullOrEmpty()) {
            fragment.markHomePageDataEmpty()
        }
        fragment.ensureDataIsEmpty()
    }
}
