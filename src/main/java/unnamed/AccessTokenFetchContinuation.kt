/*
 * Suspends for up to 15 seconds until a login-state listener fires, then reports a null token with
 * code 0 when logged out, or the token and code from an auth-code request. A listener or callback
 * that arrives after the first resume or after the timeout reports nothing, because of the
 * cont.isActive checks.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

/**
 * 获取访问令牌。
 *
 * @param onResult 获取结果回调。
 */
suspend fun AccountInfoManager.getAccessToken(onResult: ((String?,Int) -> Unit)? = null) {
    try {
        withTimeout(15000) {
            suspendCancellableCoroutine<Unit> { cont ->
                AccountTypeManager.addLoginStateListener { isLogin ->
                    if (!isLogin) {
                        if (cont.isActive) {
                            cont.resume(Unit)
                            onResult?.invoke(null, 0) // 未登录时返回空令牌
                        }
                    } else {
                        LogUtils.i("getAccessToken")
                        AccountInfoManager.requestAuthCode(HonorAccountLogin(AccessTokenCallback { token: String?, code: Int ->
                            if (cont.isActive) {
                                cont.resume(Unit)
                                onResult?.invoke(token, code)
                            }
                        }))
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Timeout, cancellation of the calling coroutine and any other exception all report an
        // empty string with code 0, unlike the null token reported for a logged-out user.
        onResult?.invoke("", 0) // 异常或超时时返回空字符串
    }
}
