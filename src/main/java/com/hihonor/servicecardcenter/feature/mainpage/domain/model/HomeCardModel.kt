/*
 * Describes one home-page service card that is decoded by a Moshi-generated adapter and turned
 * into tracking maps, exposure reports and card records. After decoding, setAttachmentField copies
 * category and resource data into the mutable fields. setTrackParam and toMap then read those
 * fields into an ordered key-value map for each event. recordExposureEvent reports exposure
 * through the operation resource, and the extension functions at the end copy the model and its
 * nested card into RecentServicePermanent, HiBoardCardInfo and LauncherCardInfo.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecore.utils.toJson
import unnamed.AppConstants
import unnamed.ExposureEventSource
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import unnamed.SystemUtils2
import unnamed.AppContext.globalContext
import kotlinx.coroutines.launch
import com.hihonor.hos.api.operation.views.model.ExposureData
import com.hihonor.servicecore.utils.Logger
import java.util.UUID
import com.hihonor.servicecardcenter.bean.CardInfo
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.bean.RecentServicePermanent
import com.squareup.moshi.Types
import unnamed.RecentServiceRecord

/**
 * The generated adapter skips resource because of Json(ignore = true), so a decoded model has
 * resource null unless a caller builds the model with one. The var fields keep their defaults
 * until the client sets them. equals and hashCode leave out most of them (channelId, appName,
 * categoryName, resourceIndex, classifyInfo and others), so two models that differ only in those
 * fields compare equal.
 */
@JsonClass(generateAdapter = true)
data class HomeCardModel(
    val serviceName: String?,
    var appName: String? = null,
    val serviceId: String?,
    val card: HomeCardInfo?,
    var categoryName: String? = "",//由所属分类赋值
    val pstate: String?,
    val serviceKey: String?,
    var categoryCode: String? = "",//由所属分类赋值
    val algoId: String? = null,                     //算法iD
    val algoTraceId: String? = null,                //算法路径ID
    val algoGroupId: String? = null,          //组合ID
    val resourceType: String? = null,
    @Json(ignore = true)
    val resource: OperationResource? = null,
    var channelId: String? = null,  //客户端赋值
    var sourceType: String? = null,  //客户端赋值：来自Hos Sdk为1，否则为0
    var sdkSourceType: String? = null,  //客户端赋值
    var mediaTag: String? = null,  //客户端赋值
    var categoryType: String? = null,//客户端赋值
    var recallTypes: String? = null,//召回信息
    var resourceId: String? = null, //客户端赋值
    val isFromHosSdk: Boolean? = null,//是否来自Hos Sdk
    val reportInfo: ReportInfo? = null,
    var expPolicyCode: String? = null,//客户端赋值
    var resourceIndex: Int? = null,
    val classifyInfo: MutableList<ClassifyInfo>? = null,
    override var eventId: String? = "880601102",//事件ID
) : CategoryService(), ExposureEventSource {
    /**
     * Call this after decoding and before building tracking maps, since setTrackParam and toMap
     * read the fields it sets.
     */
    fun setAttachmentField(bean: HomeShelfModel, channelId: String) {
        this.channelId = channelId
        // Only an isFromHosSdk of exactly true gives "1"; both null and false give "0".
        this.sourceType = if (isFromHosSdk == true) {
            "1"
        } else {
            "0"
        }
        // mediaTag is always "0" here, and toMap writes it only for a non-zero eventType.
        this.mediaTag = "0"
        // A missing category sets the three category fields to "", while expPolicyCode on the next
        // lines stays null.
        this.categoryName = bean.category?.categoryName ?: ""
        this.categoryCode = bean.category?.categoryCode ?: ""
        this.categoryType = bean.category?.resourceType ?: ""
        this.expPolicyCode = bean.category?.expInfo?.expPolicyCode
        // Without a resource, sdkSourceType, resourceId and recallTypes keep their earlier values.
        this.resource?.let { operationResource ->
            this.sdkSourceType = operationResource.baseInfo.resourceSource
            this.resourceId = operationResource.baseInfo.uniqueId
            if (operationResource.isDownloadRecommend() && !operationResource.isDownloadAppInstalled()) {
                // recallTypes is set inside a coroutine on a scope built from
                // AppConstants.handler, so it can still be null when this method returns and when
                // the next toMap runs.
                SystemUtils2.createScope(AppConstants.handler).launch {
                    recallTypes = HosUtils.getRecallType(operationResource)
                }
            }
        }
    }

    /**
     * Writes only non-null values, in insertion order, so a missing card leaves out card_id,
     * card_type, card_size and package_name.
     */
    private fun setTrackParam(map: LinkedHashMap<String, String>) {
        card?.cardId?.let { map["card_id"] = it }
        // card_name is always written as an empty string, even when the card has a name.
        map["card_name"] = ""
        card?.type?.let { map["card_type"] = it.toString() }
        card?.size?.let { map["card_size"] = it }
        serviceId?.let { map["service_id"] = it }
        serviceName?.let { map["service_name"] = it }
        categoryName?.let { map["category_name"] = it }
        categoryCode?.let { map["category_code"] = it }
        appName?.let { map["app_name"] = it }
        card?.showPackageName?.let { map["package_name"] = it }
        channelId?.let { map["channel_id"] = it }
        sourceType?.let { map["source_type"] = it }
        sdkSourceType?.let { map["sdk_source_type"] = it }
        resourceId?.let { map["resource_id"] = it }
        reportInfo?.let {
            // The report info goes into the map as a JSON string under the key repo_info.
            map["repo_info"] = it.toJson(ReportInfo::class.java)
        }
        expPolicyCode?.let { map["exp_policy_code"] = it }
    }

    /**
     * Returns null when there is no resource or no launch info, as well as when the list itself is
     * absent.
     */
    override fun getResourceFreqCtrlList(): List<FrequencyCtrlInfoModel>? {
        return resource?.launchInfo?.frequencyCtrlInfoList
    }

    /**
     * Compares only the fields listed below, so client-set fields such as channelId or mediaTag do
     * not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HomeCardModel

        if (serviceName != other.serviceName) return false
        if (serviceId != other.serviceId) return false
        if (card != other.card) return false
        if (serviceKey != other.serviceKey) return false
        if (algoId != other.algoId) return false
        if (algoTraceId != other.algoTraceId) return false
        if (algoGroupId != other.algoGroupId) return false
        if (resource != other.resource) return false
        if (categoryType != other.categoryType) return false
        if (recallTypes != other.recallTypes) return false
        if (isFromHosSdk != other.isFromHosSdk) return false
        if (reportInfo != other.reportInfo) return false
        if (eventId != other.eventId) return false
        // This adds a uniqueId comparison on top of the resource comparison above. It only makes
        // equality stricter, so equal models still share the hashCode below.
        if (resource?.baseInfo?.uniqueId != other.resource?.baseInfo?.uniqueId) return false

        return true
    }

    /**
     * Combines the same fields as equals, each null counting as 0, with the usual multiply-by-31
     * fold.
     */
    override fun hashCode(): Int {
        var result = serviceName?.hashCode() ?: 0
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (card?.hashCode() ?: 0)
        result = 31 * result + (serviceKey?.hashCode() ?: 0)
        result = 31 * result + (algoId?.hashCode() ?: 0)
        result = 31 * result + (algoTraceId?.hashCode() ?: 0)
        result = 31 * result + (algoGroupId?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        result = 31 * result + (categoryType?.hashCode() ?: 0)
        result = 31 * result + (recallTypes?.hashCode() ?: 0)
        result = 31 * result + (isFromHosSdk?.hashCode() ?: 0)
        result = 31 * result + (reportInfo?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    /**
     * 记录曝光事件
     * 曝光事件，通过 isFromHosSdk 进行结果过滤
     */
    override fun recordExposureEvent() {
        // Reports only when isFromHosSdk is null or false and a resource exists; otherwise the
        // call does nothing.
        if (this.isFromHosSdk != true) {
            resource?.let { recordHosExposureEvent(it) }
        }
    }

    /**
     * Builds the event map from setTrackParam's keys, then adds algorithm, event, page-position
     * and floor keys. The LinkedHashMap keeps the keys in that order.
     */
    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        val eventMap = LinkedHashMap<String, String>()
        // map and eventMap are the same object, so everything written through map is what gets
        // returned.
        val map = eventMap
        setTrackParam(map)
        // For eventType 0 the media_tag key is left out.
        if (eventType != 0) {
            mediaTag?.let { map["media_tag"] = it }
        }
        algoId?.let { map["algo_id"] = it }
        algoTraceId?.let { map["algo_trace_id"] = it }
        algoGroupId?.let { map["algo_group_id"] = it }
        recallTypes?.let { map["recall_types"] = it }
        map["event_type"] = eventType.toString()
        map["tp_id"] = tpId
        map["tp_name"] = tpName
        map["sp_id"] = spId
        map["sp_name"] = spName
        // An empty floor becomes "23", while a floor of "5" stays "5".
        map["floor"] = floor.ifEmpty { "23" }
        card?.type?.let {
            // For example, eventType 4 with card type 2 adds media_pkg, dist_pkg and landing_page
            // "1". Card type 3, any other eventType or a null card type adds none of them.
            if (eventType == 4 && it != 3) {
                map["media_pkg"] = globalContext.packageName
                // dist_pkg falls back to "" when the card has no showPackageName.
                map["dist_pkg"] = card.showPackageName ?: ""
                map["landing_page"] = "1"
            }
        }
        return eventMap
    }

    /**
     * Lists every constructor field in declaration order, including those that equals ignores.
     */
    override fun toString(): String {
        return "HomeCardModel(serviceName=$serviceName, appName=$appName, serviceId=$serviceId, card=$card," +
            " categoryName=$categoryName, pstate=$pstate, serviceKey=$serviceKey, categoryCode=$categoryCode, " +
            "algoId=$algoId, algoTraceId=$algoTraceId, algoGroupId=$algoGroupId, resourceType=$resourceType, " +
            "resource=$resource, channelId=$channelId, sourceType=$sourceType, sdkSourceType=$sdkSourceType, " +
            "mediaTag=$mediaTag, categoryType=$categoryType, recallTypes=$recallTypes, resourceId=$resourceId, " +
            "isFromHosSdk=$isFromHosSdk, reportInfo=$reportInfo, expPolicyCode=$expPolicyCode, " +
            "resourceIndex=$resourceIndex, classifyInfo=$classifyInfo, eventId=$eventId)"
    }


}

// Moved from HomeCardModel.2.kt (the second file of this class).
private fun recordHosExposureEvent(resource: OperationResource) {
    // The id is a random UUID joined to the current millisecond time. The time is read again for
    // ExposureData, so the two values can differ.
    val uuid = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
    val data = ExposureData(
        uuid,
        "-1",
        System.currentTimeMillis(),
        0
    )
    // Logs the serviceName from the resource's card info, which may print null.
    Logger.d("HomeCardModel", "recordHosExposureEvent and serviceName = ${resource.cardInfo?.serviceName}")
    // Passes the exposure record to the resource, which does the reporting.
    resource.recordCustomExposureEvent(data)
}

// HomeCardModel.toPermanent, toHiBoardCardInfo and toLauncherCardInfo, taken from HomeCardModel.2.kt
// with their arguments named as RecentServicePermanent,
// HiBoardCardInfo, LauncherCardInfo and CardInfo name them. Values those classes have no field for
// (space id, icon URL, service icon, source package) are left out.

fun HomeCardModel.toPermanent(): RecentServiceRecord = RecentServicePermanent(
    cardId = card?.cardId ?: "",
    type = card?.type,
    serviceId = serviceId ?: "",
    serviceKey = serviceKey,
    size = card?.size,
    serviceName = serviceName,
    showImgUrl = card?.showImgUrls,
    showPackageName = card?.showPackageName,
    showClassName = card?.showClassName,
    showUrl = card?.showUrls,
    versionCode = card?.versionCode,
    pstate = pstate,
    appName = card?.appName,
    cardName = card?.cardName,
    minPlatformVersion = card?.minPlatformVersion,
    classifyInfo = try {
        // Moshi needs a parameterized MutableList-of-ClassifyInfo type to serialize the list. Any
        // failure is logged and stored as null instead of being thrown, and a null list gives null
        // too.
        val type = Types.newParameterizedType(MutableList::class.java, ClassifyInfo::class.java)
        classifyInfo?.toJson(type)
    } catch (e: Exception) {
        Logger.e("HomeCardModel", "classifyInfo Exception: ${e.message}")
        null
    }
)

/**
 * Maps the model to HiBoardCardInfo: a missing cardId becomes "", fingerPrint is always null, and
 * appName comes from the model rather than from the card as in toPermanent.
 */
fun HomeCardModel.toHiBoardCardInfo() = HiBoardCardInfo(
    cardId = card?.cardId ?: "",
    serviceId = serviceId,
    type = card?.type,
    serviceKey = serviceKey,
    size = card?.size,
    serviceName = serviceName,
    cardName = card?.cardName,
    showUrl = card?.showUrls,
    showPackageName = card?.showPackageName,
    showClassName = card?.showClassName,
    versionCode = card?.versionCode,
    pstate = pstate,
    minPlatformVersion = card?.minPlatformVersion,
    fingerPrint = null,
    minVersion = card?.minVersion,
    minAndroidApiLevel = card?.minAndroidApiLevel,
    appName = appName
)

/**
 * Wraps the card fields in a CardInfo inside a LauncherCardInfo. previewType is converted with
 * toString on a nullable value, so a missing card or previewType yields the text "null" rather
 * than null.
 */
fun HomeCardModel.toLauncherCardInfo() = LauncherCardInfo(
    serviceId = serviceId,
    serviceName = serviceName,
    card = CardInfo(
        cardId = card?.cardId,
        cardType = try { card?.type } catch (e: Exception) { null },
        size = card?.size,
        showUrl = card?.showUrls,
        widgetPackage = card?.showPackageName,
        widgetClass = card?.showClassName,
        previewType = card?.previewType.toString()
    )
)
