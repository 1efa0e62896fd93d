/*
 * Describes one service card, parsed from JSON by Moshi and passed between Android components as a
 * Parcelable. CREATOR rebuilds an instance through the Parcel constructor, which must read values
 * in exactly the order writeToParcel writes them.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model.desktopmodel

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
    val widgetPackage: String? = null,
    val widgetClass: String? = null,
    val extras: String? = null,
    val versionCode: String? = null,
    val minPlatformVersion: String? = null,
    val rpkDownloadUrl: String? = null,
    val isDefault: String? = null,
    val previewType: String? = null,
    val showUrl: String? = null,
) : Parcelable {
    /**
     * Reads ten values in writeToParcel's order. The safe cast turns a missing or non-Int cardType
     * into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Uri::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only the first ten properties are written; the rest fall back to their defaults when read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        // writeValue is used instead of writeInt so a null cardType can be written and read back
        // as null.
        parcel.writeValue(cardType)
        parcel.writeString(name)
        parcel.writeString(introduction)
        parcel.writeString(size)
        // The flags are passed through to the Uri's own parceling; readParcelable uses Uri's class
        // loader to match.
        parcel.writeParcelable(preViewUri, flags)
        parcel.writeString(cardDeeplink)
        parcel.writeString(widgetPackage)
        parcel.writeString(widgetClass)
        parcel.writeString(extras)
    }

    /**
     * Android finds the creator through the static field named CREATOR, so the companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<CardInfo> {
        override fun createFromParcel(parcel: Parcel): CardInfo {
            return CardInfo(parcel)
        }

        override fun newArray(size: Int): Array<CardInfo?> {
            return arrayOfNulls(size)
        }
    }

}
