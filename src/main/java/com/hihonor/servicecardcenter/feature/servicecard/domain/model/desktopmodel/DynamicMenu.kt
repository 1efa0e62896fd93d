/*
 * Holds three nullable values, menuType, actionType and actionUrl, read from JSON through
 * DynamicMenuJsonAdapter and passed between components as a Parcelable whose write and read sides
 * use the same field order.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicMenu( val menuType: String?=null,
                       val actionType: Int?=null,
                       val actionUrl: String?=null):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(menuType)
        // A null actionType is parcelled as 0 and read back as 0.
        parcel.writeInt(actionType?:0)
        parcel.writeString(actionUrl)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicMenu> {
        override fun createFromParcel(parcel: Parcel): DynamicMenu {
            return DynamicMenu(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DynamicMenu?> {
            return arrayOfNulls(size)
        }

    }
}
