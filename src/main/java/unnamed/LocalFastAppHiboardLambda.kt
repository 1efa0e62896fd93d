package unnamed

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp
import com.hihonor.servicecore.utils.LogUtils

internal class LocalFastAppHiboardLambda(
  private val manager: RecentServiceManager,
  private val fastApps: List<RecentFastApp>,
  private val result: RecentServiceUseCase.FastAppResult,
) : () -> Unit {
    override fun invoke() {
        manager.refreshFragmentState()
        // Publishes fastApps unfiltered; filterAvailableFastApps is used here only for the logged
        // count.
        manager.recentFastAppLiveData.value = fastApps
        manager.hasRefreshed = true
        // The cast throws ClassCastException unless result is LocalFastAppsSuccess.
        val size = (result as RecentServiceUseCase.FastAppResult.LocalFastAppsSuccess).fastApps.size
        val size2 = manager.allRecentFastApps.size
        val hasTemporaryFastApps = manager.hasTemporaryFastApps
        LogUtils.i("getLocalRecentFastAppFromHiboard result " + size + " allRecentFastAppList.size " + size2 + " isSaveTemporaryRecentFastApp = " + hasTemporaryFastApps + " fastAppList.size = " + manager.filterAvailableFastApps(fastApps).size)
    }
}
