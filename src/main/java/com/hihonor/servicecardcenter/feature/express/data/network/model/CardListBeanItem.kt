/*
 * Holds one parcel-tracking record decoded from JSON by Moshi, with nullable text fields, nested
 * link, detail, location and image beans, and a few flags declared without @Json. Equality and
 * hashing use only seven fields, so records that differ elsewhere still compare equal. The
 * remaining methods check the carrier code, turn the additional-info object back into JSON, test
 * that a tracking number exists, and cut a phone number down to its last four digits.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.lang.reflect.Type

/**
 * Every constructor parameter has a default, so absent JSON keys keep it: null for most, true for
 * isShowCabinetLink, false for isShowMagicTextFlag and canShowMenu, and 0 for bindPhoneCount.
 */
@JsonClass(generateAdapter = true)
data class CardListBeanItem(
    @Json(name = "trackingNo")
    var trackingNo: String? = null,
    @Json(name = "vendor")
    var vendor: String? = null,
    @Json(name = "phoneNo")
    var phoneNo: String? = null,
    @Json(name = "vendorName")
    var vendorName: String? = null,
    @Json(name = "cpCode")
    var cpCode: String? = null,
    @Json(name = "cpName")
    var cpName: String? = null,
    @Json(name = "senderPhoneNo")
    var senderPhoneNo: String? = null,
    @Json(name = "packageDescription")
    var packageDescription: String? = null,
    @Json(name = "state")
    var state: String? = null,
    @Json(name = "operateDescription")
    var operateDescription: String? = null,
    @Json(name = "operateMessage")
    var operateMessage: String? = null,
    @Json(name = "operateName")
    var operateName: String? = null,
    @Json(name = "operateTime")
    var operateTime: String? = null,
    @Json(name = "operatorPhoneNo")
    var operatorPhoneNo: String? = null,
    @Json(name = "getcode")
    var getcode: String? = null,
    @Json(name = "address")
    var address: String? = null,
    @Json(name = "onboxTime")
    var onboxTime: String? = null,
    @Json(name = "cabinet")
    var cabinet: String? = null,
    @Json(name = "cabinetName")
    var cabinetName: String? = null,
    @Json(name = "cabinetType")
    var cabinetType: String? = null,
    @Json(name = "cpLink")
    var cpLink: List<CpLinkBean>? = null,
    @Json(name = "cabinetLink")
    var cabinetLink: List<CpLinkBean>? = null,
    @Json(name = "isShowCabinetLink")
    var isShowCabinetLink: Boolean? = true,
    @Json(name = "trackingDetails")
    var trackingDetails: List<TrackingDetailBean>? = null,
    @Json(name = "cabinetLocation")
    var cabinetLocation: CabinetLocationBean? = null,
    @Json(name = "vendorImageUrl")
    var vendorImageUrl: VendorImageUrlBean? = null,
    @Json(name = "isSendExpress")
    var isSendExpress: Boolean? = null,
    /**
     * 快递柜区域code
     */
    @Json(name = "cabinetArea")
    var cabinetArea: String? = null,

    /**
     * 附加信息obj
     */
    @Json(name = "additionalInfoObj")
    var additionalInfoObj: AdditionalInfoJson? = null,
    var canTrack: Boolean? = null,
    var isShowMagicTextFlag: Boolean? = false,
    var canShowMenu: Boolean = false,
    var bindPhoneCount: Int = 0
) {
    // The comparison is exact and case-sensitive, so a null or differently cased cpCode gives
    // false.
    fun hasFromJD(): Boolean = cpCode == "JDKD"

    // Serializes only additionalInfoObj through the shared Moshi builder, and returns an empty
    // string when the adapter yields null.
    fun orderInfo2Str(): String {
        val type: Type = object : TypeToken<AdditionalInfoJson?>() {}.type
        return MoshiUtils.moshiBuild.adapter<AdditionalInfoJson>(type).toJson(additionalInfoObj) ?: ""
    }

    fun getAdditionalInfo() {

    }

    // Checks trackingNo, phoneNo, vendorName, isSendExpress, state, operateMessage and
    // operateTime; the other fields play no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardListBeanItem) return false
        return trackingNo == other.trackingNo &&
                phoneNo == other.phoneNo &&
                vendorName == other.vendorName &&
                isSendExpress == other.isSendExpress &&
                state == other.state &&
                operateMessage == other.operateMessage &&
                operateTime == other.operateTime
    }

    // Folds the same seven fields as equals with the usual multiply-by-31 chain, a null field
    // adding 0, so equal records always hash alike.
    override fun hashCode(): Int {
        var result = if (trackingNo != null) trackingNo.hashCode() else 0
        result = 31 * result + (if (phoneNo != null) phoneNo.hashCode() else 0)
        result = 31 * result + (if (vendorName != null) vendorName.hashCode() else 0)
        result = 31 * result + (if (state != null) state.hashCode() else 0)
        result = 31 * result + (if (operateMessage != null) operateMessage.hashCode() else 0)
        result = 31 * result + (if (operateTime != null) operateTime.hashCode() else 0)
        result = 31 * result + (if (isSendExpress != null) isSendExpress.hashCode() else 0)
        return result
    }

    fun isValidData(): Boolean {
        // Both null and "" count as invalid.
        return !trackingNo.isNullOrEmpty()
    }

    fun getTailNumber(): String {
        // For an 11-character number such as "12345678901", substring(7, 11) keeps "8901".
        if (phoneNo?.length == 11) {
            return phoneNo?.substring(7, 11) ?: ""
        }
        // Any other length comes back whole, and a null phoneNo becomes "".
        return phoneNo ?: ""
    }
}
