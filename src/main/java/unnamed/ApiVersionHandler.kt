package unnamed

import android.content.Context
import com.hihonor.servicecore.jsbridge.JsResponseCode
import org.json.JSONObject

/**
 * Answers the page's "getApiVersion" with the bridge's API version (1; a guess, no caller reads
 * another value).
 */
class ApiVersionHandler : JsApiHandler {
    override fun handleRequest(context: Context, str: String?, jsCallback: JsCallback?) {
        JsApiHandler.ResponseHelper.sendResponse(
            JsResponseCode.SUCCESS, JSONObject().put("apiVersion", API_VERSION), jsCallback)
    }

    companion object {
        const val API_VERSION = 1
    }
}
