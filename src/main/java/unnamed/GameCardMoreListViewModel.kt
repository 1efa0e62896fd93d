/*
 * Holds the list state for a mini-game card screen and loads it through
 * CategoryServicesPagingUseCase. fetchGameCardServices first publishes a refreshing state, then
 * requests the list, then publishes either success with the data or failure with the error.
 * handleAppInstallStateChanged requests the list again and, on success, replaces only the data.
 * Each new state is a copy of the current uiState value, so fields left unchanged carry over. Each
 * method also cancels its own previous job before it starts.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameCardMoreListViewModel(
    app: Application
) : AndroidViewModel(app) {

    /**
     * This holds a Lazy object, not a delegated property, so the use case is built on the first
     * cardRepository.value access and reused after that.
     */
    private val cardRepository = lazy {
        CategoryServicesPagingUseCase(app)
    }

    /**
     * 专门订阅app安装状态的通知，文件重新筛选
     */
    private var installStateJob: Job? = null

    /**
     * This job is separate from installStateJob, so both requests can run at once, and whichever
     * finishes last writes uiState last.
     */
    private var fetchJob: Job? = null

    private val mutableUiState: MutableLiveData<SortGameUiState<LoadState, List<UniformModel>>> =
        MutableLiveData()

    /**
     * 混合数据的状态信息
     * 包含列表加载状态、具体数据等信息
     */
    val uiState: MutableLiveData<SortGameUiState<LoadState, List<UniformModel>>> = mutableUiState

    /**
     * 获取服务列表的分页信息
     */
    fun fetchGameCardServices(gameCat: Category?, isDoublePreload: Boolean) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // On the first load there is no current value, so a default SortGameUiState is the
            // base; later loads keep the earlier data and error.
            val startLoading = (mutableUiState.value ?: SortGameUiState()).copy(
                loadingState = LoadState.Refreshing
            )

            val showStartLoading = { mutableUiState.value = startLoading }
            // LiveData.value may only be set on the main thread, so a caller off the main thread
            // posts the write to a new MainScope coroutine, which runs after this code goes on.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                showStartLoading()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { showStartLoading() }
            }

            // Requests page 1 under the shelf key with the category; isDoublePreload is passed as
            // enableFilter.
            val cardResult = cardRepository.value.fetchServiceList(
                1,
                "MINI_GAME_SHELF",
                gameCat,
                enableFilter = isDoublePreload
            )

            cardResult.onSuccess {
                Logger.d(
                    "SmallGameTag->",
                    "fetchGameCardServices success,dataSize = ${it.data.size}"
                )

                // The state is copied from the value present now, so any data written meanwhile by
                // handleAppInstallStateChanged is replaced here, while the error field carries
                // over.
                val successState = (mutableUiState.value ?: SortGameUiState()).copy(
                    loadingState = LoadState.RefreshSuccess,
                    data = withContext(Dispatchers.Default) {
                        it.data
                    }
                )

                val showSuccess = { mutableUiState.value = successState }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LogUtils.d("MainThreadUtils launch in main looper")
                    showSuccess()
                } else {
                    LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                    MainScope().launch { showSuccess() }
                }
            }

            cardResult.onFailure { throwable ->
                Logger.e(
                    "SmallGameTag->",
                    "fetchGameCardServices failure,msg = ${throwable.message}"
                )

                // Failure keeps the previous data, so a list already on screen stays while the
                // error holds the throwable.
                val failureState = (mutableUiState.value ?: SortGameUiState()).copy(
                    loadingState = LoadState.RefreshFailure,
                    error = throwable
                )

                val showFailure = { mutableUiState.value = failureState }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LogUtils.d("MainThreadUtils launch in main looper")
                    showFailure()
                } else {
                    LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                    MainScope().launch { showFailure() }
                }
            }
        }
    }

    /**
     * 处理APP安装状态变更
     */
    fun handleAppInstallStateChanged() {
        installStateJob?.cancel()
        installStateJob = viewModelScope.launch {
            // Passes only 3 and null, so every other parameter keeps its default.
            val cardResult = cardRepository.value.fetchServiceList(
                3,
                null
            )

            cardResult.onSuccess {
                // Only data is replaced; loadingState and error stay as the last fetch left them,
                // so a Refreshing state in progress stays visible.
                val successState = (mutableUiState.value ?: SortGameUiState()).copy(
                    data = withContext(Dispatchers.Default) {
                        it.data
                    }
                )

                val showSuccess = { mutableUiState.value = successState }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LogUtils.d("MainThreadUtils launch in main looper")
                    showSuccess()
                } else {
                    LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                    MainScope().launch { showSuccess() }
                }
            }

            // On failure the error is only logged, and uiState is left as it was.
            cardResult.onFailure { throwable ->
                Logger.e(
                    "SmallGameTag->",
                    "handleAppInstallStateChanged refilter services failure,msg = ${throwable.message}"
                )
            }
        }
    }
}
