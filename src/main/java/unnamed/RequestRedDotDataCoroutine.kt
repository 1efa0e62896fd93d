/*
 * Queries red-dot operation data for the service center and reports visibility through the given
 * callback. Any error handled by RedDotManager.runWithErrorHandler calls the callback with false.
 */
package unnamed

import com.hihonor.servicecore.reddot.bean.RedDotRequest

class RequestRedDotDataCoroutine(private val callback: (Boolean) -> Unit) {

    /**
     * 请求红点数据，出错时回调 false
     */
    suspend fun requestRedDotData() {
        RedDotManager.runWithErrorHandler({
            callback(false)
        }) {
            RedDotManager.visibilityCallback = callback
            val switchState = RecommendSwitchManager.instance.switchState.value
                ?.get("service_center_recommend")
            // Only an explicit "off" disables: a null switch map or a missing key gives 1.
            val isEnabled = if (switchState != "off") 1 else 0
            RedDotHelper.INSTANCE.queryOperationList(
                RedDotRequest("com.hihonor.servicecenter", isEnabled),
                "",
                RedDotManager.visibilityListener)
        }
    }
}
