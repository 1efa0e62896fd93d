/*
 * Completes a local fast-app load from the service source, in the same steps as the hiboard
 * variant. It refreshes the fragment state, publishes the available subset of fastApps and sets
 * fastAppsLoaded, then logs the result size beside the manager's counts.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp
import com.hihonor.servicecore.utils.LogUtils

internal class LocalFastAppServiceLambda(
  private val manager: RecentServiceManager,
  private val fastApps: List<RecentFastApp>,
  private val result: RecentServiceUseCase.Result,
) : () -> Unit {
    override fun invoke() {
        manager.refreshFragmentState()
        // The same filter runs again at the log line, so the logged fastAppList size comes from a
        // second pass.
        manager.recentFastAppLiveData.value = manager.filterAvailableFastApps(fastApps)
        manager.fastAppsLoaded = true
        // The cast throws ClassCastException unless result is LocalFastAppSuccess; this size is
        // unfiltered.
        val size = (result as RecentServiceUseCase.Result.LocalFastAppSuccess).data.size
        val size2 = manager.allRecentFastApps.size
        val hasTemporaryFastApps = manager.hasTemporaryFastApps
        LogUtils.i("getLocalRecentFastAppFromService result " + size + " allRecentFastAppList.size " + size2 + " isSaveTemporaryRecentFastApp = " + hasTemporaryFastApps + " fastAppList.size = " + manager.filterAvailableFastApps(fastApps).size)
    }
}
