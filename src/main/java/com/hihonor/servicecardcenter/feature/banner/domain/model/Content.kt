/*
 * Carries one content item and parcels it field by field, and ContentCreator reads the fields back
 * in the same order to rebuild it.
 */
package com.hihonor.servicecardcenter.feature.banner.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Content (
    val contentType: Int? = null,
    val content: String? = null,
    val imageUrl: String? = null,
    val specialSubjectId: Int? = null,
    val orderId: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as 1 followed by the value when present, or as just 0 when
        // null. A contentType of 3 writes 1 and then 3.
        if(contentType === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentType)
        }
        parcel.writeString(content)
        parcel.writeString(imageUrl)
        if(specialSubjectId === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialSubjectId)
        }
        if(orderId === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ContentCreator()
    }

    class ContentCreator : Parcelable.Creator<Content> {
        /**
         * The fields are read in writeToParcel's order. Parcel stores no field names, so a
         * mismatched order would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel) =
            Content(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }

    }

}
