package unnamed

import android.os.Bundle

/**
 * Fills a provider reply the way CPClientManager.doCall reads it: "code" (int), "message" and
 * "data" (strings).
 */
fun putResultBundle(bundle: Bundle, code: Int, message: String?, data: String?) {
    bundle.putInt("code", code)
    bundle.putString("message", message)
    bundle.putString("data", data)
}
