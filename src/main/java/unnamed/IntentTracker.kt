package unnamed

import android.content.Intent

/**
 * Reports how the app was opened: the page id (tp_id) with the jump source, destination and
 * channel of the intent's deep link, as the jump event.
 */
object IntentTracker {
    private const val JUMP_EVENT_ID = "880603010005"

    @JvmStatic
    fun buildTrackParams(intent: Intent?, tpId: String): LinkedHashMap<String, String> {
        val params = LinkedHashMap<String, String>()
        params["tp_id"] = tpId
        val data = try {
            intent?.data?.takeIf { it.isHierarchical }
        } catch (e: Throwable) {
            null
        }
        for (key in listOf("jump_source", "jump_destination", "channel")) {
            data?.getQueryParameter(key)?.let { params[key] = it }
        }
        return params
    }

    @JvmStatic
    fun track(intent: Intent?, params: LinkedHashMap<String, String>) {
        TrackManagerImpl.instance.trackEvent(0, JUMP_EVENT_ID, params)
    }

    @JvmStatic
    fun reportIntent(intent: Intent?, params: LinkedHashMap<String, String>) = track(intent, params)

    @JvmStatic
    fun reportTrackParams(intent: Intent?, params: LinkedHashMap<String, String>) = track(intent, params)
}
