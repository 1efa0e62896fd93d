package unnamed

import com.hihonor.servicecardcenter.feature.ebook.presentation.model.RecentServiceModel
import java.util.LinkedHashMap

/**
 * Tracking data of a recently read book's card on the e-book shelf: the event type (0 exposure,
 * 4 click, as the shelf's other cards pass), the page and sp ids, and the record's service, card
 * and channel (keys as CardExposureEvent2.toMap writes them for the shelf's other cards).
 */
object EventTrack {
    fun buildRecentServiceData(
        model: RecentServiceModel,
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String? = null
    ): LinkedHashMap<String, String> {
        val service = model.service
        val map = LinkedHashMap<String, String>()
        map["event_type"] = eventType.toString()
        map["card_id"] = service.cardId().orEmpty()
        map["card_name"] = service.name().orEmpty()
        map["card_type"] = service.type().toString()
        map["card_size"] = service.size().orEmpty()
        map["service_id"] = service.serviceId().orEmpty()
        map["service_name"] = service.serviceName().orEmpty()
        map["channel_id"] = model.channelId
        map["tp_id"] = tpId
        map["tp_name"] = tpName
        map["sp_id"] = spId
        map["sp_name"] = spName
        floor?.let { map["floor"] = it }
        return map
    }
}
