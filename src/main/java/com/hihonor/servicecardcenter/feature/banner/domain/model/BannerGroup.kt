/*
 * Holds one banner group, with its app details and the services bound to it. It is parcelled by
 * hand in a fixed field order, and BannerGroupCreator reads the fields back in that same order.
 */
package com.hihonor.servicecardcenter.feature.banner.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BannerGroup (
    val type: String? = null,
    val appName: String? = null,
    val appIconUrl: String? = null,
    val cardNum: Int? = null,
    val showPackageName: String? = null,
    val serviceList: List<BannerBindService>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(appName)
        parcel.writeString(appIconUrl)
        // cardNum gets a 0/1 presence flag before its value, so a null cardNum takes a single int.
        if(cardNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardNum)
        }
        parcel.writeString(showPackageName)
        // The list is written as a presence flag, then its size, then each element through that
        // element's own writeToParcel. Two services give 1, 2, and then both services' fields.
        if(serviceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceList.size)
            serviceList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = BannerGroupCreator()
    }

    class BannerGroupCreator : Parcelable.Creator<BannerGroup> {
        override fun createFromParcel(parcel: Parcel) =
            BannerGroup(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                when(parcel.readInt()) {
                    // Any flag other than 0 means the list is present.
                    0 -> null
                    else ->{
                        // This size decides how many elements are read, so it must equal the count
                        // that was written, or every later read shifts.
                        val size = parcel.readInt()
                        ArrayList<BannerBindService>(size).apply {
                            repeat(size) {
                                add(BannerBindService.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
            )

        override fun newArray(size: Int): Array<BannerGroup?> {
            return arrayOfNulls(size)
        }

    }
}
