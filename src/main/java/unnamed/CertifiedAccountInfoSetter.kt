/*
 * Reconciles the published account with certification results. An initial result restores the
 * account cached in MMKV only when none is set yet. It publishes that account on the main thread
 * if the login code is zero and its id matches the freshly fetched user id, and otherwise clears
 * the cache. Later results publish the given user info, persist it, and may announce that
 * initialization succeeded.
 */
package unnamed

import com.hihonor.servicecore.account.domain.model.AccountInfo
import com.hihonor.servicecore.account.domain.model.UserInfo
import com.hihonor.servicecore.account.domain.model.mockAccountInfo
import com.hihonor.servicecore.account.domain.model.toAccountInfo
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据认证结果设置账号信息：首次结果时从缓存恢复并校验用户 ID，否则用传入的用户信息更新并保存。
 */
internal suspend fun setAccountInfoFromCertified(isInitialResult: Boolean, userInfo: UserInfo?) {
    var needPostSuccessEvent = false
    if (isInitialResult) {
        // Debug builds treat the mock account as absent, so a restore still runs.
        val hasAccount = if (AppContext.isDebug) {
            val cur = AccountInfoManager.getAccountInfo()
            cur != null && cur != mockAccountInfo
        } else {
            AccountInfoManager.getAccountInfo() != null
        }
        if (hasAccount) return
        // The store is opened once and kept in MMKVHolder, and an open error is logged and yields
        // no cached account.
        val accountStore: MMKV? = try {
            if (MMKVHolder.instance == null) {
                MMKVHolder.instance = MMKV.mmkvWithID("account")
            }
            MMKVHolder.instance
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
        val accountInfo = accountStore?.decodeString("accountInfo")
            ?.takeIf { it.isNotBlank() }
            ?.let { MoshiUtils.fromJson<AccountInfo>(it, AccountInfo::class.java) }
        if (accountInfo == null) return
        val userId = AccountInfoManager.getUserIdAndSaveSync()
        // A non-zero loginResultCode ends the restore without publishing or clearing anything.
        if (AccountInfoManager.loginResultCode == 0) {
            if (accountInfo.accountId == userId) {
                withContext(Dispatchers.Main) { AccountInfoManager.getAccountLiveData().value = accountInfo }
                // 缓存账号与当前用户一致时直接通知初始化成功
                AccountTypeManager.notifyAccountType()
                LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                    .post("ACCOUNT_INIT_SUCCESS")
                return
            } else {
                AccountInfoManager.clearAccountCache(false)
                return
            }
        } else {
            return
        }
    } else {
        val currentInfo = AccountInfoManager.getAccountInfo()
        // Success is posted when no real account is set, or when the user id is unchanged but the
        // details differ. For example, a cached id A with an incoming id B gives false.
        needPostSuccessEvent = if (currentInfo != null && currentInfo != mockAccountInfo) {
            currentInfo.accountId == userInfo?.userId &&
                currentInfo != userInfo?.toAccountInfo()
        } else {
            true
        }
        // Here a null userInfo publishes the mock account rather than null.
        if (AppContext.context?.applicationInfo?.packageName == "com.hihonor.hiboard" &&
            userInfo == null
        ) {
            withContext(Dispatchers.Main) { AccountInfoManager.getAccountLiveData().value = mockAccountInfo }
        } else {
            withContext(Dispatchers.Main) { AccountInfoManager.getAccountLiveData().value = userInfo?.toAccountInfo() }
        }
        userInfo?.toAccountInfo()?.let { info ->
            MMKVHolder.saveAccountInfo(info, false)
        }
    }
    LogUtils.i("needPostSuccessEvent $needPostSuccessEvent")
    // Only later results reach this point, since every initial path returns earlier.
    if (needPostSuccessEvent && userInfo != null) {
        AccountTypeManager.notifyAccountType()
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
            .post("ACCOUNT_INIT_SUCCESS")
    }
}
