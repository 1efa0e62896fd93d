/*
 * Models a service card that implements ExposureEventSource and converts it into two other forms.
 * toPermanent copies the card's display and launch fields into a recent-service record, turning
 * missing ids into empty strings and encoding the classify list. toMap first copies the card's
 * non-null attributes into an ordered map, then adds the caller's event and page identifiers and,
 * in one case, package details. equals, hashCode and toString cover every constructor property,
 * including the mutable ones.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.bean

import com.hihonor.servicecardcenter.bean.RecentServicePermanent
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Types
import unnamed.RecentServiceRecord as EBookRecord
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import unnamed.AppContext
import unnamed.ExposureEventSource

/**
 * Only some card fields are copied; index, categoryName, categoryCode, adaptDevices and the
 * kingkong fields are not carried over. If encoding classifyInfo fails, the error is logged and
 * null is stored, so the conversion itself never fails.
 */
fun ServiceCard.toPermanent(): EBookRecord =
    RecentServicePermanent(
        cardId = cardId ?: "",
        serviceId = serviceId ?: "",
        type = type,
        serviceKey = serviceKey,
        size = size,
        serviceName = serviceName,
        showImgUrl = showImgUrls,
        showPackageName = showPackageName,
        showClassName = showClassName,
        showUrl = showUrls,
        versionCode = versionCode,
        minPlatformVersion = minPlatformVersion,
        appName = appName,
        pstate = pstate,
        recallType = recallType,
        classifyInfo =
            try {
                // This local type shadows the card's own type property only inside the try block;
                // the type = type argument above still reads the property.
                val type = Types.newParameterizedType(List::class.java, ClassifyInfo::class.java)
                // A null classifyInfo short-circuits to null, so only a non-null list reaches
                // toJson.
                this.classifyInfo?.toJson(type)
            } catch (e: Exception) {
                Logger.e("ServiceCard classifyInfo Exception: ${e.message}")
                null
            },
    )

/**
 * appName, showPackageName, showClassName, versionCode, minVersion, minAndroidApiLevel,
 * minPlatformVersion and index are var and can change after construction. index and recallType
 * default to 0, and categoryName and categoryCode default to "" rather than null.
 */
data class ServiceCard(
    val serviceName: String?,var appName: String?,val serviceId: String?,val cardId:String?=null,
    val type: Int?=null,val size:String?=null,val default:String?=null,
    val showUrls: String?=null,val showImgUrls: String?=null,
    val adaptDevices: List<String>?=null,
    var showPackageName: String?=null,var showClassName: String?=null,
    val appIconUrl:String?=null,var versionCode: String?=null,var minVersion: String?=null,
    var minAndroidApiLevel:String?=null,var minPlatformVersion:String?=null,
    val previewType:Int?=null,val oneTouchAddType:Int?=null, var index:Int=0,val categoryName: String?="",
    val pstate:String?, val serviceKey: String?,val categoryCode: String?="",
    val recallType:Int=0, val cornerShowFlag:String?, val cornerText:String?,
    val cardName:String?,val kingKongId:String?,val kingKongName: String?,
    val classifyInfo: List<ClassifyInfo>? = null
):ExposureEventSource {
    override var eventId: String? = "880601102"
    override fun recordExposureEvent() {
    }

    override fun toString(): String {
        return "ServiceCard(serviceName=$serviceName, appName=$appName, serviceId=$serviceId, cardId=$cardId, type=$type, size=$size, default=$default, showUrls=$showUrls, showImgUrls=$showImgUrls, adaptDevices=$adaptDevices, showPackageName=$showPackageName, showClassName=$showClassName, appIconUrl=$appIconUrl, versionCode=$versionCode, minVersion=$minVersion, minAndroidApiLevel=$minAndroidApiLevel, minPlatformVersion=$minPlatformVersion, previewType=$previewType, oneTouchAddType=$oneTouchAddType, index=$index, categoryName=$categoryName, pstate=$pstate, serviceKey=$serviceKey, categoryCode=$categoryCode, recallType=$recallType, cornerShowFlag=$cornerShowFlag, cornerText=$cornerText, cardName=$cardName, kingKongId=$kingKongId, kingKongName=$kingKongName, classifyInfo=$classifyInfo)"
    }

    // Uses every constructor property in declaration order, matching equals. Because mutable
    // fields such as appName and index are included, changing one while the card is stored in a
    // HashSet or used as a HashMap key makes it unfindable there.
    override fun hashCode(): Int {
        var result: Int = serviceName?.hashCode() ?: 0
        result = 31 * result + (appName?.hashCode() ?: 0)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (cardId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (default?.hashCode() ?: 0)
        result = 31 * result + (showUrls?.hashCode() ?: 0)
        result = 31 * result + (showImgUrls?.hashCode() ?: 0)
        result = 31 * result + (adaptDevices?.hashCode() ?: 0)
        result = 31 * result + (showPackageName?.hashCode() ?: 0)
        result = 31 * result + (showClassName?.hashCode() ?: 0)
        result = 31 * result + (appIconUrl?.hashCode() ?: 0)
        result = 31 * result + (versionCode?.hashCode() ?: 0)
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (minAndroidApiLevel?.hashCode() ?: 0)
        result = 31 * result + (minPlatformVersion?.hashCode() ?: 0)
        result = 31 * result + (previewType?.hashCode() ?: 0)
        result = 31 * result + (oneTouchAddType?.hashCode() ?: 0)
        // index and recallType are non-null Ints, so they are added directly rather than through a
        // null-safe hashCode.
        result = 31 * result + index
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (pstate?.hashCode() ?: 0)
        result = 31 * result + (serviceKey?.hashCode() ?: 0)
        result = 31 * result + (categoryCode?.hashCode() ?: 0)
        result = 31 * result + recallType
        result = 31 * result + (cornerShowFlag?.hashCode() ?: 0)
        result = 31 * result + (cornerText?.hashCode() ?: 0)
        result = 31 * result + (cardName?.hashCode() ?: 0)
        result = 31 * result + (kingKongId?.hashCode() ?: 0)
        result = 31 * result + (kingKongName?.hashCode() ?: 0)
        result = 31 * result + (classifyInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceCard) return false

        if (serviceName != other.serviceName) return false
        if (appName != other.appName) return false
        if (serviceId != other.serviceId) return false
        if (cardId != other.cardId) return false
        if (type != other.type) return false
        if (size != other.size) return false
        if (default != other.default) return false
        if (showUrls != other.showUrls) return false
        if (showImgUrls != other.showImgUrls) return false
        if (adaptDevices != other.adaptDevices) return false
        if (showPackageName != other.showPackageName) return false
        if (showClassName != other.showClassName) return false
        if (appIconUrl != other.appIconUrl) return false
        if (versionCode != other.versionCode) return false
        if (minVersion != other.minVersion) return false
        if (minAndroidApiLevel != other.minAndroidApiLevel) return false
        if (minPlatformVersion != other.minPlatformVersion) return false
        if (previewType != other.previewType) return false
        if (oneTouchAddType != other.oneTouchAddType) return false
        if (index != other.index) return false
        if (categoryName != other.categoryName) return false
        if (pstate != other.pstate) return false
        if (serviceKey != other.serviceKey) return false
        if (categoryCode != other.categoryCode) return false
        if (recallType != other.recallType) return false
        if (cornerShowFlag != other.cornerShowFlag) return false
        if (cornerText != other.cornerText) return false
        if (cardName != other.cardName) return false
        if (kingKongId != other.kingKongId) return false
        if (kingKongName != other.kingKongName) return false
        if (classifyInfo != other.classifyInfo) return false

        return true
    }

    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        // setTrackParam runs first, so its keys keep their insertion positions in the
        // LinkedHashMap. Keys assigned again later replace only the value, not the position.
        // Example: cardName "A" puts card_name early, and the later assignment rewrites the same
        // value; when cardName is null, card_name is appended as "" after sp_name.
        val map = LinkedHashMap<String, String>()
        setTrackParam(map, floor)
        map["event_type"] = eventType.toString()
        map["tp_id"] = tpId
        map["tp_name"] = tpName
        map["sp_id"] = spId
        map["sp_name"] = spName
        map["card_name"] = cardName ?: ""
        map["kingkong_id"] = kingKongId?:""
        map["kingkong_name"] = kingKongName?:""
        // A null type counts as 3. Example: eventType 4 with type 1 adds media_pkg (the running
        // app's package name), dist_pkg and landing_page "1", while eventType 4 with type null or
        // 3 adds none of them.
        val showType = type?:3
        // Event type 4 with a non-default card type also reports the landing page packages
        if (eventType == 4 && showType!=3) {
            map["media_pkg"] = AppContext.getGlobalContext().packageName
            map["dist_pkg"] = showPackageName ?:""
            map["landing_page"] = "1"
        }
        return map
    }

    override fun getResourceFreqCtrlList(): List<FrequencyCtrlInfoModel>? {
        return null
    }

    // Adds only non-null attributes, so absent fields become missing keys rather than empty
    // strings. floor is nullable here, but toMap always passes a non-null String, so floor is
    // always written.
    private fun setTrackParam(map: LinkedHashMap<String, String>,floor:String?) {
        cardId?.let { map["card_id"] = it}
        cardName?.let { map["card_name"] = it}
        type?.let { map["card_type"] = it.toString()}
        size?.let { map["card_size"] = it}
        serviceId?.let { map["service_id"] = it}
        serviceName?.let { map["service_name"] = it}
        // Because categoryName defaults to "", category_name is present with an empty value unless
        // the card was built with an explicit null.
        categoryName?.let { map["category_name"] = categoryName}
        appName?.let { map["app_name"] = it}
        showPackageName?.let { map["package_name"] = it}
        floor?.let { map["floor"] = floor}
    }
}
