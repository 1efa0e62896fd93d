/*
 * Card describes one card as read from JSON and passed between Android components in a Parcel.
 * Moshi reads and writes it through CardJsonAdapter, which it finds because of the @JsonClass
 * annotation. writeToParcel and CREATOR carry seventeen of the nineteen properties across a
 * Parcel. Equality and hashing cover only fourteen properties, so two cards that differ only in
 * adaptDevices, showPackageName, appName, index or recallOrDownloadPackageName count as equal.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so both Moshi and the defaults constructor can build a Card from
 * any subset of keys; showPackageName, appName and index are var and can change after
 * construction.
 */
@JsonClass(generateAdapter = true)
data class Card(
    val cardId: String? = null,
    val type: Int? = null,
    val size: String? = null,
    val default: String? = null,
    val showUrls: String? = null,
    val showImgUrls: String? = null,
    val adaptDevices: List<String>? = null,
    var showPackageName: String? = null,
    val showClassName: String? = null,
    var appName: String? = null,
    val appIconUrl: String? = null,
    val versionCode: String? = null,
    val minVersion: String? = null,
    val minAndroidApiLevel: String? = null,
    val minPlatformVersion: String? = null,
    val previewType: Int? = null,
    val oneTouchAddType: Int? = null,
    var index: Int = 0,
    val recallOrDownloadPackageName: String? = null
) : Parcelable {

    /**
     * Writes in a fixed order that createFromParcel reads back one to one, so adding, removing or
     * reordering a write without the matching read shifts every later field. The nullable Ints go
     * through writeValue so that a null survives the trip, which writeInt could not carry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeValue(type)
        parcel.writeString(size)
        parcel.writeString(default)
        parcel.writeString(showUrls)
        parcel.writeString(showImgUrls)
        parcel.writeStringList(adaptDevices)
        parcel.writeString(showPackageName)
        parcel.writeString(showClassName)
        parcel.writeString(appName)
        parcel.writeString(appIconUrl)
        parcel.writeString(versionCode)
        parcel.writeString(minVersion)
        parcel.writeString(minAndroidApiLevel)
        parcel.writeString(minPlatformVersion)
        parcel.writeValue(previewType)
        parcel.writeValue(oneTouchAddType)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the fourteen properties listed below. The class check rejects null and
     * subclasses, so the cast after it cannot fail.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Card

        if (cardId != other.cardId) return false
        if (type != other.type) return false
        if (size != other.size) return false
        if (default != other.default) return false
        if (showUrls != other.showUrls) return false
        if (showImgUrls != other.showImgUrls) return false
        if (showClassName != other.showClassName) return false
        if (appIconUrl != other.appIconUrl) return false
        if (versionCode != other.versionCode) return false
        if (minVersion != other.minVersion) return false
        if (minAndroidApiLevel != other.minAndroidApiLevel) return false
        if (minPlatformVersion != other.minPlatformVersion) return false
        if (previewType != other.previewType) return false
        if (oneTouchAddType != other.oneTouchAddType) return false

        return true
    }

    /**
     * Mixes the same fourteen properties as equals with the multiply-by-31 step, so equal cards
     * share a hash. Because the var properties showPackageName, appName and index are left out,
     * changing them does not move a card inside a HashSet or HashMap. Int properties add their
     * value directly, which equals Int.hashCode.
     */
    override fun hashCode(): Int {
        var result = cardId?.hashCode() ?: 0
        result = 31 * result + (type ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (default?.hashCode() ?: 0)
        result = 31 * result + (showUrls?.hashCode() ?: 0)
        result = 31 * result + (showImgUrls?.hashCode() ?: 0)
        result = 31 * result + (showClassName?.hashCode() ?: 0)
        result = 31 * result + (appIconUrl?.hashCode() ?: 0)
        result = 31 * result + (versionCode?.hashCode() ?: 0)
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (minAndroidApiLevel?.hashCode() ?: 0)
        result = 31 * result + (minPlatformVersion?.hashCode() ?: 0)
        result = 31 * result + (previewType ?: 0)
        result = 31 * result + (oneTouchAddType ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        /**
         * Arguments are read by position in the order writeToParcel wrote them; readValue followed
         * by as? Int turns a written null back into null.
         */
        override fun createFromParcel(parcel: Parcel): Card {
            // index and recallOrDownloadPackageName are not parcelled and keep their defaults
            return Card(
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int
            )
        }

        /**
         * Lets the Parcel framework allocate typed arrays when it reads a list of cards.
         */
        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
