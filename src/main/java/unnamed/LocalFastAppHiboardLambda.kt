/*
 * Completes a local fast-app load from the hiboard source. It refreshes the fragment state,
 * publishes the available subset of fastApps and sets fastAppsLoaded, then logs several counts.
 * The result must be LocalFastAppSuccess. filterAvailableFastApps runs twice, once for the
 * published value and once for the log line.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp
import com.hihonor.servicecore.utils.LogUtils

internal class LocalFastAppHiboardLambda(
  private val manager: RecentServiceManager,
  private val fastApps: List<RecentFastApp>,
  private val result: RecentServiceUseCase.Result,
) : () -> Unit {
    override fun invoke() {
        manager.refreshFragmentState()
        // Publishes only the fastApps that filterAvailableFastApps keeps, matching the logged
        // count.
        manager.recentFastAppLiveData.value = manager.filterAvailableFastApps(fastApps)
        // The flag is set only after the filtered list has been published.
        manager.fastAppsLoaded = true
        // The cast throws ClassCastException unless result is LocalFastAppSuccess.
        val size = (result as RecentServiceUseCase.Result.LocalFastAppSuccess).data.size
        // allRecentFastApps and hasTemporaryFastApps are read only for the log line.
        val size2 = manager.allRecentFastApps.size
        val hasTemporaryFastApps = manager.hasTemporaryFastApps
        LogUtils.i("getLocalRecentFastAppFromHiboard result " + size + " allRecentFastAppList.size " + size2 + " isSaveTemporaryRecentFastApp = " + hasTemporaryFastApps + " fastAppList.size = " + manager.filterAvailableFastApps(fastApps).size)
    }
}
