/*
 * Lists activities for a red-dot request, giving null when the repository's API service value is
 * null.
 */
package unnamed

import com.hihonor.servicecore.reddot.bean.ActivitiesInfo
import com.hihonor.servicecore.reddot.bean.OperationResponseTemplate
import com.hihonor.servicecore.reddot.bean.RedDotRequest

suspend fun OperationRepository.queryOperationListInfo(
    request: RedDotRequest
): OperationResponseTemplate<ActivitiesInfo>? = apiService.value?.listActivities(request)
