package com.hihonor.servicecardcenter.feature.banner.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the binding of a service to a banner,
 * holding information such as its unique identification,
 * name, brief description, and card details. This class
 * implements the Parcelable interface, which enables
 * efficient serialization for passing between Android
 * components.
 *
 */
class BannerBindService(
    /**
     * Unique identifier of the service.
     */
    val serviceId: String? = null,
    /**
     * Name of the service.
     */
    val serviceName: String? = null,
    /**
     * Brief description of the service.
     */
    val brief: String? = null,
    /**
     * Integer indicating whether login is needed.
     */
    val needLogin: Int? = null,
    /**
     * Key of the service.
     */
    val serviceKey: String? = null,
    /**
     * Adapted user type for the service.
     */
    val adaptUserType: Int? = null,
    /**
     * URL of the small icon for the service.
     */
    val picIconSmallUrl: String? = null,
    /**
     * List of cards associated with the service.
     */
    val cardList: List<BannerCard>? = null
) : Parcelable {

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's marshaled representation.
     * Currently, this method returns 0, meaning no special handling is needed for any of the fields in this class.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * Calculates the hash code for this [BannerBindService] object.
     * This method ensures that objects that are considered equal
     * (based on the [equals] implementation) have the same hash
     * code, which is crucial for collections like HashSets and
     * HashMaps.
     *
     * @return The hash code of this object.
     */
    override fun hashCode(): Int {
        // Covers the same eight properties as equals; null properties contribute 0.
        var result = serviceId?.hashCode() ?: 0
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (brief?.hashCode() ?: 0)
        result = 31 * result + (needLogin?.hashCode() ?: 0)
        result = 31 * result + (serviceKey?.hashCode() ?: 0)
        result = 31 * result + (adaptUserType?.hashCode() ?: 0)
        result = 31 * result + (picIconSmallUrl?.hashCode() ?: 0)
        result = 31 * result + (cardList?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks if this [BannerBindService] object is equal to another
     * object. It should be reflexive, symmetric, transitive, and
     * consistent. The equality check is based on all relevant
     * properties of the object, such as service ID, service name,
     * and card list, meaning two [BannerBindService] objects are
     * considered equal if all these relevant properties are equal.
     *
     * @param other The object to compare this [BannerBindService] with.
     * @return `true` if this object is equal to the other object; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true // Same instance means equal
        if (other !is BannerBindService) return false // Type check

        // Compare all properties for equality
        if (serviceId != other.serviceId) return false
        if (serviceName != other.serviceName) return false
        if (brief != other.brief) return false
        if (needLogin != other.needLogin) return false
        if (serviceKey != other.serviceKey) return false
        if (adaptUserType != other.adaptUserType) return false
        if (picIconSmallUrl != other.picIconSmallUrl) return false
        if (cardList != other.cardList) return false

        return true // All checks passed, objects are equal
    }

    /**
     * Return a string representation of this object.
     *
     * @return a string containing information about the
     * object's state.
     */
    override fun toString(): String {
        return "BannerBindService(" +
                "serviceId=$serviceId, " +
                "serviceName=$serviceName, " +
                "brief=$brief, " +
                "needLogin=$needLogin, " +
                "serviceKey=$serviceKey, " +
                "adaptUserType=$adaptUserType, " +
                "picIconSmallUrl=$picIconSmallUrl, " +
                "cardList=$cardList" +
                ")"
    }

    /**
     * Flattens this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *        May be 0 or [android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order must match createFromParcel field for field. Strings are written directly because
        // writeString carries null. The two Ints and the list get a presence flag first: 0 for
        // null, or 1 followed by the value; for example, needLogin 1 writes 1, 1.
        dest.writeString(serviceId)
        dest.writeString(serviceName)
        dest.writeString(brief)
        if (needLogin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(needLogin)
        }
        dest.writeString(serviceKey)
        if (adaptUserType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adaptUserType)
        }
        dest.writeString(picIconSmallUrl)
        if (cardList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the cards. An empty list writes 1, 0 and reads back as an empty
            // list, so null and empty stay distinct.
            dest.writeInt(cardList.size)

            cardList.forEach {
                // Each card writes its own fields and is read back by BannerCard.CREATOR, so those
                // two must stay in step.
                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Nested class implementing the Creator interface for Parcelable.
     */
    class BannerBindServiceParcelCreator : Parcelable.Creator<BannerBindService> {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had been written by
         * [android.os.Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): BannerBindService {
            // Constructor arguments are evaluated left to right, so each read takes the next value
            // in write order; a mismatch shifts every later field.
            return BannerBindService(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else {
                    // Reads the size written before the cards and uses it as both the capacity and
                    // the loop count.
                    val cardListLength = source.readInt()
                    ArrayList<BannerCard>(cardListLength).apply {
                        for (i in 0 until cardListLength) {
                            add(BannerCard.CREATOR.createFromParcel(source))
                        }
                    }
                }
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         *         initialized to null.
         */
        override fun newArray(size: Int): Array<BannerBindService?> {
            return arrayOfNulls(size) // Create an array of the specified size
        }
    }

    /**
     * Companion object for static references.
     */
    companion object {
        /**
         * Field that generates instances of this Parcelable class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BannerBindService> = BannerBindServiceParcelCreator()
    }
}
