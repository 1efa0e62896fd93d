package unnamed

import com.hihonor.servicecore.reddot.bean.RedDotRequest

internal suspend fun operationQueryCoroutine(owner: OperationRepository, param: RedDotRequest): Any? {
    // The caller runs this inside safeApiCall, which decides what a failure returns.
    return owner.requestResponse { owner.queryOperationListInfo(param) }
}
