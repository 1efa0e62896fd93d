package unnamed

import com.hihonor.android.support.global.UserInfo

/**
 * The support SDK's user info for the mine page's help entry: the account's access token, and the
 * account id of the signed-in account ("" when none).
 */
class SupportUserInfoImpl(private val token: String) : UserInfo {
    override fun getAccessToken(): String = token

    override fun getUserId(): String = AccountInfoManager.getAccountInfo()?.accountId.orEmpty()
}
