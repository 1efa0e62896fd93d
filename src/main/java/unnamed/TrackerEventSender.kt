/*
 * Sends one tracking event per remote data request, holding the request id, a fixed area code and
 * the category positions as a list string such as "[0, 3]".
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import java.util.LinkedHashMap

class TrackerEventSender(
    private val requestId: String,
    private val indexList: List<Int>
) {
    fun send() {
        val map = LinkedHashMap<String, String>()
        map["request_id"] = requestId
        map["area_code"] = "1"
        map["shelf_seqs"] = indexList.toString()
        LogUtils.d("trackerRequestRemoteData eventMap = $map")
        TrackManagerImpl.instance.trackEvent(0, "880601146", map)
    }
}
