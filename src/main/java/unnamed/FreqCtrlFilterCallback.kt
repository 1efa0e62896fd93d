/*
 * Logs and forwards a filtered resource, its event type and its reason code to the tracker's click
 * report, with fixed "0" and null extra arguments.
 */
package unnamed

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecore.utils.LogUtils

internal val FreqCtrlFilterCallback: (OperationResource, String?, String?) -> Unit = { resource, eventType, reasonCode ->
    LogUtils.d("triggerFreqCtrlFilteredBlock invoke")
    ShelfDownloadTracker.INSTANCE.reportResourceClick(
        resource,
        eventType,
        reasonCode, "0", null
    )
}
