/*
 * Describes one card as a set of nullable values, filled from JSON by CardInfoJsonAdapter and
 * passed between Android components as a Parcelable. writeToParcel and createFromParcel must keep
 * the same field order, because the constructor call in CREATOR takes its arguments by position
 * and a parcel has no field names to realign them.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardInfo(
    val cardId: String? = null,
    val cardType: Int? = null,
    val name: String? = null,
    val introduction: String? = null,
    val size: String? = null,
    var preViewUri: Uri? = null,
    val cardDeeplink: String? = null,
    var widgetPackage: String? = null,
    var widgetClass: String? = null,
    val extras: String? = null,
    val versionCode: String? = null,
   val minPlatformVersion:String? = null,
   val rpkDownloadUrl:String? = null,
   val isDefault:String? = null,
   val previewType: String?=null,
   val showUrl: String?=null
) : Parcelable {

    // Only the first ten fields are parcelled; the rest are left at their defaults.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        // A null cardType is written as 0, so after a parcel round trip it comes back as 0, not
        // null.
        parcel.writeInt(cardType ?: 0)
        parcel.writeString(name)
        parcel.writeString(introduction)
        parcel.writeString(size)
        // The Uri travels as a nested Parcelable and is read back with Uri's own class loader.
        parcel.writeParcelable(preViewUri, flags)
        parcel.writeString(cardDeeplink)
        parcel.writeString(widgetPackage)
        parcel.writeString(widgetClass)
        parcel.writeString(extras)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardInfo> {
        override fun createFromParcel(parcel: Parcel): CardInfo {
            // These positional arguments fill the first ten constructor parameters in write order,
            // so a new parcelled field must be added at the same place in both methods.
            return CardInfo(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Uri::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardInfo?> {
            return arrayOfNulls(size)
        }

    }
}
