/*
 * Holds one agreement-change notice that Moshi maps from JSON and that Android can pass in a
 * Parcel. writeToParcel and CREATOR.createFromParcel must read and write the fields in the same
 * order. Each nullable number is preceded by a presence flag. Strings and the string list are
 * written as they are.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 协议通知模型
 */
@JsonClass(generateAdapter = true)
data class AMSNoticeInfoBean(
    @Json(name = "agrType")
    val agrType: Int?,
    @Json(name = "branchId")
    val branchId: Int?,
    @Json(name = "version")
    val version: Long?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "language")
    val language: String?,
    @Json(name = "chgNotice")
    var chgNotice: List<String>? = null,
    ) : Parcelable {

    /**
     * Writes agrType, branchId, version, country, language and chgNotice in that order.
     * createFromParcel reads them back in that same order, so any added or moved field must change
     * in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // 可空数值先写入 0/1 标记，再写入值本身
            if (agrType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(agrType)
            }
            if (branchId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(branchId)
            }
            if (version == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The flag is an int, but the value is written with writeLong, so createFromParcel
                // must use readLong at this position.
                writeLong(version)
            }
            // writeString and readString carry null themselves, so the strings need no presence
            // flag.
            writeString(country)
            writeString(language)
            // A null list is written as a length of -1, and createStringArrayList turns that back
            // into null.
            writeStringList(chgNotice)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AMSNoticeInfoBean> = object : Parcelable.Creator<AMSNoticeInfoBean> {
            // Arguments are evaluated left to right, so each flag is read before its value. For
            // example, flag 0 gives null and no value is read, while flag 1 followed by 7 gives 7.
            override fun createFromParcel(parcel: Parcel): AMSNoticeInfoBean = AMSNoticeInfoBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
            )
            override fun newArray(size: Int): Array<AMSNoticeInfoBean?> = arrayOfNulls(size)
        }
    }
}
