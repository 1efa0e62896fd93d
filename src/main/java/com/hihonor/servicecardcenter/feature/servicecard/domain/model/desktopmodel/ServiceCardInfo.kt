/*
 * Carries one service card's data as a value type that a generated Moshi adapter fills from JSON
 * and that Android can pass between components as a Parcelable. The Parcel constructor reads
 * fields in the same order writeToParcel writes them, and CREATOR is the entry point that ties the
 * two together.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceCardInfo(
    val serviceId: String?=null ,
    val serviceName: String?=null ,
    val serviceBrief: String?=null ,
    var serviceIcon: ByteArray? =null,
    var dynamicMenu: List<DynamicMenu>? = null ,
    val card: CardInfo?=null,
    var extras: String?=null ,
    val fingerPrint: String?=null,
    val json: String?=null,
    val serviceSmallIcon: String?=null
): Parcelable {
    // serviceSmallIcon is not parceled and falls back to its default
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createByteArray(),
        parcel.createTypedArrayList(DynamicMenu.CREATOR),
        parcel.readParcelable(CardInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Field order here must match the Parcel constructor read for read; a null byte array or list
     * is written as a length of -1, which createByteArray and createTypedArrayList turn back into
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(serviceName)
        parcel.writeString(serviceBrief)
        parcel.writeByteArray(serviceIcon)
        parcel.writeTypedList(dynamicMenu)
        parcel.writeParcelable(card, flags)
        parcel.writeString(extras)
        parcel.writeString(fingerPrint)
        parcel.writeString(json)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what the Android framework looks up to unmarshal this type.
     */
    companion object CREATOR : Parcelable.Creator<ServiceCardInfo> {
        override fun createFromParcel(parcel: Parcel): ServiceCardInfo {
            return ServiceCardInfo(parcel)
        }

        override fun newArray(size: Int): Array<ServiceCardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
