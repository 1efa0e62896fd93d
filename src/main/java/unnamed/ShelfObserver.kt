package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecore.utils.SPUtils

/**
 * The shelf page's observer of its view model's page state: hands the category list to the
 * categories adapter, sets the load-more footer from the loading state, stores that the shelf had
 * data (read back by the page's constructor on the next start) and updates the notice view.
 */
class ShelfObserver(private val fragment: FastServiceShelfFragment) :
    Observer<BaseUiState<LoadState, List<CategoryServiceFitProvider>>> {

    override fun onChanged(value: BaseUiState<LoadState, List<CategoryServiceFitProvider>>) {
        val categories = value.data.orEmpty()
        fragment.adapterHelper.submitList(categories)
        // Footer status: 1 more pages, 2 loading, 3 failed, 4 no more (as the other list pages).
        val footerStatus = when (value.loadingState) {
            is LoadState.LoadingMore -> 2
            is LoadState.LoadMoreFailure -> 3
            else -> if (value.hasMore) 1 else 4
        }
        fragment.shelfDataHelper.setLoadMoreStatus(footerStatus, categories.isNotEmpty())
        // Only the presence of data is stored and reported, as for the recent-services row.
        if (categories.isNotEmpty()) {
            SPUtils.save(
                AppContext.getAppContext(),
                "featured_fragment",
                "featured_shelf_fragment_has_data",
                true
            )
            fragment.callback(true)
        }
        fragment.updateNoticeState()
    }
}
