package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * What JsBridge needs from a bridge web view: its registered handlers, its context and a way to
 * send a result back to the page.
 */
interface JsBridgeHost {
    val localMessageHandlers: HashMap<String, JsApiHandler?>
    val mContext: Context

    fun respond(deviceJson: JSONObject?, callbackId: String?, callbackName: String?)

    fun registerLocalHandler(name: String, handler: JsApiHandler?)
}
