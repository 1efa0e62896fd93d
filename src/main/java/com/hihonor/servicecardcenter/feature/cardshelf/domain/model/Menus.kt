/*
 * Menus carries one menu entry, made of a name, a link, an icon URL and a link type, and can be
 * passed in a Parcel. writeToParcel and CREATOR move the four fields in the same order, and equals
 * and hashCode cover all four.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Menus(
    val itemName: String? = null,
    val link: String? = null,
    val itemIconUrl: String? = null,
    val linkType: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        parcel.writeString(link)
        parcel.writeString(itemIconUrl)
        // writeValue keeps a null linkType distinct from any number; createFromParcel reads it
        // back with readValue and as? Int.
        parcel.writeValue(linkType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Menus

        if (itemName != other.itemName) return false
        if (link != other.link) return false
        if (itemIconUrl != other.itemIconUrl) return false
        if (linkType != other.linkType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemName?.hashCode() ?: 0
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (itemIconUrl?.hashCode() ?: 0)
        result = 31 * result + (linkType ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<Menus> {
        override fun createFromParcel(parcel: Parcel): Menus {
            return Menus(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int
            )
        }

        override fun newArray(size: Int): Array<Menus?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Replaces the data class string with quoted name-value pairs, each followed by a comma, and
     * prints a null as the word null; Menus("a", null, null, 1) gives
     * {"itemName":"a","link":"null","itemIconUrl":"null","linkType":"1",
     */
    override fun toString(): String = "{\"itemName\":\"" + itemName + '\"' + ','.toString() +
        "\"link\":\"" + link + '\"' + ','.toString() + "\"itemIconUrl\":\"" + itemIconUrl + '\"' +
        ','.toString() + "\"linkType\":\"" + linkType + '\"' + ','.toString()
}
