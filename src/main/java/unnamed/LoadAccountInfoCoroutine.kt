/*
 * Loads account info in stages. A logged-out user has the account cache cleared and nothing else
 * happens. A forced refresh is guarded by AccountInfoManager.loginState: it returns if the state
 * is already 1, otherwise it sets it to 1. When NetworkMonitor reports no network, it registers
 * NetworkMonitor as a connectivity callback once, has authProvider's observer watch networkStatus,
 * and starts the login intent. Otherwise it fetches user info with the callback.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Looper
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.launch

/**
 * 加载账户信息协程
 * 处理账户信息的加载和登录状态检查
 */
class LoadAccountInfoCoroutine(
    private val isLoggedIn: Boolean,
    private val forceRefresh: Boolean?,
    private val callback: () -> Unit
) {

    suspend fun loadAccountInfo() {
        if (!isLoggedIn) {
            LogUtils.i("is not login")
            AccountInfoManager.clearAccountCache(needPostLoginOut = true)
            return
        }

        // Only an explicit true reaches this guard; null and false skip it and leave loginState
        // unchanged.
        if (forceRefresh == true) {
            if (AccountInfoManager.loginState == 1) {
                LogUtils.i("isLoading")
                return
            } else {
                AccountInfoManager.loginState = 1
            }
        }

        if (!NetworkMonitor.isAvailable()) {
            LogUtils.d("loadAccountInfo network available, start loading")
            // 注册网络状态监听器
            try {
                // 防止重复注册网络回调
                if (!NetworkMonitor.callbackRegistered) {
                    // callbackRegistered is set only after registration returns; if registration
                    // throws, the flag stays false so a later call tries again.
                    val connectivityManager =
                        AppContext.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    LogUtils.d("registerNetworkCallback")
                    connectivityManager?.registerNetworkCallback(
                        NetworkRequest.Builder().build(),
                        NetworkMonitor
                    )
                    NetworkMonitor.callbackRegistered = true
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }

            val observer = AccountInfoManager.authProvider.value
            // LiveData.observeForever must be called on the main thread, which is why the branch
            // below checks the current looper.
            val observeTask = { NetworkMonitor.networkStatus.value.observeForever(observer) }
            // 如果当前在主线程，直接执行；否则启动一个协程执行
            if (Looper.myLooper() == Looper.getMainLooper()) {
                observeTask.invoke()
            } else {
                // Off the main thread, the observe call is launched in the scope returned by
                // SystemUtils2.createDefaultScope().
                SystemUtils2.createDefaultScope().launch {
                    observeTask.invoke()
                }
            }

            // Even without a network, the login intent is started right after the observer is set
            // up.
            innerLoadAccountInfo()
            return
        }

        // 获取用户信息
        AccountInfoManager.getUserInfo(callback)
    }

    private fun innerLoadAccountInfo() {
        // If AppContext.context is null, no login intent is started and the callback is not passed
        // on.
        AppContext.context?.let { context ->
            LogUtils.i("innerLoadAccountInfo")
            AccountInfoManager.startLoginIntent(
                context,
                HonorAccountLogin(AccountCallback(callback)),
                true
            )
        }
    }
}
