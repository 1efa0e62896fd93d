/*
 * Maps each view state to a status number on resultHolder.countLiveData, testing flags in a fixed
 * priority so the first set flag wins. The content-empty case also fills emptyViewData with a text
 * and a drawable id and publishes it on eventLiveData.
 */
package unnamed

import com.hihonor.servicecenter.feature_all_service.R

class SearchErrorObserver(val viewModel: AllServiceSearchErrorViewModel) : (AllServiceSearchErrorViewModel.ViewState) -> Unit {
    override fun invoke(state: AllServiceSearchErrorViewModel.ViewState) {
        // A state with both isLoading and isError true gives 1, because isLoading is tested first.
        when {
            state.isLoading -> {
                viewModel.resultHolder.countLiveData.value = 1
            }
            state.isError -> {
                viewModel.resultHolder.countLiveData.value = 2
            }
            state.isServerError -> {
                viewModel.resultHolder.countLiveData.value = 4
            }
            state.isContentEmpty -> {
                viewModel.resultHolder.countLiveData.value = 5
                viewModel.emptyViewData.label =
                    AppContext.application.getString(R.string.feature_search_content_is_empty)
                viewModel.emptyViewData.limit =
                    R.drawable.all_service_ic_search_empty
                viewModel.resultHolder.eventLiveData.value = viewModel.emptyViewData
            }
            else -> {
                viewModel.resultHolder.countLiveData.value = 8
            }
        }
    }
}
