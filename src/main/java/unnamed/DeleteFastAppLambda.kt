/*
 * Publishes allRecentFastApps to recentFastAppLiveData, logs the published size and then refreshes
 * the fragment state.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils

internal class DeleteFastAppLambda(private val manager: RecentServiceManager) : () -> Unit {
    override fun invoke() {
        // toList makes a copy, so later edits to allRecentFastApps do not alter the published
        // value.
        val d = manager.allRecentFastApps.toList()
        manager.recentFastAppLiveData.value = d
        val value = manager.recentFastAppLiveData.value
        LogUtils.d("deleteRecentFastApp fastAppList size:" + value?.toMutableList()?.size)
        manager.refreshFragmentState()
    }
}
