package unnamed

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp
import com.hihonor.servicecore.utils.LogUtils

internal class LocalFastAppServiceLambda(
  private val manager: RecentServiceManager,
  private val fastApps: List<RecentFastApp>,
  private val result: RecentServiceUseCase.FastAppResult,
) : () -> Unit {
    override fun invoke() {
        manager.refreshFragmentState()
        // Only fast apps passing filterAvailableFastApps are published; the log below filters
        // again for its count.
        manager.recentFastAppLiveData.value = manager.filterAvailableFastApps(fastApps)
        manager.hasRefreshed = true
        // The cast throws ClassCastException unless result is LocalFastAppsSuccess; this size is
        // unfiltered.
        val size = (result as RecentServiceUseCase.FastAppResult.LocalFastAppsSuccess).fastApps.size
        val size2 = manager.allRecentFastApps.size
        val hasTemporaryFastApps = manager.hasTemporaryFastApps
        LogUtils.i("getLocalRecentFastAppFromService result " + size + " allRecentFastAppList.size " + size2 + " isSaveTemporaryRecentFastApp = " + hasTemporaryFastApps + " fastAppList.size = " + manager.filterAvailableFastApps(fastApps).size)
    }
}
