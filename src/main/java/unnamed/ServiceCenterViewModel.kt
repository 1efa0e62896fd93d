/*
 * Keeps a loading / error / server-error view state that changes only through reduce, driven by
 * ServiceAction values. Every new state is also turned into a number on a HomeViewModel's
 * countLiveData, so observers can read it as a single code. The state starts as loading.
 */
package unnamed

import android.annotation.SuppressLint

@SuppressLint
class ServiceCenterViewModel :
    BaseViewModel<ServiceCenterViewModel.ViewState, ServiceCenterViewModel.ServiceAction>(
        ViewState()
    ) {

    val serviceCenterKey = "servicecenterlicensechina"
    val assetBaseUrl = "file:android_asset"
    var lastUrl: String? = null
    var fileName: String = ""
    val stateHolder = HomeViewModel()

    init {
        // Publishes the view state as a code: 1 loading, 2 error, 4 server error, 0 otherwise.
        _state.observeForever {
            stateHolder.countLiveData.value =
                when {
                    // Order matters if flags overlap: loading wins over error, and error over
                    // server error. For example, the default ViewState() has only isLoading set
                    // and maps to 1.
                    it.isLoading -> 1
                    it.isError -> 2
                    it.isServerError -> 4
                    else -> 0
                }
        }
    }

    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val isServerError: Boolean = false
    ) : UiState

    sealed class ServiceAction {
        object ResetAction : ServiceAction()
        object LoadAction : ServiceAction()
        object ErrorAction : ServiceAction()
        object ServerErrorAction : ServiceAction()
    }

    /**
     * Each action sets all three flags, so at most one flag is true after any reduce. ResetAction
     * clears them all, which maps to code 0.
     */
    override fun reduce(action: ServiceAction): ViewState =
        when (action) {
            is ServiceAction.LoadAction -> currentState.copy(isLoading = true, isError = false, isServerError = false)
            is ServiceAction.ErrorAction -> currentState.copy(isLoading = false, isError = true, isServerError = false)
            is ServiceAction.ServerErrorAction -> currentState.copy(isLoading = false, isError = false, isServerError = true)
            is ServiceAction.ResetAction -> currentState.copy(isLoading = false, isError = false, isServerError = false)
        }
}
