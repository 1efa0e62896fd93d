/*
 * Converts a JSON object with 33 known properties to and from CardListBeanItem using Moshi's
 * streaming reader and writer. The constructor asks Moshi once for one adapter per distinct
 * property type, and both directions reuse those adapters. fromJson matches each name against a
 * fixed option list and stores the value. It records each property it reads by clearing a bit in
 * two Int masks. It then calls the primary constructor when all 33 were seen, or a cached defaults
 * constructor so that absent properties get their declared defaults. toJson writes every property
 * back in the same fixed order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * All property adapters are requested while this object is constructed, so a Moshi instance that
 * cannot supply one, for example for CpLinkBean or AdditionalInfoJson, fails here rather than at
 * the first parse. Apart from the cached constructor, no state survives between calls.
 */
class CardListBeanItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardListBeanItem>() {
    /**
     * The index of each name here is the value selectName returns and the when branch in fromJson
     * that handles it. It also decides which mask bit is cleared, so inserting or reordering a
     * name shifts every later branch and bit. Names are matched exactly, so a key with different
     * casing falls to the -1 branch and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "trackingNo",
                "vendor",
                "phoneNo",
                "vendorName",
                "cpCode",
                "cpName",
                "senderPhoneNo",
                "packageDescription",
                "state",
                "operateDescription",
                "operateMessage",
                "operateName",
                "operateTime",
                "operatorPhoneNo",
                "getcode",
                "address",
                "onboxTime",
                "cabinet",
                "cabinetName",
                "cabinetType",
                "cpLink",
                "cabinetLink",
                "isShowCabinetLink",
                "trackingDetails",
                "cabinetLocation",
                "vendorImageUrl",
                "isSendExpress",
                "cabinetArea",
                "additionalInfoObj",
                "canTrack",
                "isShowMagicTextFlag",
                "canShowMenu",
                "bindPhoneCount",
            )

    /**
     * Looked up once and shared by all 21 nullable String properties, in both fromJson and toJson,
     * even though the request names only trackingNo.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "trackingNo",
        )

    /**
     * Shared by cpLink and cabinetLink. A JSON null yields a null list, not an empty one.
     */
    private val nullableListOfCpLinkBeanAdapter: JsonAdapter<List<CpLinkBean>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CpLinkBean::class.java,
            ),
            emptySet(),
            "cpLink",
        )

    /**
     * Uses the boxed Boolean type so that JSON null can be read. Shared by isShowCabinetLink,
     * isSendExpress, canTrack and isShowMagicTextFlag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isShowCabinetLink",
        )

    private val nullableListOfTrackingDetailBeanAdapter: JsonAdapter<List<TrackingDetailBean>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TrackingDetailBean::class.java,
            ),
            emptySet(),
            "trackingDetails",
        )

    private val nullableCabinetLocationBeanAdapter: JsonAdapter<CabinetLocationBean?> =
        moshi.adapter(
            CabinetLocationBean::class.java,
            emptySet(),
            "cabinetLocation",
        )

    private val nullableVendorImageUrlBeanAdapter: JsonAdapter<VendorImageUrlBean?> =
        moshi.adapter(
            VendorImageUrlBean::class.java,
            emptySet(),
            "vendorImageUrl",
        )

    private val nullableAdditionalInfoJsonAdapter: JsonAdapter<AdditionalInfoJson?> =
        moshi.adapter(
            AdditionalInfoJson::class.java,
            emptySet(),
            "additionalInfoObj",
        )

    /**
     * Uses the primitive boolean type because canShowMenu is non-nullable. A null result is
     * rejected in fromJson instead of being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "canShowMenu",
        )

    /**
     * Primitive int adapter for bindPhoneCount, whose null result fromJson likewise rejects.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "bindPhoneCount",
        )

    // Cached synthetic defaults constructor, resolved on first use.
    @Volatile
    private var constructorRef: Constructor<CardListBeanItem>? = null

    /**
     * Reads exactly one JSON object, starting at its opening brace and ending just past its
     * closing brace. Each property read overwrites its local and clears its bit, so a repeated key
     * keeps its last value. Type mismatches and malformed input surface as exceptions from the
     * reader or the nested adapters.
     */
    override fun fromJson(reader: JsonReader): CardListBeanItem {
        reader.beginObject()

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
        // These two start at false and 0 rather than null because their constructor slots are
        // primitive. When the key is absent, the value is still passed to newInstance, which
        // cannot unbox null. The set mask bit then makes the constructor use its own default
        // instead.
        var canShowMenu: Boolean? = false
        var bindPhoneCount: Int? = 0

        // A cleared bit marks a property that was present in the JSON;
        // set bits tell the defaults constructor which values to fill in.
        var mask0 = -1
        // Only bit 0 of mask1 is used, for bindPhoneCount, the 33rd property. Bits 1 to 31 stay
        // set throughout, which is why the full-data check compares mask1 with 0xfffffffe rather
        // than with 0.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside options is consumed together with its whole value, including
                    // any nested object or array, and leaves both masks unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is stored as null and still clears the bit, so it
                    // overrides any constructor default. Only an absent key keeps the default.
                    trackingNo = nullableStringAdapter.fromJson(reader)

                    // Bit n of mask0 belongs to option index n. Here index 0 clears bit 0;
                    // likewise index 8 (state) ANDs with 0xfffffeff to clear bit 8.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    vendor = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    phoneNo = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    vendorName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cpCode = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    cpName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    senderPhoneNo = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    packageDescription = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    state = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    operateDescription = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    operateMessage = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    operateName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    operateTime = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    operatorPhoneNo = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    getcode = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    address = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    onboxTime = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    cabinet = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    cabinetName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    cabinetType = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    cpLink = nullableListOfCpLinkBeanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    cabinetLink = nullableListOfCpLinkBeanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    isShowCabinetLink = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    trackingDetails = nullableListOfTrackingDetailBeanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    cabinetLocation = nullableCabinetLocationBeanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    vendorImageUrl = nullableVendorImageUrlBeanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    isSendExpress = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    cabinetArea = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    additionalInfoObj = nullableAdditionalInfoJsonAdapter.fromJson(reader)

                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    canTrack = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    isShowMagicTextFlag = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    // An explicit JSON null here throws JsonDataException from unexpectedNull,
                    // naming the property and the reader's path, because canShowMenu cannot hold
                    // null.
                    canShowMenu =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "canShowMenu",
                                "canShowMenu",
                                reader,
                            )

                    // Bit 31 is the sign bit, so this mask already fits an Int and needs no toInt.
                    // After this step mask0 can reach 0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    bindPhoneCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bindPhoneCount",
                                "bindPhoneCount",
                                reader,
                            )

                    // The 33rd property spills into mask1, clearing its bit 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // True only when all 33 keys appeared, so no default is needed and the primary constructor
        // is called directly, without reflection. For example, JSON with only trackingNo and state
        // leaves mask0 at 0xfffffefe and mask1 at -1, so it takes the reflective branch below.
        if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
            // The two casts only narrow the Boolean? and Int? locals to the non-null parameter
            // types. Those locals were seeded with false and 0, and any null read for them throws,
            // so neither is null here.
            @Suppress("UNCHECKED_CAST")
            return CardListBeanItem(
                trackingNo = trackingNo,
                vendor = vendor,
                phoneNo = phoneNo,
                vendorName = vendorName,
                cpCode = cpCode,
                cpName = cpName,
                senderPhoneNo = senderPhoneNo,
                packageDescription = packageDescription,
                state = state,
                operateDescription = operateDescription,
                operateMessage = operateMessage,
                operateName = operateName,
                operateTime = operateTime,
                operatorPhoneNo = operatorPhoneNo,
                getcode = getcode,
                address = address,
                onboxTime = onboxTime,
                cabinet = cabinet,
                cabinetName = cabinetName,
                cabinetType = cabinetType,
                cpLink = cpLink,
                cabinetLink = cabinetLink,
                isShowCabinetLink = isShowCabinetLink,
                trackingDetails = trackingDetails,
                cabinetLocation = cabinetLocation,
                vendorImageUrl = vendorImageUrl,
                isSendExpress = isSendExpress,
                cabinetArea = cabinetArea,
                additionalInfoObj = additionalInfoObj,
                canTrack = canTrack,
                isShowMagicTextFlag = isShowMagicTextFlag,
                canShowMenu = canShowMenu as kotlin.Boolean,
                bindPhoneCount = bindPhoneCount as kotlin.Int,
            )
        } else {
            // Resolves the constructor whose parameters are the 33 property types, then one Int
            // mask per 32 parameters, then the marker type. The last two property types are
            // primitive because canShowMenu and bindPhoneCount are non-nullable. If two threads
            // reach this with the cache empty, both perform the lookup and either result is kept.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<CardListBeanItem> = constructorRef ?: CardListBeanItem::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    java.lang.Boolean::class.java,
                    List::class.java,
                    CabinetLocationBean::class.java,
                    VendorImageUrlBean::class.java,
                    java.lang.Boolean::class.java,
                    String::class.java,
                    AdditionalInfoJson::class.java,
                    java.lang.Boolean::class.java,
                    java.lang.Boolean::class.java,
                    java.lang.Boolean.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Arguments follow the same order as the type list, and the trailing null fills the
            // marker slot. For every set bit the constructor ignores the passed value and uses
            // that parameter's default, so absent nullable properties get their defaults rather
            // than null.
            return localConstructor
                .newInstance(
                    trackingNo,
                    vendor,
                    phoneNo,
                    vendorName,
                    cpCode,
                    cpName,
                    senderPhoneNo,
                    packageDescription,
                    state,
                    operateDescription,
                    operateMessage,
                    operateName,
                    operateTime,
                    operatorPhoneNo,
                    getcode,
                    address,
                    onboxTime,
                    cabinet,
                    cabinetName,
                    cabinetType,
                    cpLink,
                    cabinetLink,
                    isShowCabinetLink,
                    trackingDetails,
                    cabinetLocation,
                    vendorImageUrl,
                    isSendExpress,
                    cabinetArea,
                    additionalInfoObj,
                    canTrack,
                    isShowMagicTextFlag,
                    canShowMenu,
                    bindPhoneCount,
                    mask0,
                    mask1,
                    null,
                )
        }
    }

    /**
     * Writes all 33 properties in the same order as options.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CardListBeanItem?,
    ) {
        // The throw comes before beginObject, so nothing has been written to the writer when a
        // null item is refused.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("trackingNo")
        // A null property is handed to the nested adapter. With the writer's serializeNulls off,
        // Moshi drops both the name and the null, so reading that output back gives the
        // constructor default instead of null.
        nullableStringAdapter.toJson(writer, value.trackingNo)

        writer.name("vendor")
        nullableStringAdapter.toJson(writer, value.vendor)

        writer.name("phoneNo")
        nullableStringAdapter.toJson(writer, value.phoneNo)

        writer.name("vendorName")
        nullableStringAdapter.toJson(writer, value.vendorName)

        writer.name("cpCode")
        nullableStringAdapter.toJson(writer, value.cpCode)

        writer.name("cpName")
        nullableStringAdapter.toJson(writer, value.cpName)

        writer.name("senderPhoneNo")
        nullableStringAdapter.toJson(writer, value.senderPhoneNo)

        writer.name("packageDescription")
        nullableStringAdapter.toJson(writer, value.packageDescription)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)

        writer.name("operateDescription")
        nullableStringAdapter.toJson(writer, value.operateDescription)

        writer.name("operateMessage")
        nullableStringAdapter.toJson(writer, value.operateMessage)

        writer.name("operateName")
        nullableStringAdapter.toJson(writer, value.operateName)

        writer.name("operateTime")
        nullableStringAdapter.toJson(writer, value.operateTime)

        writer.name("operatorPhoneNo")
        nullableStringAdapter.toJson(writer, value.operatorPhoneNo)

        writer.name("getcode")
        nullableStringAdapter.toJson(writer, value.getcode)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)

        writer.name("onboxTime")
        nullableStringAdapter.toJson(writer, value.onboxTime)

        writer.name("cabinet")
        nullableStringAdapter.toJson(writer, value.cabinet)

        writer.name("cabinetName")
        nullableStringAdapter.toJson(writer, value.cabinetName)

        writer.name("cabinetType")
        nullableStringAdapter.toJson(writer, value.cabinetType)

        writer.name("cpLink")
        nullableListOfCpLinkBeanAdapter.toJson(writer, value.cpLink)

        writer.name("cabinetLink")
        nullableListOfCpLinkBeanAdapter.toJson(writer, value.cabinetLink)

        writer.name("isShowCabinetLink")
        nullableBooleanAdapter.toJson(writer, value.isShowCabinetLink)

        writer.name("trackingDetails")
        nullableListOfTrackingDetailBeanAdapter.toJson(writer, value.trackingDetails)

        writer.name("cabinetLocation")
        nullableCabinetLocationBeanAdapter.toJson(writer, value.cabinetLocation)

        writer.name("vendorImageUrl")
        nullableVendorImageUrlBeanAdapter.toJson(writer, value.vendorImageUrl)

        writer.name("isSendExpress")
        nullableBooleanAdapter.toJson(writer, value.isSendExpress)

        writer.name("cabinetArea")
        nullableStringAdapter.toJson(writer, value.cabinetArea)

        writer.name("additionalInfoObj")
        nullableAdditionalInfoJsonAdapter.toJson(writer, value.additionalInfoObj)

        writer.name("canTrack")
        nullableBooleanAdapter.toJson(writer, value.canTrack)

        writer.name("isShowMagicTextFlag")
        nullableBooleanAdapter.toJson(writer, value.isShowMagicTextFlag)

        writer.name("canShowMenu")
        // canShowMenu and bindPhoneCount are non-nullable, so these two names are always followed
        // by a value.
        booleanAdapter.toJson(writer, value.canShowMenu)

        writer.name("bindPhoneCount")
        intAdapter.toJson(writer, value.bindPhoneCount)

        writer.endObject()
    }

    /**
     * Builds the fixed label GeneratedJsonAdapter(CardListBeanItem). The capacity is only the
     * StringBuilder's starting size, which grows if exceeded.
     */
    override fun toString(): String =
        buildString(
            capacity = 39,
        ) {
            append("GeneratedJsonAdapter")
            append('(')
            append("CardListBeanItem")
            append(')')
        }
}
