package unnamed

import com.hihonor.servicecore.utils.LogUtils
import com.tencent.mmkv.MMKV

/**
 * Local user data: keys of the "account" store, and the last signed-in account id (stored
 * encrypted in its own store, so wiping the account store keeps it).
 */
object UserInfoLocalStore {
    private const val LAST_ACCOUNT_ID = "lastAccountId"

    private fun store(id: String): MMKV? = try {
        MMKV.mmkvWithID(id)
    } catch (e: Exception) {
        LogUtils.e(e)
        null
    }

    fun clearKeys(keys: Array<String>) {
        store("account")?.removeValuesForKeys(keys)
    }

    fun saveLastAccountId(encryptedAccountId: String) {
        store("user_info")?.encode(LAST_ACCOUNT_ID, encryptedAccountId)
    }

    fun removeLastAccountId() {
        store("user_info")?.removeValueForKey(LAST_ACCOUNT_ID)
    }

    /** Drops what belonged to the previous user (phone number, age group); the new account info stays. */
    fun clearPreviousUserData() {
        clearKeys(arrayOf("phoneNumber", "ageGroup"))
    }
}
