package unnamed

import com.hihonor.express.utils.click.SdkAction

/**
 * Click target of the express module (com.hihonor.express): actionType "1" deep link, "2" app by
 * package, "3" web page, "4" SDK action.
 */
data class DeepLinkInfo(
    val actionType: String?,
    val deeplink: String?,
    val pkgName: String? = null,
    val appName: String? = null,
    val sdkAction: SdkAction? = null
)
