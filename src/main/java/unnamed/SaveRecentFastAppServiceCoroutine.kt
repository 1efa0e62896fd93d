/*
 * Trims the stored recent fast apps to maxCardNum, then saves app. Every entry of list at index
 * maxCardNum or higher is deleted by its serviceId.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope

internal class SaveRecentFastAppServiceCoroutine(
  private val list: List<RecentFastApp>,
  private val manager: RecentServiceManager,
  private val app: RecentFastApp,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val size = list.size
        // Example: with maxCardNum 8 and 10 entries, indices 8 and 9 are deleted. With 8 or fewer
        // entries, nothing is deleted.
        if (size > manager.maxCardNum) {
            LogUtils.d("recentFastAppList size : " + list.size)
            var i = manager.maxCardNum
            while (i < size) {
                manager.fastAppRepository.deleteRecentFastApp(list.get(i).serviceId)
                i++
            }

        }
        // Runs whether or not any entries were trimmed.
        manager.fastAppRepository.saveRecentFastApp(app)
    }
}
