/*
 * View model with four actions. reduce turns each action into a copy of the current state where at
 * most one of the loading, net-error and server-error flags is true, and isContentEmpty is left
 * unchanged. An observer added in init turns each new state into a code on uiState.countLiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean
import com.hihonor.servicecore.utils.LogUtils

class ServerListViewModel : BaseViewModel<ServerListViewModel.ViewState, ServerListViewModel.ViewAction>(ViewState()) {
    /**
     * UI触发事件，联网成功、失败
     */
    sealed class ViewAction : UiAction {
        object Loading : ViewAction()
        object Loaded : ViewAction()
        object NetError : ViewAction()
        object ServerError : ViewAction()
    }

    /**
     * UI显示控制类
     */
    data class ViewState(
        val isLoading: Boolean = true, //默认加载中

        val isNetError: Boolean = false,  //无网络
        val isServerError: Boolean = false,

        val isContentEmpty: Boolean = false, //无内容
    ) : UiState

    @JvmField val uiState = HomeViewModel()
    val serverList = MutableLiveData<List<ServerBean>>()
    val message = MutableLiveData<String>()

    init {
        MutableLiveData<Int>()
        // The observer has no lifecycle owner, so it sees every state change. Construction has to
        // happen on the main thread because observeForever requires it.
        _state.observeForever {
            LogUtils.d("it : $it")
            // The checks run in priority order: a state with both isLoading and isNetError set
            // gives 1, not 2; the other codes are 2 for net error, 4 for server error and 8 for
            // loaded content.
            if (it.isLoading) {
                LogUtils.d("isLoading")
                uiState.countLiveData.value = 1
            } else if (it.isNetError) {
                LogUtils.d("isNetError")
                uiState.countLiveData.value = 2
            } else if (it.isServerError) {
                LogUtils.d("isServerError")
                uiState.countLiveData.value = 4
            } else if (it.isContentEmpty) {
                // An empty-content state only logs, so countLiveData keeps its previous code; for
                // example, it stays 8 after a loaded state.
                LogUtils.d("isContentEmpty")
            } else {
                LogUtils.d("else")
                uiState.countLiveData.value = 8
            }
        }
    }

    override fun reduce(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> {
            currentState().copy(isLoading = true, isNetError = false, isServerError = false)
        }
        is ViewAction.Loaded -> {
            // Loaded clears all three flags, so the observer's final branch sets code 8 unless
            // isContentEmpty is true.
            currentState().copy(isLoading = false, isNetError = false, isServerError = false)
        }
        is ViewAction.NetError -> {
            currentState().copy(isLoading = false, isNetError = true, isServerError = false)
        }
        is ViewAction.ServerError -> {
            currentState().copy(isLoading = false, isNetError = false, isServerError = true)
        }
    }
}
