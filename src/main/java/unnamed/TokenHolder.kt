package unnamed

import android.content.Context
import com.hihonor.servicecore.jsbridge.JsResponseCode
import org.json.JSONObject

/**
 * JS bridge handler "getAtOrLogin": answers the page with the user's access token (and syncs it
 * into the web view cookies); without a token the page gets FAILURE.
 */
class TokenHolder : JsApiHandler {
    override fun handleRequest(context: Context, str: String?, jsCallback: JsCallback?) {
        UserTokenProvider.getUserToken { token, code ->
            BridgeWebViewManager.syncCookies(token)
            val result = JSONObject().put("accessToken", token)
            JsApiHandler.ResponseHelper.sendResponse(
                if (code == 0) JsResponseCode.SUCCESS else JsResponseCode.FAILURE, result, jsCallback
            )
        }
    }
}
