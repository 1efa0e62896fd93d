package unnamed

import android.content.Context
import android.os.Bundle

/**
 * The account SDK calls AccountInfoManager makes: the sign-in options bundle and the login request,
 * both handed to the SDK code in CloudAccountHelper and ApkCloudAccountLauncher.
 */
object AccountSdk {
    fun buildSignInOptions(clientId: String?, loginChannel: Int?, scopes: List<String>?, subAppId: String?): Bundle =
        CloudAccountHelper.buildLoginBundle(clientId, loginChannel, scopes, subAppId)

    /** Starts a login through the account app; with no context nothing starts and the listener is not called. */
    fun login(context: Context?, packageName: String?, bundle: Bundle, listener: AccountLoginListener) {
        if (context == null) {
            return
        }
        ApkCloudAccountLauncher.startLoginByAidl(context, packageName, bundle, packageName, listener)
    }
}
