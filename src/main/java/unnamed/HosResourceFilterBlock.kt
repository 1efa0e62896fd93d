package unnamed

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import kotlinx.coroutines.CoroutineScope

/**
 * The loaded HOS resources the shelf may show: the frequency-control use case drops the ones a
 * rule holds back, and each one dropped is reported through FreqCtrlFilterCallback. The others
 * keep their order.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun HosResourceFilterBlock(
    resources: List<OperationResource>,
    exposureReporter: ExposureReporter,
    eventReporter: FrequencyCtrlReporter
): suspend CoroutineScope.() -> List<OperationResource> = {
    @Suppress("UNCHECKED_CAST")
    FreqCtrlFilterSuspendLambda(eventReporter, resources, { resource: OperationResource, ctrlId: String?, ctrlFlag: String?, _: CategoryBeanObj? ->
        FreqCtrlFilterCallback(resource, ctrlId, ctrlFlag)
    }, null, null).invokeSuspend(Unit) as List<OperationResource>
}
