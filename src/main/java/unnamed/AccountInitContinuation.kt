/*
 * Records a login outcome on AccountInfoManager: the result code is stored first in every case,
 * then the account decides between the failure and success branches.
 */
package unnamed

import com.hihonor.servicecore.account.domain.model.AccountInfo
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils

private suspend fun AccountInfoManager.accountInit(
        loginResultCode: Int?,
        accountInfo: AccountInfo?,
        successFunction: (() -> Unit)?,
    ) {
        this.loginResultCode = loginResultCode
        // A null accountInfo also counts as empty, so failure clears the cache and never runs the
        // callback.
        if (accountInfo?.accountId.isNullOrEmpty()) {
            // 登录失败状态
            loginState = 3
            LogUtils.d("innerLoadAccountInfo error,clearAccountCache")
            clearAccountCache()
            return
        }
        // 登录成功状态
        loginState = 2
        LogUtils.d("innerLoadAccountInfo success:%s", accountInfo)
        getAccountLiveData().value = accountInfo
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
            .post("ACCOUNT_INIT_SUCCESS")
        successFunction?.invoke()
    }
