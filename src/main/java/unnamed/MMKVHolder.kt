package unnamed

import com.hihonor.servicecore.account.domain.model.AccountInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.tencent.mmkv.MMKV

/**
 * The "account" MMKV store (opened once by AccountInfoManager) and the saving of the account info into it.
 */
object MMKVHolder {
    @JvmField
    var instance: MMKV? = null

    /** Stored account info counts as fresh for one day after it was saved. */
    private const val ACCOUNT_INFO_VALID_TIME = 24 * 60 * 60 * 1000L

    /**
     * Saves the account info as JSON under "accountInfo"; with [updateExpiration] the expiry time
     * ("expirationTime", epoch ms) is moved to one day from now. A store that cannot open saves nothing.
     */
    fun saveAccountInfo(accountInfo: AccountInfo, updateExpiration: Boolean) {
        val store = try {
            instance ?: MMKV.mmkvWithID("account").also { instance = it }
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        } ?: return
        store.encode("accountInfo", MoshiUtils.toJson(accountInfo))
        if (updateExpiration) {
            store.encode("expirationTime", System.currentTimeMillis() + ACCOUNT_INFO_VALID_TIME)
        }
    }
}
