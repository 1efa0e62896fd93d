package unnamed

import com.hihonor.servicecore.account.domain.model.AccountInfo
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started by AccountCallback when the login of the account loader (LoadAccountInfoCoroutine, no
 * network) answers: keeps the login code and goes on with getUserInfo, which reads the stored account
 * and, for a non-zero code, keeps using it.
 */
class LoginResultJob(
    private val code: Int?,
    @Suppress("UNUSED_PARAMETER") accountInfo: AccountInfo?,
    private val onResult: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.i("innerLoadAccountInfo end code : $code")
        AccountInfoManager.loginResultCode = code
        AccountInfoManager.getUserInfo(onResult)
    }
}
