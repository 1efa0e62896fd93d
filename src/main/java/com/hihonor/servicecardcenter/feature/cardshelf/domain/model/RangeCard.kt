/*
 * Holds one card entry for the card shelf, built from JSON through a Moshi-generated adapter or
 * rebuilt from a Parcel, and serves as an exposure event source. toMap combines the card's fields
 * with page identifiers from the caller into an ordered string map for event reporting.
 * recordExposureEvent and getResourceFreqCtrlList hand off to the attached OperationResource.
 * writeToParcel and CREATOR must keep the same field order, and only the first eleven constructor
 * values pass through a Parcel.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.hos.api.operation.views.model.ExposureData
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.CardShelfRecallAppInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils.toJson
import unnamed.AppContext
import unnamed.BaseCard
import unnamed.ExposureEventSource
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.UUID

/**
 * Moshi skips resource, so a card parsed from JSON has a null resource; recordExposureEvent then
 * does nothing and getResourceFreqCtrlList returns null for it.
 */
@JsonClass(generateAdapter = true)
class RangeCard(
    val serviceName: String?,
    var appName: String?,
    val serviceId: String?,
    val card: Card?,
    val categoryName: String? = "",
    val pstate: String?,
    val serviceKey: String?,
    val recallType: Int?,
    val categoryCode: String? = "",
    val algoId: String? = null,
    val algoTraceId: String? = null,
    val isReportLocation: Int? = 0,
    var isRecalled: Int = 0,
    val recallAppInfo: CardShelfRecallAppInfo? = null,
    val operationInfo: OperationInfo? = null,
    @Json(ignore = true)
    val resource: OperationResource? = null,
    var channelId: String? = null,
    var sourceType: String? = null,
    var sdkSourceType: String? = null,
    var mediaTag: String? = null,
    var categoryType: Int? = null,
    var recallTypes : String? = null,
    var resourceId: String? = null,
    val isFromHosSdk: Boolean? = null,
    val reportInfo: ReportInfo? = null,
    val expPolicyCode: String? = null,
    val classifyInfo: List<ClassifyInfo>? = null,
) : BaseCard(), Parcelable, ExposureEventSource {
    /**
     * Starts with a fixed event id, but as a var it can be replaced on each card.
     */
    override var eventId: String? = "880601102"

    /**
     * Whether the card list shows this card (1) or not (0).
     */
    var visibility: Int = 0

    /**
     * True for the card list's hotspot card, which stands for no service of the category.
     */
    var isHotspot: Boolean = false

    /**
     * Leaves the service, category and recall fields null or at their defaults, and sets isHotspot
     * afterwards because the primary constructor does not take it.
     */
    constructor(card: Card, resource: OperationResource?, isHotspot: Boolean) : this(
        null, null, null, card, pstate = null, serviceKey = null, recallType = null, resource = resource
    ) {
        this.isHotspot = isHotspot
    }

    override fun describeContents() = 0

    /**
     * Two cards are equal when their service, category, card, pstate, recall and channel fields
     * match and their resources share the same baseInfo uniqueId, where two nulls also match;
     * appName, visibility, isHotspot and the analytics fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes instead of using an is-check, so an instance of a subclass never
        // equals a RangeCard.
        if (RangeCard::class.java != other?.javaClass) return false

        other as RangeCard

        if (serviceId != other.serviceId) return false
        if (categoryCode != other.categoryCode) return false
        if (serviceName != other.serviceName) return false
        if (serviceKey != other.serviceKey) return false
        if (card != other.card) return false
        if (pstate != other.pstate) return false
        if (recallType != other.recallType) return false
        if (channelId != other.channelId) return false
        if (resource?.baseInfo?.uniqueId != other.resource?.baseInfo?.uniqueId) return false
        return true
    }

    /**
     * Combines the fields that equals compares, except channelId, with a null field adding 0;
     * cards that are equal therefore still hash the same.
     */
    override fun hashCode(): Int {
        var result = serviceId?.hashCode() ?: 0
        result = 31 * result + (categoryCode?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (serviceKey?.hashCode() ?: 0)
        result = 31 * result + (card?.hashCode() ?: 0)
        result = 31 * result + (pstate?.hashCode() ?: 0)
        result = 31 * result + (recallType?.hashCode() ?: 0)
        result = 31 * result + (resource?.baseInfo?.uniqueId?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes only the first eleven constructor values, and createFromParcel must read them back in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceName)
        parcel.writeString(appName)
        parcel.writeString(serviceId)
        parcel.writeParcelable(card, flags)
        parcel.writeString(categoryName)
        parcel.writeString(pstate)
        parcel.writeString(serviceKey)
        // writeValue is used instead of writeInt so that a null recallType comes back as null.
        parcel.writeValue(recallType)
        parcel.writeString(categoryCode)
        parcel.writeString(algoId)
        parcel.writeString(algoTraceId)
    }

    companion object CREATOR : Parcelable.Creator<RangeCard> {
        override fun createFromParcel(parcel: Parcel): RangeCard {
            // Fills the first eleven constructor parameters by position; every later parameter,
            // plus visibility and isHotspot, returns to its default, so resource, channelId,
            // reportInfo and similar values do not survive parcelling.
            return RangeCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Card::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<RangeCard?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Keys come out in insertion order, and a null field leaves its key out. card_name is always
     * present and always empty, and event_type plus the five caller ids are always written.
     */
    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        val dataMap = linkedMapOf<String, String>()
        this.card?.cardId?.apply { dataMap["card_id"] = this }
        dataMap["card_name"] = ""
        // The card type is normalised through toInt, so a type of 2 is reported as "2".
        this.card?.type?.apply { dataMap["card_type"] = this.toInt().toString() }
        this.card?.size?.apply { dataMap["card_size"] = this }
        this.serviceId?.apply { dataMap["service_id"] = this }
        this.serviceName?.apply { dataMap["service_name"] = this }
        this.categoryName?.apply { dataMap["category_name"] = this }
        this.categoryCode?.apply { dataMap["category_code"] = this }
        this.appName?.apply { dataMap["app_name"] = this }
        this.card?.showPackageName?.apply { dataMap["package_name"] = this }
        // recallType is reported under the app_scan_install key as its decimal string.
        this.recallType?.apply { dataMap["app_scan_install"] = this.toString() }
        this.channelId?.apply { dataMap["channel_id"] = this }
        this.sourceType?.apply { dataMap["source_type"] = this }
        this.sdkSourceType?.apply { dataMap["sdk_source_type"] = this }
        this.resourceId?.apply { dataMap["resource_id"] = this }
        // reportInfo is stored as a JSON string produced by Moshi.
        this.reportInfo?.apply { dataMap["repo_info"] = toJson(this, ReportInfo::class.java) }
        this.expPolicyCode?.apply { dataMap["exp_policy_code"] = this }
        // Event type 0 never carries media_tag; every other event type includes it when mediaTag
        // is set.
        if (eventType != 0) {
            this.mediaTag?.apply {
                dataMap["media_tag"] = this
            }
        }
        this.algoId?.apply { dataMap["algo_id"] = this }
        this.algoTraceId?.apply { dataMap["algo_trace_id"] = this }
        this.recallTypes?.apply{dataMap["recall_types"] = this}
        dataMap["event_type"] = eventType.toString()
        dataMap["tp_id"] = tpId
        dataMap["tp_name"] = tpName
        dataMap["sp_id"] = spId
        dataMap["sp_name"] = spName
        // An empty floor is reported as "2", and any non-empty value is kept as given.
        dataMap["floor"] = floor.ifEmpty { "2" }
        this.card?.let { card ->
            // A missing card type counts as type 3
            if (eventType == 4 && (card.type?.toInt() ?: 3) != 3) {
                dataMap["media_pkg"] =
                    AppContext.globalContext.packageName
                dataMap["dist_pkg"] = card.showPackageName ?: ""
                dataMap["landing_page"] = "1"

            }
        }


        return dataMap
    }

    /**
     * Returns null when there is no resource, no launch info or no list.
     */
    override fun getResourceFreqCtrlList(): List<FrequencyCtrlInfoModel>? {
        return resource?.launchInfo?.frequencyCtrlInfoList
    }

    /**
     * Records an exposure only when isFromHosSdk is null or false and a resource is attached;
     * otherwise the call does nothing.
     */
    override fun recordExposureEvent() {
        if (isFromHosSdk!=true){
            resource?.let {
                // Joins a random UUID with the current time in milliseconds, so every call records
                // under a new id.
                val ssoid = "${UUID.randomUUID()}_${System.currentTimeMillis()}"
                val data = ExposureData(
                    ssoid, "-1", System.currentTimeMillis(), 0
                )
                LogUtils.d("recordHosExposureEvent and serviceName = ${it.cardInfo?.serviceName}")
                it.recordCustomExposureEvent(data)
            }
        }

    }

    /**
     * Lists every constructor property but leaves out visibility, isHotspot and eventId.
     */
    override fun toString(): String {
        return "RangeCard(serviceName=$serviceName, appName=$appName, serviceId=$serviceId, card=$card, categoryName=$categoryName, pstate=$pstate, serviceKey=$serviceKey, recallType=$recallType, categoryCode=$categoryCode, algoId=$algoId, algoTraceId=$algoTraceId, isReportLocation=$isReportLocation, isRecalled=$isRecalled, recallAppInfo=$recallAppInfo, operationInfo=$operationInfo, resource=$resource, channelId=$channelId, sourceType=$sourceType, sdkSourceType=$sdkSourceType, mediaTag=$mediaTag, categoryType=$categoryType, recallTypes=$recallTypes, resourceId=$resourceId, isFromHosSdk=$isFromHosSdk, reportInfo=$reportInfo, expPolicyCode=$expPolicyCode, classifyInfo=$classifyInfo)"
    }
}
