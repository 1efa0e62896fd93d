/*
 * Starts fetching recent services concurrently, optionally loads local data first, then, if the
 * network is up and a home refresh is due, records the request time and requests shelf and
 * recommend data; otherwise it clears the home loading flag.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadHomeRecommendPageCoroutine(
    viewModel: RecommendCategoryViewModel,
    waitFirst: Boolean,
    forceReload: Boolean,
) {
    // The deferred is kept on the view model so other code can await the recent data later.
    viewModel.recentServicesDeferred = async {
        viewModel.recentRepository.getRecentLocalData()
    }

    if (waitFirst) {
        RecommendCategoryViewModel.loadLocalData(viewModel)
    }

    val s =
        "net:${viewModel.isNetworkAvailable()}, refresh: ${viewModel.isHomeRefreshDue()}, isForce:$forceReload"
    Logger.i("RecommendCategoryViewModel->", "reqHomePageData $s")
    if (forceReload || viewModel.kingKongResult.isEmpty()|| viewModel.shelfList.isEmpty()) {
        viewModel.lastHomeTime = 0
    }
    if (viewModel.isNetworkAvailable() && viewModel.isHomeRefreshDue()) {
        // Uses the monotonic clock, so wall-clock changes cannot shift the recorded time.
        viewModel.lastHomeTime = SystemClock.elapsedRealtime()
        viewModel.reqHomeShelfCategory()

        Logger.i(
            "RecommendCategoryViewModel->",
            "******start reqKingKongData start, isLoadingBanner:${viewModel.recommendLoading}"
        )
        if (!viewModel.recommendLoading) {
            // Set before launching, so a repeat call skips starting a second recommend request.
            viewModel.recommendLoading = true
            val requestJobName =
                HomePageUtil.getRecommendServiceValue()
            // Launched in the view model's scope rather than this one, so the request is not tied
            // to this scope.
            viewModel.viewModelScope.launch {
                ReqKingKongCoroutine(viewModel, requestJobName.orEmpty())()
            }
        }

    } else {
        viewModel.homeLoading = false
    }
}
