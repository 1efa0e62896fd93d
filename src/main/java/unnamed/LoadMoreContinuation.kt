/*
 * Loads the next shelf page into the view model's state. Kept categories must pass the layout
 * check, and type "9" layouts are reduced to image or video. They are appended to the current
 * data. On failure, the old state is kept and the exception is recorded. Both outcomes write
 * shelfState on the main thread.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal suspend fun WXGameShelfViewModel.loadMore(reload: Boolean) {
    // Only the reload flag is overridden; every other request field comes from reqParams.
    val params = reqParams.value.copy(reload = reload)
    shelfUseCase.loadShelfPaging(params).onSuccess {
        val data = shelfState.value?.data ?: arrayListOf()
        val uiState = shelfState.value ?: SortGameUiState()
        val list = it.categories.filter { category ->
            ShelfCategoryFilter.isLayoutSufficient(category)
        }.map { category ->
            if (category.category.layoutInfo?.layoutType == "9") {
                ShelfCategoryFilter.filterImageOrVideo(category)
            } else {
                category
            }
        }
        // Earlier pages stay in place: for example, 3 existing categories plus 2 kept new ones
        // give 5.
        val newState = uiState.copy(
            loadingState = LoadState.LoadMoreSuccess,
            data = data + list,
            hasMore = it.hasMore,
        )
        // LiveData must be set on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            shelfState.value = newState
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            // The write is posted asynchronously here, so shelfState may still hold the old value
            // when this function returns.
            MainScope().launch { shelfState.value = newState }
        }
        Logger.d(
            "SmallGameTag->", "WXGameShelfViewModel loadMoreSuccess," +
                "dataSize = ${it.categories.size} hasMore = ${it.hasMore}"
        )
    }.onFailure {
        Logger.e("SmallGameTag->", "WXGameShelfViewModel loadMoreFailure msg = ${it.message}")
        // Data and hasMore stay unchanged; only the loading state and exception are replaced.
        val newState = (shelfState.value ?: SortGameUiState()).copy(
            loadingState = LoadState.LoadMoreFailure,
            exception = it,
        )
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            shelfState.value = newState
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { shelfState.value = newState }
        }
    }
}
