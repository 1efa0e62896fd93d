package com.hihonor.servicecardcenter.feature.banner.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecore.utils.toJson
import unnamed.ExposureEventSource

/**
 * Domain model representing a Banner.
 *
 * This class holds all the information related to a banner, including its content,
 * how to display it, and associated services. It implements Parcelable for efficient
 * serialization (e.g., passing between Android components) and ExposureEventSource
 * for analytics.
 *
 */
class Banner(
    val id: String,
    val subjectName: String?,
    val description: String?,
    val contentDescription: String?,
    val coverPic: String?,
    val coverPicUrl: String?,
    val atmospherePic: String?,
    val atmospherePicUrl: String?,
    val serviceType: Int?,
    val contentList: List<Content>?,
    val serviceCountType: Int?,
    val recallType: Int?,
    var bannerGroups: List<BannerGroup>?,
    val bannerBindService: BannerBindService?,
    val recallAppInfo: BannerRecallAppInfoBean?
) : Parcelable, ExposureEventSource {

    /** Operation resource attached to this banner, or null. */
    var operationResource: OperationResource? = null
    /** Channel ID, for tracking and analytics. */
    var channelId: String? = null
    /** Source type identifier, for tracking and analytics. */
    var sourceType: String? = null
    /** SDK source type identifier, for tracking and analytics. */
    var sdkSourceType: String? = null
    /** Position of the banner; -1 until set. */
    var position: Int = -1
    /** Event ID for exposure tracking. */
    override var eventId: String = "880601103"

    /**
     * Returns the list of frequency control information for the resource.
     * Always null for banners.
     */
    override fun getResourceFreqCtrlList(): List<FrequencyCtrlInfoModel>? = null

    /**
     * Converts banner data to a map for reporting.
     *
     * @param eventType Type of the event.
     * @param tpId Value reported as tp_id.
     * @param tpName Value reported as tp_name.
     * @param spId Not used by banners.
     * @param spName Not used by banners.
     * @param floor Report info and recall types are added only when this is "1".
     * @return A LinkedHashMap containing the banner's data.
     */
    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        // LinkedHashMap keeps insertion order, so the report keys appear in the order they are
        // added below.
        val data = LinkedHashMap<String, String?>()

        data["id"] = this.id
        // Subject name and service type are reported only for banners without an operation
        // resource; a null subject name is sent as an empty string.
        if (this.operationResource == null) {
            data["subject_name"] = subjectName ?: ""
            serviceType?.let { data["service_type"] = it.toString() }
        }
        this.operationResource?.let {
            data["resource_id"] = it.baseInfo.uniqueId
        }
        // Only the first bound card supplies app_name and package_name. takeIf keeps get(0) from
        // throwing on an empty list, and a null or empty list adds neither key.
        bannerBindService?.cardList?.takeIf { it.isNotEmpty() }?.get(0)?.let {
            it.appName?.let { appName -> data["app_name"] = appName }
            it.showPackageName?.let { packageName -> data["package_name"] = packageName }
        }
        recallType?.let { data["app_scan_install"] = it.toString() }
        data["event_type"] = eventType.toString()
        data["tp_id"] = tpId
        data["tp_name"] = tpName
        // The floor key is fixed; the floor argument only decides whether repo_info and
        // recall_types are added below.
        data["floor"] = "1" //  static "1"

        // The first card of type "M" whose oneTouchAddType is 1 or 2 and whose status, compared as
        // text, is not "1" sets one_touch_type; otherwise it is "0".
        val manualCard = bannerBindService?.cardList?.find { card ->
            card.size == "M" &&
                    (card.oneTouchAddType == 1 || card.oneTouchAddType == 2) &&
                    card.type.toString() != "1"
        }
        if (manualCard != null) {
            data["one_touch_type"] = manualCard.oneTouchAddType.toString()
        } else {
            data["one_touch_type"] = "0"
        }
        channelId?.let {
            data["channel_id"] = it
        }
        sourceType?.let {
            data["source_type"] = it
        }
        sdkSourceType?.let {
            data["sdk_source_type"] = it
        }
        if (floor == "1") {
            this.operationResource?.let {
                // If launchInfo or reportInfo is null, the chain yields null and toString stores
                // the text "null".
                data["repo_info"] = it.launchInfo?.reportInfo?.toJson().toString()
                val recallTypes = HosUtils.getRecallType(it)
                // recall_types is left out when the list is empty.
                if (recallTypes.isNotEmpty()) {
                    data["recall_types"] = recallTypes.toString()
                }
            }
        }
        @Suppress("UNCHECKED_CAST") // null values pass through, as under the Java form of the interface
        return data as LinkedHashMap<String, String>
    }

    /** Describes the kinds of special objects contained in this Parcelable instance's marshaled representation. */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks if this Banner is equal to another object.
     *
     * @param other The object to compare with.
     * @return True if the objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Equality covers only the constructor properties. operationResource, channelId,
        // sourceType, sdkSourceType, position and eventId are ignored, so banners that differ only
        // in those are equal.
        if (this === other) return true
        if (other !is Banner) return false

        if (id != other.id) return false
        if (subjectName != other.subjectName) return false
        if (description != other.description) return false
        if (contentDescription != other.contentDescription) return false
        if (coverPic != other.coverPic) return false
        if (coverPicUrl != other.coverPicUrl) return false
        if (atmospherePic != other.atmospherePic) return false
        if (atmospherePicUrl != other.atmospherePicUrl) return false
        if (serviceType != other.serviceType) return false
        if (contentList != other.contentList) return false
        if (serviceCountType != other.serviceCountType) return false
        if (recallType != other.recallType) return false
        if (bannerGroups != other.bannerGroups) return false
        if (bannerBindService != other.bannerBindService) return false
        if (recallAppInfo != other.recallAppInfo) return false

        return true
    }

    /**
     * Calculates the hash code for this Banner.
     *
     * @return The hash code.
     */
    override fun hashCode(): Int {
        // Uses the same fifteen properties as equals. bannerGroups is mutable, so it must not
        // change while the banner is held in a hashed collection.
        var result = id.hashCode()
        result = 31 * result + (subjectName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (coverPic?.hashCode() ?: 0)
        result = 31 * result + (coverPicUrl?.hashCode() ?: 0)
        result = 31 * result + (atmospherePic?.hashCode() ?: 0)
        result = 31 * result + (atmospherePicUrl?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (contentList?.hashCode() ?: 0)
        result = 31 * result + (serviceCountType?.hashCode() ?: 0)
        result = 31 * result + (recallType?.hashCode() ?: 0)
        result = 31 * result + (bannerGroups?.hashCode() ?: 0)
        result = 31 * result + (bannerBindService?.hashCode() ?: 0)
        result = 31 * result + (recallAppInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Banners record no exposure event here.
     */
    override fun recordExposureEvent() {
    }

    /**
     * Returns a string representation of this Banner.
     *
     * @return A string containing the banner's data.
     */
    override fun toString(): String {
        return "Banner(id=$id, subjectName=$subjectName, " +
                "description=$description, " +
                "contentDescription=$contentDescription, " +
                "coverPic=$coverPic, " +
                "coverPicUrl=$coverPicUrl, " +
                "atmospherePic=$atmospherePic, " +
                "atmospherePicUrl=$atmospherePicUrl, " +
                "serviceType=$serviceType, " +
                "contentList=$contentList, " +
                "serviceCountType=$serviceCountType, " +
                "recallType=$recallType, " +
                "bannerGroup=$bannerGroups, " +
                "bannerBindService=$bannerBindService, " +
                "recallAppInfo=$recallAppInfo)"
    }

    /**
     * Flattens this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *        May be 0 or [android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order must match createFromParcel exactly. Nullable numbers, objects and lists are
        // preceded by a flag: 0 for null, or 1 followed by the value; for example, serviceType 5
        // writes 1, 5. The tracking properties (operationResource, channelId, sourceType,
        // sdkSourceType, position, eventId) are not written, so they return to their initial
        // values after unparceling.
        dest.writeString(id)
        dest.writeString(subjectName)
        dest.writeString(description)
        dest.writeString(contentDescription)
        dest.writeString(coverPic)
        dest.writeString(coverPicUrl)
        dest.writeString(atmospherePic)
        dest.writeString(atmospherePicUrl)
        if (serviceType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(serviceType)
        }
        if (contentList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. An empty
            // list writes 1, 0 and comes back empty, not null.
            dest.writeInt(contentList.size)

            contentList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (serviceCountType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(serviceCountType)
        }
        if (recallType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recallType)
        }
        if (bannerGroups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // bannerGroups is a var, so the compiler does not smart-cast it after the null check;
            // !! reads the current value.
            dest.writeInt(bannerGroups!!.size)

            bannerGroups!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (bannerBindService == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bannerBindService.writeToParcel(dest, flags)
        }
        if (recallAppInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recallAppInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Creator field that generates instances of this Parcelable class from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = BannerParcelCreator()
    }

    /**
     * Creator class for Parcelable interface, responsible for creating instances of Banner from a Parcel.
     */
    class BannerParcelCreator : Parcelable.Creator<Banner> {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had been written by
         * [android.os.Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): Banner {
            // Arguments are evaluated left to right, which makes the reads follow the write order
            // in writeToParcel.
            return Banner(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else {
                    // The size written before the elements sets both the list capacity and the
                    // loop count.
                    val contentListLength = source.readInt()
                    ArrayList<Content>(contentListLength).apply {
                        for (i in 0 until contentListLength) {
                            add(Content.CREATOR.createFromParcel(source))
                        }
                    }
                },
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else {
                    val bannerGroupLength = source.readInt()
                    ArrayList<BannerGroup>(bannerGroupLength).apply {
                        for (i in 0 until bannerGroupLength) {
                            add(BannerGroup.CREATOR.createFromParcel(source))
                        }
                    }
                },
                if (source.readInt() == 0) null else BannerBindService.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else BannerRecallAppInfoBean.CREATOR.createFromParcel(source)
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         *         initialized to null.
         */
        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }
}
