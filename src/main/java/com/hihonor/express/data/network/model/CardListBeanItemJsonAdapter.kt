/*
 * Converts between JSON objects and CardListBeanItem instances through Moshi, handling 33 keys.
 * fromJson walks the object's keys once and sends each known key through a child adapter looked up
 * at construction. It records which keys appeared in two bit masks. After the object ends, it uses
 * the plain constructor if every key was seen; otherwise it uses a reflective constructor that
 * takes the masks, so absent parameters get their declared defaults. toJson writes every property
 * under its key in one fixed order, and the cached constructor is the only state that changes
 * after construction.
 */
package com.hihonor.express.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance supplies the list and nested-object adapters; each child adapter is looked up
 * once here and reused for every read and write.
 */
class CardListBeanItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardListBeanItem>() {
    /**
     * Each name's position is the index selectName returns, so it must line up with the when
     * branches in fromJson and with the mask bits. Index i clears bit i of mask0 for i from 0 to
     * 31, and index 32 ("bindPhoneCount") clears bit 0 of mask1. Inserting a name shifts every
     * later index, bit and constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackingNo", "vendor", "phoneNo",
            "vendorName", "cpCode", "cpName", "senderPhoneNo", "packageDescription", "state",
            "operateDescription", "operateMessage", "operateName", "operateTime", "operatorPhoneNo",
            "getcode", "address", "onboxTime", "cabinet", "cabinetName", "cabinetType", "cpLink",
            "cabinetLink", "isShowCabinetLink", "trackingDetails", "cabinetLocation",
            "vendorImageUrl", "isSendExpress", "cabinetArea", "additionalInfoObj", "canTrack",
            "isShowMagicTextFlag", "canShowMenu", "bindPhoneCount")

    /**
     * Shared by every string-valued key, including cabinetArea; a JSON null is accepted and read
     * as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "trackingNo")

    /**
     * Decodes a JSON array into List<CpLinkBean> and is used for both cpLink and cabinetLink.
     */
    private val nullableListOfCpLinkBeanAdapter: JsonAdapter<List<CpLinkBean>?> =
            moshi.adapter<List<CpLinkBean>?>(Types.newParameterizedType(List::class.java,
            CpLinkBean::class.java), emptySet(), "cpLink")

    /**
     * javaObjectType asks for the boxed Boolean so null can be read and written; shared by
     * isShowCabinetLink, isSendExpress, canTrack and isShowMagicTextFlag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isShowCabinetLink")

    private val nullableListOfTrackingDetailBeanAdapter: JsonAdapter<List<TrackingDetailBean>?> =
            moshi.adapter<List<TrackingDetailBean>?>(Types.newParameterizedType(List::class.java,
            TrackingDetailBean::class.java), emptySet(), "trackingDetails")

    private val nullableCabinetLocationBeanAdapter: JsonAdapter<CabinetLocationBean?> = moshi.adapter<CabinetLocationBean?>(CabinetLocationBean::class.java, emptySet(), "cabinetLocation")

    private val nullableVendorImageUrlBeanAdapter: JsonAdapter<VendorImageUrlBean?> = moshi.adapter<VendorImageUrlBean?>(VendorImageUrlBean::class.java, emptySet(), "vendorImageUrl")

    private val nullableAdditionalInfoJsonAdapter: JsonAdapter<AdditionalInfoJson?> = moshi.adapter<AdditionalInfoJson?>(AdditionalInfoJson::class.java, emptySet(), "additionalInfoObj")

    /**
     * Boolean::class.java is the primitive boolean type, so this adapter never yields a usable
     * null, and fromJson turns a JSON null for canShowMenu into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "canShowMenu")

    /**
     * Int::class.java is the primitive int; used only for bindPhoneCount, where fromJson rejects a
     * JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "bindPhoneCount")

    @Volatile
    private var constructorRef: Constructor<CardListBeanItem>? = null

    /**
     * Expects the reader at the start of an object. Each known key clears its mask bit, and a
     * repeated key overwrites the earlier value, clearing an already-cleared bit again. Keys
     * missing from options are skipped along with their values. Errors from nested adapters pass
     * straight out of this method.
     */
    public override fun fromJson(reader: JsonReader): CardListBeanItem {
        var trackingNo: String? = null
        var vendor: String? = null
        var phoneNo: String? = null
        var vendorName: String? = null
        var cpCode: String? = null
        var cpName: String? = null
        var senderPhoneNo: String? = null
        var packageDescription: String? = null
        var state: String? = null
        var operateDescription: String? = null
        var operateMessage: String? = null
        var operateName: String? = null
        var operateTime: String? = null
        var operatorPhoneNo: String? = null
        var getcode: String? = null
        var address: String? = null
        var onboxTime: String? = null
        var cabinet: String? = null
        var cabinetName: String? = null
        var cabinetType: String? = null
        var cpLink: List<CpLinkBean>? = null
        var cabinetLink: List<CpLinkBean>? = null
        var isShowCabinetLink: Boolean? = null
        var trackingDetails: List<TrackingDetailBean>? = null
        var cabinetLocation: CabinetLocationBean? = null
        var vendorImageUrl: VendorImageUrlBean? = null
        var isSendExpress: Boolean? = null
        var cabinetArea: String? = null
        var additionalInfoObj: AdditionalInfoJson? = null
        var canTrack: Boolean? = null
        var isShowMagicTextFlag: Boolean? = null
        // Starts at false and 0 rather than null because these two parameters are primitives, so
        // the !! in both constructor calls below cannot throw. When the key is absent, the
        // placeholder is passed with its mask bit still set, so the constructor replaces it with
        // the default.
        var canShowMenu: Boolean? = false
        var bindPhoneCount: Int? = 0
        // Every bit starts set, meaning "not seen"; a bit still set at the end tells the
        // mask-taking constructor to use that parameter's default.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed so that the next hasNext/selectName
                    // begins at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // trackingNo
                    trackingNo = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null is
                    // passed through rather than replaced by the default.
                    mask0 = mask0 and (0x1).inv()
                }
                1 -> {
                    // vendor
                    vendor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    // phoneNo
                    phoneNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    // vendorName
                    vendorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8).inv()
                }
                4 -> {
                    // cpCode
                    cpCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10).inv()
                }
                5 -> {
                    // cpName
                    cpName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20).inv()
                }
                6 -> {
                    // senderPhoneNo
                    senderPhoneNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40).inv()
                }
                7 -> {
                    // packageDescription
                    packageDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80).inv()
                }
                8 -> {
                    // state
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100).inv()
                }
                9 -> {
                    // operateDescription
                    operateDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200).inv()
                }
                10 -> {
                    // operateMessage
                    operateMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400).inv()
                }
                11 -> {
                    // operateName
                    operateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800).inv()
                }
                12 -> {
                    // operateTime
                    operateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000).inv()
                }
                13 -> {
                    // operatorPhoneNo
                    operatorPhoneNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000).inv()
                }
                14 -> {
                    // getcode
                    getcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000).inv()
                }
                15 -> {
                    // address
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    // onboxTime
                    onboxTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    // cabinet
                    cabinet = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // cabinetName
                    cabinetName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    // cabinetType
                    cabinetType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    // cpLink
                    cpLink = nullableListOfCpLinkBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    // cabinetLink
                    cabinetLink = nullableListOfCpLinkBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    // isShowCabinetLink
                    isShowCabinetLink = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    // trackingDetails
                    trackingDetails = nullableListOfTrackingDetailBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    // cabinetLocation
                    cabinetLocation = nullableCabinetLocationBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    // vendorImageUrl
                    vendorImageUrl = nullableVendorImageUrlBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    // isSendExpress
                    isSendExpress = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    // cabinetArea
                    cabinetArea = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    // additionalInfoObj
                    additionalInfoObj = nullableAdditionalInfoJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    // canTrack
                    canTrack = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    // isShowMagicTextFlag
                    isShowMagicTextFlag = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000000).inv()
                }
                31 -> {
                    // canShowMenu
                    canShowMenu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "canShowMenu", "canShowMenu", reader)
                    // 0x80000000 is a Long literal in Kotlin because it exceeds Int.MAX_VALUE.
                    // toInt() turns it into Int.MIN_VALUE, the sign bit, so this clears bit 31 of
                    // mask0.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    // bindPhoneCount
                    bindPhoneCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bindPhoneCount", "bindPhoneCount", reader)

                    // The 33rd key does not fit in the 32 bits of mask0, so it uses bit 0 of
                    // mask1; -1 with that bit cleared is -2.
                    mask1 = mask1 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // True only when all 32 bits of mask0 and bit 0 of mask1 were cleared, meaning every key
        // appeared. Example: for {"trackingNo":"A","canShowMenu":true}, mask0 ends as 0x7FFFFFFE
        // (bits 0 and 31 cleared) and mask1 stays -1. The else branch then runs, and
        // bindPhoneCount takes its default.
        return if (mask0 == 0 && mask1 == -2) {
            CardListBeanItem(trackingNo, vendor, phoneNo, vendorName, cpCode, cpName,
                    senderPhoneNo, packageDescription, state, operateDescription, operateMessage,
                    operateName, operateTime, operatorPhoneNo, getcode, address, onboxTime, cabinet,
                    cabinetName, cabinetType, cpLink, cabinetLink,
                    isShowCabinetLink, trackingDetails, cabinetLocation,
                    vendorImageUrl, isSendExpress, cabinetArea, additionalInfoObj, canTrack,
                    isShowMagicTextFlag, canShowMenu!!, bindPhoneCount!!)
        } else {
            // Defaults are filled in by the synthetic constructor that takes the field masks
            val localConstructor: Constructor<CardListBeanItem> = this.constructorRef
                    ?: CardListBeanItem::class.java.getDeclaredConstructor(
                        *(arrayOf<Class<*>?>(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java, List::class.java,
                        Boolean::class.javaObjectType, List::class.java, CabinetLocationBean::class.java,
                        VendorImageUrlBean::class.java, Boolean::class.javaObjectType, String::class.java,
                        AdditionalInfoJson::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    )).also {
                        // Stores the constructor so getDeclaredConstructor runs only until the
                        // first store. The type list is the 33 property types, then two int masks
                        // and the marker class. It must match CardListBeanItem's parameters
                        // exactly in order and type, or the lookup throws NoSuchMethodException.
                        this.constructorRef = it
                    }
            // Arguments follow constructor order, then mask0, mask1 and null for the marker.
            // Reflection wraps any exception thrown inside the constructor in an
            // InvocationTargetException instead of rethrowing it directly.
            localConstructor.newInstance(trackingNo, vendor, phoneNo, vendorName, cpCode, cpName, senderPhoneNo,
                    packageDescription, state, operateDescription, operateMessage, operateName,
                    operateTime, operatorPhoneNo, getcode, address, onboxTime, cabinet, cabinetName,
                    cabinetType, cpLink, cabinetLink, isShowCabinetLink, trackingDetails,
                    cabinetLocation, vendorImageUrl, isSendExpress, cabinetArea, additionalInfoObj,
                    canTrack, isShowMagicTextFlag, canShowMenu!!, bindPhoneCount!!, mask0, mask1, /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Writes all 33 names in the same order as options. Nullable properties are handed to their
     * adapter even when null, while canShowMenu and bindPhoneCount are always written as concrete
     * values.
     */
    public override fun toJson(writer: JsonWriter,
                               json: CardListBeanItem?): Unit {
        if (json == null) {
            // A null item has no JSON form in this adapter; wrapping it with nullSafe() lets a
            // null be written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackingNo")
        nullableStringAdapter.toJson(writer, json.trackingNo)
        writer.name("vendor")
        nullableStringAdapter.toJson(writer, json.vendor)
        writer.name("phoneNo")
        nullableStringAdapter.toJson(writer, json.phoneNo)
        writer.name("vendorName")
        nullableStringAdapter.toJson(writer, json.vendorName)
        writer.name("cpCode")
        nullableStringAdapter.toJson(writer, json.cpCode)
        writer.name("cpName")
        nullableStringAdapter.toJson(writer, json.cpName)
        writer.name("senderPhoneNo")
        nullableStringAdapter.toJson(writer, json.senderPhoneNo)
        writer.name("packageDescription")
        nullableStringAdapter.toJson(writer, json.packageDescription)
        writer.name("state")
        nullableStringAdapter.toJson(writer, json.state)
        writer.name("operateDescription")
        nullableStringAdapter.toJson(writer, json.operateDescription)
        writer.name("operateMessage")
        nullableStringAdapter.toJson(writer, json.operateMessage)
        writer.name("operateName")
        nullableStringAdapter.toJson(writer, json.operateName)
        writer.name("operateTime")
        nullableStringAdapter.toJson(writer, json.operateTime)
        writer.name("operatorPhoneNo")
        nullableStringAdapter.toJson(writer, json.operatorPhoneNo)
        writer.name("getcode")
        nullableStringAdapter.toJson(writer, json.getcode)
        writer.name("address")
        nullableStringAdapter.toJson(writer, json.address)
        writer.name("onboxTime")
        nullableStringAdapter.toJson(writer, json.onboxTime)
        writer.name("cabinet")
        nullableStringAdapter.toJson(writer, json.cabinet)
        writer.name("cabinetName")
        nullableStringAdapter.toJson(writer, json.cabinetName)
        writer.name("cabinetType")
        nullableStringAdapter.toJson(writer, json.cabinetType)
        writer.name("cpLink")
        nullableListOfCpLinkBeanAdapter.toJson(writer, json.cpLink)
        writer.name("cabinetLink")
        nullableListOfCpLinkBeanAdapter.toJson(writer, json.cabinetLink)
        writer.name("isShowCabinetLink")
        nullableBooleanAdapter.toJson(writer, json.isShowCabinetLink)
        writer.name("trackingDetails")
        nullableListOfTrackingDetailBeanAdapter.toJson(writer, json.trackingDetails)
        writer.name("cabinetLocation")
        nullableCabinetLocationBeanAdapter.toJson(writer, json.cabinetLocation)
        writer.name("vendorImageUrl")
        nullableVendorImageUrlBeanAdapter.toJson(writer, json.vendorImageUrl)
        writer.name("isSendExpress")
        nullableBooleanAdapter.toJson(writer, json.isSendExpress)
        writer.name("cabinetArea")
        nullableStringAdapter.toJson(writer, json.cabinetArea)
        writer.name("additionalInfoObj")
        nullableAdditionalInfoJsonAdapter.toJson(writer, json.additionalInfoObj)
        writer.name("canTrack")
        nullableBooleanAdapter.toJson(writer, json.canTrack)
        writer.name("isShowMagicTextFlag")
        nullableBooleanAdapter.toJson(writer, json.isShowMagicTextFlag)
        writer.name("canShowMenu")
        booleanAdapter.toJson(writer, json.canShowMenu)
        writer.name("bindPhoneCount")
        intAdapter.toJson(writer, json.bindPhoneCount)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type; no instance state is included.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(CardListBeanItem)") }
}
