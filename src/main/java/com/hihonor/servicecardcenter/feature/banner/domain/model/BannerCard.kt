/*
 * Describes one banner card and converts it to and from an Android Parcel. writeToParcel writes
 * the fields in declaration order, and BannerCardCreator.createFromParcel reads them back in that
 * same order. Any field that is added, removed or reordered must therefore change in both places.
 */
package com.hihonor.servicecardcenter.feature.banner.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BannerCard (
    val cardId: Int? = null,
    val type: Int? = null,
    val size: String? = null,
    val isDefault: Int? = null,
    val showUrl: String? = null,
    val showImgUrls: List<String>? = null,
    val adaptDevices: List<String>? = null,
    var appName: String? = null,
    val showPackageName: String? = null,
    val showClassName: String? = null,
    val versionCode: String? = null,
    val minVersion: String? = null,
    val minAndroidApiLevel: String? = null,
    val minPlatformVersion: String? = null,
    val oneTouchAddType: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as a presence flag and then the value. Null writes only 0,
        // while a cardId of 7 writes 1 and then 7.
        if(cardId === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardId)
        }

        if(type === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        // Strings need no flag, because Parcel records a null string itself.
        parcel.writeString(size)
        if(isDefault === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDefault)
        }
        parcel.writeString(showUrl)
        // Parcel marks a null list itself, and createStringArrayList reads it back as null.
        parcel.writeStringList(showImgUrls)
        parcel.writeStringList(adaptDevices)
        parcel.writeString(appName)
        parcel.writeString(showPackageName)
        parcel.writeString(showClassName)
        parcel.writeString(versionCode)
        parcel.writeString(minVersion)
        parcel.writeString(minAndroidApiLevel)
        parcel.writeString(minPlatformVersion)
        if(oneTouchAddType === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(oneTouchAddType)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Android framework finds it
         * by reflection.
         */
        @JvmField
        val CREATOR = BannerCardCreator()
    }

    class BannerCardCreator : Parcelable.Creator<BannerCard> {
        /**
         * Arguments are read in writeToParcel's order. For each nullable Int, the first readInt is
         * the flag, and the value is read only when that flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) =
            BannerCard(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<BannerCard?> {
            return arrayOfNulls(size)
        }

    }
}
