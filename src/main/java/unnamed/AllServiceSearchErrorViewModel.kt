/*
 * Keeps a search-error view state of four flags, computing each new state in reduce from an
 * action; a SearchErrorObserver registered on _state at construction turns every state into values
 * on resultHolder and emptyViewData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

open class AllServiceSearchErrorViewModel :
    BaseViewModel<AllServiceSearchErrorViewModel.ViewState, AllServiceSearchErrorViewModel.Action?>(AllServiceSearchErrorViewModel.ViewState()) {
    var resultHolder: HomeViewModel = HomeViewModel()
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val emptyViewData: ConfigValues = ConfigValues()
    sealed class Action : UiAction {
        object Retry : Action()
        object Refresh : Action()
        object NetworkError : Action()
    }

    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val isServerError: Boolean = false,
        val isContentEmpty: Boolean = false
    ) : UiState

    init {
        SystemUtils2.createDefaultScope().launch {
            _state.observeForever(SearchErrorObserver(this@AllServiceSearchErrorViewModel))
        }
    }

    /**
     * Every action clears isLoading and isServerError. Refresh sets only isError (observer value
     * 2), NetworkError only isContentEmpty (5), and Retry clears all four (8).
     */
    final override fun reduce(action: Action?): ViewState = when (action) {
        is Action.Retry -> {
            currentState.copy(isLoading = false, isError = false, isServerError = false, isContentEmpty = false)
        }
        is Action.Refresh -> {
            currentState.copy(isLoading = false, isError = true, isServerError = false, isContentEmpty = false)
        }
        is Action.NetworkError -> {
            currentState.copy(isLoading = false, isError = false, isServerError = false, isContentEmpty = true)
        }
        // A null action has no branch and fails here.
        null -> throw NoWhenBranchMatchedException()
    }
}
