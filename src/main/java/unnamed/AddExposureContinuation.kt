/*
 * Adds a fast-service entry to the recent list, then, only when FastAppMenuManager returns 1,
 * builds an exposure event from the holder's track params and sends it through FastServiceTracker.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecore.utils.Logger

suspend fun addExposure(
    activity: FragmentActivity,
    service: FastServiceEntity,
    viewHolder: RecentServiceHolder
) {
    val ret = FastAppMenuManager.instance.addToRecent(activity, service)
    if (ret == 1) { // 成功才曝光
        Logger.d(viewHolder.tag, "add Success exposure")
        val params: FastServiceTrackParams = viewHolder.trackParams
        // 仅将第三个字段改为 2，其余保持不变
        val event = FastServiceTracker.buildEvent(service, params.copy(params.component1(), params.component2(), 2))
        FastServiceTracker.track(event)
    }
}
