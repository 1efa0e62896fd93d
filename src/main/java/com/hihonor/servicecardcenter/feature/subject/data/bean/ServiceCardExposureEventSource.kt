/*
 * Adapts a ServiceCard to the ExposureEventSource interface by flattening its fields, plus
 * caller-supplied event and identifier values, into an ordered string map. The event id is a fixed
 * mutable default, and no frequency-control list is supplied.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import unnamed.ExposureEventSource
import java.util.LinkedHashMap

class ServiceCardExposureEventSource(val serviceCard: ServiceCard) : ExposureEventSource {
    override var eventId: String = "880601102"

    override fun getResourceFreqCtrlList(): List<FrequencyCtrlInfoModel>? =
        null

    override fun recordExposureEvent() {
    }

    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        // Insertion order is kept, so keys come out in the order written below. Card and service
        // keys whose source is null are left out entirely rather than written as empty strings,
        // while card_name is always present as an empty string.
        val map = linkedMapOf<String, String>()
        serviceCard.card?.cardId?.let { map["card_id"] = it }
        map["card_name"] = ""
        // card.type goes through toInt() before toString(), so the stored text is its integer
        // form.
        serviceCard.card?.type?.let { map["card_type"] = it.toInt().toString() }
        serviceCard.card?.size?.let { map["card_size"] = it }
        serviceCard.serviceId?.let { map["service_id"] = it }
        serviceCard.serviceName?.let { map["service_name"] = it }
        serviceCard.serviceKey?.let { map["category_name"] = it }
        serviceCard.card?.appName?.let { map["app_name"] = it }
        serviceCard.card?.showPackageName?.let { map["package_name"] = it }
        // Stores the raw number, e.g. 1 becomes "1", not the boolean from isSupportAppRecall.
        serviceCard.supportAppRecall?.let { map["app_scan_install"] = it.toString() }
        map["event_type"] = eventType.toString()
        map["tp_id"] = tpId
        map["tp_name"] = tpName
        map["sp_id"] = spId
        map["sp_name"] = spName
        return map
    }
}
