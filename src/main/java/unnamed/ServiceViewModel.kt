/*
 * Turns page actions into a ViewState and mirrors each state onto a HomeViewModel holder. reduce
 * derives the next state from the current one. An observer registered in init translates each
 * state into a numeric code on countLiveData or, for empty content, a ConfigValues tip on
 * eventLiveData. The observer is attached with observeForever, so it needs no lifecycle owner.
 */
package unnamed

import com.hihonor.servicecenter.feature_person.R
import com.hihonor.servicecore.utils.LogUtils

class ServiceViewModel:BaseViewModel<ServiceViewModel.ViewState,ServiceViewModel.ViewAction>(ViewState()) {

    @JvmField val stateHolder = HomeViewModel();

    val emptyTips = ConfigValues()

    sealed class ViewAction :UiAction {
        object Loading		: ViewAction()
        object NetError		: ViewAction()
        object ServerError	: ViewAction()
    }

    data class ViewState(val isLoading	: Boolean=true,
                         val isNetError	: Boolean=false,
                         val isServerError: Boolean=false,
                         val isContentEmpty:Boolean=false):UiState

    init {
        _state.observeForever { LogUtils.d("it : $it")

            // Flags are checked in order, so isLoading wins if several are set. Code 8 follows
            // only a state with all four flags false.
            when {
                it.isLoading -> {
                    LogUtils.d("isLoading")
                    stateHolder.countLiveData.value = 1
                }
                it.isNetError -> {
                    LogUtils.d("isNetError")
                    stateHolder.countLiveData.value = 2
                }
                it.isServerError -> {
                    LogUtils.d("isServerError")
                    stateHolder.countLiveData.value = 4
                }
                it.isContentEmpty -> {
                    LogUtils.d("isContentEmpty")
                    // The label and icon are written into the one shared emptyTips instance, which
                    // is posted again each time content is empty.
                    emptyTips.label = AppContext.getContext().
                        getString(R.string.account_bind_has_no_content_tips)
                    emptyTips.limit = R.drawable.account_bind_ic_tip
                    stateHolder.eventLiveData.value = emptyTips
                }
                else -> {
                    stateHolder.countLiveData.value = 8
                }
            }
        }
    }

    /**
     * Every action clears all four flags and sets exactly one, so each action fully replaces the
     * previous state's flags.
     */
    override fun reduce(action: ViewAction)= with(currentState()) {
        when (action) {
            ViewAction.Loading -> copy(isLoading = true, isNetError = false, isServerError = false, isContentEmpty = false)
            ViewAction.NetError -> copy(isLoading = false, isNetError = false, isServerError = true, isContentEmpty = false)
            ViewAction.ServerError -> copy(isLoading = false, isNetError = false, isServerError = false, isContentEmpty = true)
        }
    }
}
