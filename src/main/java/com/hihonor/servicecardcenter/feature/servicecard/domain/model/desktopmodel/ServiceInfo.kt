/*
 * Describes one service, with a list of its cards and status fields, as a value type parsed from
 * JSON through a generated Moshi adapter and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must agree on field order, and CREATOR rebuilds
 * instances from that order.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceInfo(
    val serviceId: String?=null ,
    val serviceName: String?=null ,
    val serviceBrief: String?=null ,
    val serviceIcon: ByteArray?=null,
    var dynamicMenu: List<DynamicMenu>? = null ,
    val cards: List<CardInfo>? = null,
    var extras: String?=null ,
    val fingerPrint: String?=null,
    val json: String?=null,
    val serviceSmallIcon: String?=null,
    val serviceKey: String?=null,
    val needLogin: String?=null,
    val isOnSelf: String?=null,
    val recallType: Int?=null,
    val serviceStatus: String?=null,
):Parcelable {
    // Only the first nine fields are parceled; the rest fall back to their defaults
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createByteArray(),
        parcel.createTypedArrayList(DynamicMenu.CREATOR),
        parcel.createTypedArrayList(CardInfo.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the nine parceled fields in the Parcel constructor's read order; cards go through
     * writeTypedList, so reading them back relies on CardInfo.CREATOR, and a null list comes back
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(serviceName)
        parcel.writeString(serviceBrief)
        parcel.writeByteArray(serviceIcon)
        parcel.writeTypedList(dynamicMenu)
        parcel.writeTypedList(cards)
        parcel.writeString(extras)
        parcel.writeString(fingerPrint)
        parcel.writeString(json)
    }

    /**
     * The Android framework finds this type's unmarshaller through the CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<ServiceInfo> {
        override fun createFromParcel(parcel: Parcel): ServiceInfo {
            return ServiceInfo(parcel)
        }

        override fun newArray(size: Int): Array<ServiceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
