package unnamed

import com.hihonor.servicecardcenter.contract.account.IThirdAccountInfo
import com.hihonor.servicecardcenter.feature.account.presentation.login.util.ThirdAccountInfo

/**
 * Hands a third-party sign-in answer on as its open id and auth code (null on an error).
 */
class ThirdSignInCallback(private val callBack: (result: IThirdAccountInfo?) -> Unit) : SignInLauncher.Handler {
    override fun onResult(account: ISignInAccountInfo?, code: Int) {
        callBack(account?.let { ThirdAccountInfo(it.openId(), it.serverAuthCode()) })
    }
}
