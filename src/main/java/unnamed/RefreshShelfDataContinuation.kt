/*
 * Loads the WX games shelf and publishes the outcome to the view model's uiState. On success it
 * records the request cost and keeps only categories passing isLayoutSufficient. Categories with
 * layout type "9" are passed through filterImageOrVideo. Page load timing is then marked and
 * reported through PageLoadMonitor or StartupStatsRecorder, depending on loadTimeFlag. On failure
 * it publishes RefreshFailure with the exception and clears both timing records.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

suspend fun refreshShelfData(owner: WXGameShelfViewModel, reload: Boolean) {
    val params = owner.requestParams
    val startTime = System.currentTimeMillis()
    val liveData = owner.uiState
    val result = owner.shelfUseCase.loadShelfPagingWithCategories(params, null)
    val model = result.getOrNull()
    if (model != null) {
        if (owner.loadTimeFlag) {
            PageLoadMonitor.recordDataRequestCost(startTime)
        } else {
            StartupStatsRecorder.INSTANCE.recordDataRequestCost(
                "home_wxgames_loadtime",
                startTime
            )
        }
        Logger.d(
            "SmallGameTag->",
            "WXGameShelfViewModel refreshSuccess,dataSize = ${model.categories.size} hasMore = ${model.hasMore}"
        )
        // A missing previous state starts from a default BaseUiState, so only the fields passed to
        // copy change.
        val oldState = liveData.value ?: BaseUiState()
        val newState = oldState.copy(
            loadingState = LoadState.RefreshSuccess,
            data = model.categories.filter {
                isLayoutSufficient(it)
            }.map {
                val newLayoutType = it.category.layoutInfo?.layoutType
                val newCategory = if (newLayoutType == "9") {
                    filterImageOrVideo(it)
                } else it
                newCategory
            },
            hasMore = model.hasMore
        )
        // LiveData.value may only be set on the main thread; elsewhere the write is launched in a
        // new MainScope and may land after this function returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            liveData.value = newState
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { liveData.value = newState }
        }

        // Timing is closed only after the state is published, or queued for publishing when
        // running off the main thread.
        if (owner.loadTimeFlag) {
            PageLoadMonitor.markPageEnd()
            PageLoadMonitor.report()
        } else {
            StartupStatsRecorder.INSTANCE.markPageEnd("home_wxgames_loadtime")
            StartupStatsRecorder.INSTANCE.reportLoadTime("home_wxgames_loadtime")
        }
    }
    result.exceptionOrNull()?.let { exception ->
        Logger.e("SmallGameTag->", "WXGameShelfViewModel refreshFailure msg = ${exception.message}")
        val oldState = liveData.value ?: BaseUiState()
        val newState = oldState.copy(
            loadingState = LoadState.RefreshFailure,
            error = exception
        )
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            liveData.value = newState
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { liveData.value = newState }
        }
        PageLoadMonitor.clear()
        StartupStatsRecorder.INSTANCE.clearRegion("home_wxgames_loadtime")
    }
}
