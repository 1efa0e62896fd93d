package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.feature.account.presentation.login.util.AccountInfo
import com.hihonor.servicecardcenter.feature.account.presentation.login.util.HBUserInfo

/**
 * Hands a sign-in answer to the account manager as its account info (null on an error) with the
 * answer's code.
 */
class SignInCallback(
    private val context: Context,
    private val asyncMode: Boolean?,
    private val needAuth: Boolean,
    private val getAccountCallBack: ((result: IAccountInfo?, code: Int?) -> Unit)?
) : SignInLauncher.Handler {
    override fun onResult(account: ISignInAccountInfo?, code: Int) {
        val info = account?.let {
            AccountInfo(
                accountId = it.uid(),
                accessToken = it.accessToken(),
                userInfo = HBUserInfo(userId = it.uid(), userPic = it.avatarUri(), nickName = it.displayName()),
                authCode = it.serverAuthCode()
            )
        }
        getAccountCallBack?.invoke(info, code)
    }
}
