/*
 * After a five-second suspend, each operation resource that is still not exposed is reported
 * through HosUtils as a FAILED_EXPOSURE special event carrying code 20024. Exposed resources are
 * skipped, and an empty list sends nothing.
 */
package unnamed

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.delay

private const val TAG = "CardHosUseCase"

suspend fun List<OperationResource>.runExposureFailedReportTask() {
    delay(5000L)
    this.forEach { resource ->
        if (!resource.isExposed()) {
            Logger.i(TAG, "this resource is not exposed,need report to hos Manager ")
            val bean = HosUtils.HosReportBean()
            bean.code = "20024"
            HosUtils.reportSpecialEvent(resource, bean, "FAILED_EXPOSURE")
        }
    }
}
