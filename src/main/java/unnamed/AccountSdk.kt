package unnamed

import android.content.Context
import android.os.Bundle
import com.hihonor.honorid.core.helper.handler.ErrorStatus

/**
 * The account SDK calls AccountInfoManager makes: the sign-in options bundle and the login request,
 * the first handed to the SDK code in CloudAccountHelper.
 */
object AccountSdk {
    fun buildSignInOptions(clientId: String?, loginChannel: Int?, scopes: List<String>?, subAppId: String?): Bundle =
        CloudAccountHelper.buildLoginBundle(clientId, loginChannel, scopes, subAppId)

    /**
     * Starts a login through the account app. With no context nothing starts; without the account app the
     * listener gets error 34, as in CloudAccountHelper.silentSignIn. The SDK's AIDL login itself
     * (ApkCloudAccountLauncher) stays out of the build, so otherwise the listener is not called.
     */
    fun login(context: Context?, packageName: String?, bundle: Bundle, listener: AccountLoginListener) {
        if (context == null) {
            return
        }
        if (!HnIdUtil.isHonorIdInstalled(context)) {
            listener.onError(ErrorStatus(34, "HonorAccount is not install"))
            return
        }
        AppUtils2.logWhen("CloudAccountImpl", "startLoginByAIDL: account SDK login not available", true)
    }
}
