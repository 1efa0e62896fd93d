package unnamed

import com.hihonor.servicecore.reddot.bean.OperationResponseTemplate
import com.hihonor.servicecore.reddot.bean.RedDotRequest

/**
 * Yields null, sending nothing, when apiService currently holds no value.
 */
suspend fun OperationRepository.queryOperationListInfo(
    request: RedDotRequest
): OperationResponseTemplate? = apiService.value?.listActivities(request)
