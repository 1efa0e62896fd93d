/*
 * Holds one service card as fifteen nullable fields that Moshi fills from JSON and that Android
 * can pass between components as a Parcelable. A parcel carries no field names. The parcel
 * constructor and writeToParcel must therefore handle the fields in the same order and with the
 * same read and write calls.
 */
package com.hihonor.servicecardcenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so JSON can omit any key and code can build a partial CardInfo
 * using named arguments.
 */
@JsonClass(generateAdapter = true)
data class CardInfo(val cardId: String? = null,
                    val cardType: Int? = null,
                    val name: String? = null,
                    val introduction: String? = null,
                    val size: String? = null,
                    val cardDeeplink: String? = null,
                    val widgetPackage: String? = null,
                    val widgetClass: String? = null,
                    val extras: String? = null,
                    val versionCode: String? = null,
                    val minPlatformVersion: String? = null,
                    val rpkDownloadUrl: String? = null,
                    val isDefault : String? = null,
                    val previewType : String ? = null,
                    val showUrl : String ? = null ): Parcelable {
    // All fifteen fields travel through the parcel.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Writes the fields in exactly the order the parcel constructor reads them. Adding, removing
     * or reordering a field here without the same change there shifts every later value into the
     * wrong property. For example, dropping name would put introduction's string into name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        // The card type is written as a value so that null is preserved.
        parcel.writeValue(cardType)
        parcel.writeString(name)
        parcel.writeString(introduction)
        parcel.writeString(size)
        parcel.writeString(cardDeeplink)
        parcel.writeString(widgetPackage)
        parcel.writeString(widgetClass)
        parcel.writeString(extras)
        parcel.writeString(versionCode)
        parcel.writeString(minPlatformVersion)
        parcel.writeString(rpkDownloadUrl)
        parcel.writeString(isDefault)
        parcel.writeString(previewType)
        parcel.writeString(showUrl)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object must be named CREATOR because Android looks for a field by that name when it
     * rebuilds a CardInfo from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CardInfo> {
        override fun createFromParcel(parcel: Parcel): CardInfo {
            return CardInfo(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<CardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
