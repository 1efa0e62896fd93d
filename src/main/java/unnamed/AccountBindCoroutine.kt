/*
 * Binds an account through the receiver's repository and wraps the outcome: a non-null bind info
 * gives BindSuccess, while null gives BindError carrying a generic throwable.
 */
package unnamed

import unnamed.AccountBindUseCase.AccountBindResult.BindError
import unnamed.AccountBindUseCase.AccountBindResult.BindSuccess

internal suspend fun AccountBindUseCase.accountBind(
    openId: String, accessToken: String, phoneToken: String
): AccountBindUseCase.AccountBindResult {
    val accountBindInfo = repository.accountBind(
        openId, accessToken, phoneToken
    )
    return when (accountBindInfo != null) {
        true -> BindSuccess(accountBindInfo)
        else -> BindError(Throwable("UnKnown error"))
    }
}
