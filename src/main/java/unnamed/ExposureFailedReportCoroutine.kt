/*
 * Suspends the calling coroutine, then checks each resource in the list on its own. Every resource
 * not yet exposed is reported through HosUtils under the action name FAILED_EXPOSURE.
 */
package unnamed

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.delay

/**
 * 延迟 5 秒后检查资源曝光状态，对未曝光的资源上报曝光失败事件（错误码 20024）
 */
suspend fun List<OperationResource>.exposureFailedRecord() {
    // This suspends rather than blocks, so cancelling the coroutine during the wait skips all
    // reports.
    delay(5000)
    forEach {
        if (!it.isExposed()) {//检测非曝光上报情况
            LogUtils.i("this resource is not exposed,need report to hos Manager ")
            HosUtils.reportSpecialEvent(it, HosUtils.HosReportBean().apply {
                code = "20024"
            }, actionName = "FAILED_EXPOSURE")
        }
    }
}
