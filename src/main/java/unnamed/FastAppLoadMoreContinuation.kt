/*
 * Loads the next page of a fast-app category and merges it into the cached list. On success it
 * appends only services not already cached and writes the combined list back. It caps the shown
 * list at 200 and publishes a LoadMoreSuccess state. On failure it publishes LoadMoreFailure with
 * the error. Both paths copy the current state, or a default SortGameUiState, so its other fields
 * are kept.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceReqParams
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun FastAppCategoryServiceViewModel.runLoadMore(
    forceRefresh: Boolean,
    categoryId: String,
    category: Category
) {
    // Runs the block at once on the main looper; from any other thread it relaunches it on
    // Dispatchers.Main in a new default scope.
    fun postMainThread(runnable: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            runnable()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            SystemUtils2.createDefaultScope().launch {
                withContext(Dispatchers.Main) {
                    runnable()
                }
            }
        }
    }

    val pageRequestParams =
        CategoryMoreServiceReqParams("FAST_SERVICE_CATEGORY", forceRefresh, categoryId, null)
    categoryManager.refreshPage(pageRequestParams).onSuccess { page ->
        withContext(Dispatchers.Main) {

            //获取缓存中的数据
            val serviceCache = this@runLoadMore.serviceCache
            val oldData = serviceCache.getLiveData(categoryId)

            val services = page.services
            // 加载新的视图,拼接到老的数据后面
            val newList = oldData?.value?.toMutableList() ?: mutableListOf()
            // Duplicates are found by equals against the cached items.
            val newData = services.filterNot { o -> oldData?.value?.contains(o) ?: false }

            // 拼接新的视图
            newList.addAll(newData)
            oldData?.value =
                newList
            // 数量需要显示列表移动到取前200条
            var showList: List<UniformModel> = newList
            // E.g. 180 cached plus 30 new with hasMore gives 210, shows and caches the first 200
            // and reports hasMore false; at exactly 200 all are shown; without hasMore there is no
            // cap.
            if (newList.size >= 200 && page.hasMore) {
                if (newList.size > 200) {
                    // subList is a view backed by newList, not a copy.
                    val tmp = newList.subList(0, 200)
                    showList = tmp
                    this@runLoadMore.serviceCache.put(categoryId, tmp)
                }
            }
            val oldState = servicesLiveData.value ?: SortGameUiState()
            val newState = oldState.copy(
                loadingState = LoadingState.LoadMoreSuccess,
                data = showList,
                hasMore = if (newList.size >= 200 && page.hasMore) false else page.hasMore
            )
            postMainThread { servicesLiveData.value = newState }
            Logger.i(
                "FastAppCategoryServiceViewModel",
                "loadMoreFastAppList service.size = ${newList.size}, hasMore = ${page.hasMore}"
            )
        }
    }.onFailure {
        Logger.e("FastAppCategoryServiceViewModel",
            "${category.categoryName} handleLoadMore failure,msg = ${it.message}"
        )
        val oldState = servicesLiveData.value ?: SortGameUiState()
        val newState = oldState.copy(
            loadingState = LoadingState.LoadMoreFailure,
            error = it
        )
        // The failure path is not inside withContext(Main), so postMainThread may relaunch it on
        // the main thread.
        postMainThread { servicesLiveData.value = newState }
    }
}
