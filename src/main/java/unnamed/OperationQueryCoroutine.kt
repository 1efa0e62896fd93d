package unnamed

import com.hihonor.servicecore.reddot.bean.RedDotRequest

internal suspend fun operationQueryCoroutine(owner: OperationRepository, param: RedDotRequest): Any? {
    // The request runs inside owner.safeApiCall, which decides what a failure returns.
    return owner.safeApiCall { owner.requestOperationList(param) }
}
