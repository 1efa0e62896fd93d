package unnamed

import androidx.lifecycle.Observer

/**
 * Shows the card list's state on its notice view: loading 1, error 2, server error 4, empty 5,
 * otherwise 8 (content), the first true flag winning.
 */
class ViewStateObserver(private val viewModel: CardListViewModel) : Observer<CardListViewModel.ViewState> {
    override fun onChanged(value: CardListViewModel.ViewState) {
        viewModel.pageState.status.value = when {
            value.isLoading -> 1
            value.isError -> 2
            value.isServerError -> 4
            value.isContentEmpty -> 5
            else -> 8
        }
    }
}
