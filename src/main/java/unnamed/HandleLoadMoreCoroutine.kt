/*
 * Loads the next page of category services through the view model's paging repository and
 * publishes the outcome to resultLiveData. On success it merges the page into the accumulated
 * services on the IO dispatcher and appends the result to the list already shown. It then sets a
 * LoadMoreSuccess state carrying the page's hasMore. On failure it sets LoadMoreFailure with the
 * error. Both paths write the LiveData on the main thread.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMorePagingModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceReqParams
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * 处理加载更多逻辑的协程
 */
suspend fun <T : Any> handleLoadMoreCoroutine(
    viewModel: CategoryMoreServicesViewModel<T>,
    reqParams: CategoryMoreServiceReqParams,
) {
    viewModel.pagingRepositoryLazy.value.refreshPage(reqParams)
        .onSuccess { pageModel: CategoryMorePagingModel ->
            // 1. 状态更新在主线程（避免 UI 线程阻塞）
            // 获取当前数据（保证原列表不丢失）
            val origin =
                viewModel.resultLiveData.value?.data?.origin ?: emptyList()

            //  重的 mergeServices/merge/mapping 下沉到 IO 线程
            val merged = withContext(Dispatchers.IO) {
                // The old origin list comes first, e.g. 10 shown and 5 merged services give a
                // 15-item list, which is then passed to serviceMapping.
                val allServices = viewModel.mergeServices(
                    viewModel.allServices,
                    pageModel.services
                )
                val merge = origin + allServices
                val mapping = viewModel.serviceMapping(merge)
                CategoryMoreUIModel(merge, mapping)
            }
            val liveData = viewModel.resultLiveData
            // copy keeps every other field of the previous state; with no state yet, a fresh
            // BaseUiState is the base.
            val newState = (liveData.value ?: BaseUiState()).copy(
                loadingState = LoadState.LoadMoreSuccess,
                data = merged,
                hasMore = pageModel.hasMore
            )
            val updateState = { liveData.value = newState }
            // After withContext the coroutine resumes on the caller's dispatcher, so this tests
            // the caller's thread; LiveData.value must be set on the main thread, so other threads
            // hand the write to a new MainScope.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                updateState()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { updateState() }
            }
        }
        .onFailure { error ->
            // 错误处理：只在失败时构建新对象
            val liveData = viewModel.resultLiveData
            // data and hasMore keep their previous values, so the list already shown stays.
            val errorState = (liveData.value ?: BaseUiState()).copy(
                loadingState = LoadState.LoadMoreFailure,
                error = error
            )
            val updateState = { liveData.value = errorState }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                updateState()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { updateState() }
            }
        }
}
