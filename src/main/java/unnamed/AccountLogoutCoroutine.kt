package unnamed

import com.hihonor.servicecore.liveeventbus.LiveEventBus

class AccountLogoutCoroutine {

    /**
     * 登出
     */
    suspend fun accountLogout() {
        // The cache is cleared before the event is posted, so subscribers see the logged-out
        // state.
        AccountInfoManager.clearAccountCache()
        LiveEventBus
            .get("ACCOUNT_EVENT", String::class.java)
            .post("ACCOUNT_LOGIN_OUT")
    }

}
