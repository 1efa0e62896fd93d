/*
 * Turns repository responses for account unbinding and bind-state queries into AccountBindResult
 * values, so callers branch on one sealed type instead of checking nulls and server codes. Each
 * suspend method makes one repository call and returns any failure as BindError rather than
 * throwing it.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.person.domain.model.AccountInteractionBean
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean

class AccountBindUseCase(
    val repository: AccountBindRepository
) {
    sealed class AccountBindResult {
        data class BindSuccess(val interaction: AccountInteractionBean) : AccountBindResult()
        data class UnBindSuccess(val unbound: Boolean) : AccountBindResult()
        data class BindError(val error: Throwable) : AccountBindResult()
        data class ServiceListSuccess(val services: List<ServerBean>) : AccountBindResult()
        data class InquireSuccess(val server: ServerBean) : AccountBindResult()
    }

    //解绑
    suspend fun accountUnBind(
        userId: String,
        phonePackage: String,
        sessionId: String
    ): AccountBindResult {
        val result = repository.accountUnBind(userId, phonePackage, sessionId)
        // A null result becomes BindError. Both true and false are reported as UnBindSuccess
        // carrying that flag.
        return result?.let {
            AccountBindResult.UnBindSuccess(unbound = it)
        } ?: AccountBindResult.BindError(
            error = Throwable("UnKnown error")
        )
    }

    suspend fun inquireBindState(
        tokens: List<String>
    ): AccountBindResult {
        val result = repository.inquireBindState(tokens)
        // Only code "1" counts as success, and a null response short-circuits the safe call to
        // SERVER ERROR. When several beans come back, only the first is returned.
        return if (result?.code == "1") {
            if (result.serverBeans.isNullOrEmpty()) {
                AccountBindResult.BindError(Throwable("EMPTY"))
            } else {
                AccountBindResult.InquireSuccess(result.serverBeans!![0])
            }
        } else {
            AccountBindResult.BindError(Throwable("SERVER ERROR"))
        }
    }
}
