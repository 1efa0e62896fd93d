/*
 * Models one express parcel card that a Moshi-generated adapter reads from JSON. It holds the
 * tracking number, courier, pickup code, locker and tracking details, plus a few UI flags that
 * have no @Json name. Helper members derive values from the raw fields: the phone tail, a JD order
 * check by cpCode, a validity check on the tracking number, and the additional info serialised
 * back to JSON. Equality and hashing use only seven fields, so two cards that differ only in
 * fields such as address or getcode count as equal.
 */
package com.hihonor.express.data.network.model

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CardListBeanItem(
    /*运单号*/
    @Json(name = "trackingNo") var trackingNo: String? = null,
    @Json(name = "vendor") var vendor: String? = null,
    @Json(name = "phoneNo") var phoneNo: String? = null,
    @Json(name = "vendorName") var vendorName: String? = null,
    @Json(name = "cpCode") var cpCode: String? = null,
    @Json(name = "cpName") var cpName: String? = null,
    @Json(name = "senderPhoneNo") var senderPhoneNo: String? = null,
    @Json(name = "packageDescription") var packageDescription: String? = null,
    @Json(name = "state") var state: String? = null,
    @Json(name = "operateDescription") var operateDescription: String? = null,
    @Json(name = "operateMessage") var operateMessage: String? = null,
    @Json(name = "operateName") var operateName: String? = null,
    @Json(name = "operateTime") var operateTime: String? = null,
    @Json(name = "operatorPhoneNo") var operatorPhoneNo: String? = null,

    // 取件码
    @Json(name = "getcode") var getcode: String? = null,
    @Json(name = "address") var address: String? = null,
    @Json(name = "onboxTime") var onboxTime: String? = null,
    /*柜号*/
    @Json(name = "cabinet") var cabinet: String? = null,
    @Json(name = "cabinetName") var cabinetName: String? = null,
    @Json(name = "cabinetType") var cabinetType: String? = null,
    @Json(name = "cpLink") var cpLink: List<CpLinkBean>? = null,
    @Json(name = "cabinetLink") var cabinetLink: List<CpLinkBean>? = null,
    @Json(name = "isShowCabinetLink") var isShowCabinetLink: Boolean? = true,
    @Json(name = "trackingDetails") var trackingDetails: List<TrackingDetailBean>? = null,
    @Json(name = "cabinetLocation") var cabinetLocation: CabinetLocationBean? = null,
    @Json(name = "vendorImageUrl") var vendorImageUrl: VendorImageUrlBean? = null,
    @Json(name = "isSendExpress") var isSendExpress: Boolean? = null,
    @Json(name = "cabinetArea") var cabinetArea: String? = null,
    @Json(name = "additionalInfoObj") var additionalInfoObj: AdditionalInfoJson? = null,
    // 是否有查看物流按钮
    var canTrack: Boolean? = null,
    // 是否展示神奇文案
    var isShowMagicTextFlag: Boolean? = false,
    // 是否展示菜单
    var canShowMenu: Boolean = false,
    var bindPhoneCount: Int = 0
) {

    fun getAdditionalInfo() {
    }

    /**
     * 将附加信息对象序列化为Json字符串
     */
    fun orderInfo2Str(): String {
        // Stays the empty string unless serialisation produces non-null JSON, so callers get ""
        // both on failure and when no JSON comes back.
        var result = ""
        // Any exception while building the adapter or writing JSON is logged and swallowed instead
        // of propagating to the caller.
        try {
            // Builds the adapter on every call from the shared MoshiUtils builder, using a
            // TypeToken to supply the runtime type.
            val aoSerializer = MoshiUtils.moshiBuild.adapter<AdditionalInfoJson>(object :
                TypeToken<AdditionalInfoJson?>() {}.type)
            val json: String? = aoSerializer.toJson(additionalInfoObj)
            if (json != null) {
                result = json
            }
        } catch (nbe: Exception) {
            LogUtils.e("toJson error!$nbe")
        }
        return result
    }

    // 是否是京东订单
    fun hasFromJD(): Boolean {
        // The match is exact and case-sensitive, so "jdkd" or a null cpCode gives false.
        return cpCode == "JDKD"
    }

    fun isValidData(): Boolean {
        // A card with a null or empty tracking number is treated as invalid.
        return !trackingNo.isNullOrEmpty()
    }

    /**
     * 尾号
     */
    val tailNumber: String
        get() = if (phoneNo == null) "" else {
            phoneNo?.let {
                // An 11-character number yields its last four characters, so "13812345678" gives
                // "5678". Any other length is returned unchanged, and a null phone gives "".
                if (it.length == 11) it.substring(7, 11) else it
            } ?: run {
                ""
            }
        }

    override fun equals(other: Any?): Boolean {
        if (other !is CardListBeanItem) return false
        // The same instance returns true straight away. Otherwise the seven fields below are
        // compared, and fields such as address are ignored.
        if (this !== other) {
            return trackingNo == other.trackingNo && phoneNo == other.phoneNo && vendorName == other.vendorName
                    && isSendExpress == other.isSendExpress && state == other.state
                    && operateMessage == other.operateMessage && operateTime == other.operateTime
        }
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same seven fields that equals compares, with nulls counted as 0, so objects
        // that are equal also hash alike.
        var result = trackingNo?.hashCode() ?: 0
        result = 31 * result + (phoneNo?.hashCode() ?: 0)
        result = 31 * result + (vendorName?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (operateMessage?.hashCode() ?: 0)
        result = 31 * result + (operateTime?.hashCode() ?: 0)
        result = 31 * result + (isSendExpress?.hashCode() ?: 0)
        return result
    }
}
