/*
 * Converts ServiceInfoData to and from JSON with Moshi, pairing each of sixteen JSON keys with one
 * property. fromJson reads keys in any order through the options table and hands each value to a
 * delegate adapter that Moshi supplies at construction. For every key it sees, it clears one bit
 * of a 32-bit mask. When all sixteen keys appeared it calls the primary constructor directly;
 * otherwise it calls the constructor that takes that mask, found once by reflection and then
 * cached. toJson writes the sixteen properties back in the same fixed order.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServiceInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceInfoData>() {
    /**
     * The position of each name is both the index selectName returns in fromJson and the mask bit
     * cleared for it, so reordering this list needs the when branches and bit constants changed to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceId",
        "serviceName",
        "serviceBrief",
        "dynamicMenu",
        "cards",
        "serviceKey",
        "needLogin",
        "iconUrl",
        "serviceIcon",
        "isOnSelf",
        "recallType",
        "serviceStatus",
        "appInfoData",
        "relativeServiceList",
        "privacyPolicyList",
        "classifyInfo"
    )
    /**
     * One adapter serves all eight String properties; the field name passed is only that of the
     * first one using it.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation?>(), "serviceId")
    /**
     * Types.newParameterizedType builds the List<MenuData> type, so elements are decoded by
     * whatever adapter Moshi holds for MenuData; the other list adapters below are built the same
     * way.
     */
    private val nullableMutableListOfNullableMenuDataAdapter: JsonAdapter<List<MenuData>?> =
        moshi.adapter<List<MenuData>?>(
            Types.newParameterizedType(
                MutableList::class.java, MenuData::class.java
            ),
            emptySet<Annotation?>(),
            "dynamicMenu"
        )
    private val nullableMutableListOfNullableCardDataAdapter: JsonAdapter<List<CardData>?> =
        moshi.adapter<List<CardData>?>(
            Types.newParameterizedType(
                MutableList::class.java, CardData::class.java
            ),
            emptySet<Annotation?>(),
            "cards"
        )
    private val nullableByteArrayAdapter: JsonAdapter<ByteArray?> =
        moshi.adapter(ByteArray::class.java, emptySet<Annotation?>(), "serviceIcon")
    /**
     * The boxed Integer class is requested because Moshi's adapter for it accepts JSON null, which
     * the primitive int adapter would reject, and recallType is nullable.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation?>(), "recallType")
    private val nullableAppInfoDataAdapter: JsonAdapter<AppInfoData?> =
        moshi.adapter(AppInfoData::class.java, emptySet<Annotation?>(), "appInfoData")
    /**
     * The element type is ServiceInfoData itself, so related services can nest inside each other
     * as deep as the JSON goes.
     */
    private val nullableMutableListOfNullableServiceInfoDataAdapter: JsonAdapter<List<ServiceInfoData>?> =
        moshi.adapter<List<ServiceInfoData>?>(
            Types.newParameterizedType(
                MutableList::class.java, ServiceInfoData::class.java
            ),
            emptySet<Annotation?>(),
            "relativeServiceList"
        )
    private val nullableMutableListOfNullablePrivacyPolicyDataAdapter: JsonAdapter<List<PrivacyPolicyData>?> =
        moshi.adapter<List<PrivacyPolicyData>?>(
            Types.newParameterizedType(
                MutableList::class.java, PrivacyPolicyData::class.java
            ),
            emptySet<Annotation?>(),
            "privacyPolicyList"
        )
    private val nullableMutableListOfNullableClassifyInfoAdapter: JsonAdapter<List<ClassifyInfo>?> =
        moshi.adapter<List<ClassifyInfo>?>(
            Types.newParameterizedType(
                MutableList::class.java, ClassifyInfo::class.java
            ),
            emptySet<Annotation?>(),
            "classifyInfo"
        )

    @Volatile
    private var constructorRef: Constructor<ServiceInfoData>? = null

    /**
     * The capacity of 38 covers the 37-character result: the adapter's name followed by the model
     * class in parentheses.
     */
    override fun toString(): String {
        return StringBuilder(38).apply {
            append("GeneratedJsonAdapter").append('(').append("ServiceInfoData").append(')')
        }.toString()
    }

    /**
     * Returns a new object for each JSON object read; a key present with an explicit null still
     * counts as present, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ServiceInfoData? {
        // -1 has all 32 bits set, meaning every parameter still needs its default.
        var mask0 = -1
        reader.beginObject()
        // Each local starts null, the same as the matching constructor default, so a missing key
        // leaves it null either way.
        var serviceId: String? = null
        var serviceName: String? = null
        var serviceBrief: String? = null
        var dynamicMenu: List<MenuData>? = null
        var cards: List<CardData>? = null
        var serviceKey: String? = null
        var needLogin: String? = null
        var iconUrl: String? = null
        var serviceIcon: ByteArray? = null
        var isOnSelf: String? = null
        var recallType: Int? = null
        var serviceStatus: String? = null
        var appInfoData: AppInfoData? = null
        var relativeServiceList: List<ServiceInfoData>? = null
        var privacyPolicyList: List<PrivacyPolicyData>? = null
        var classifyInfo: List<ClassifyInfo>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    serviceId = stringAdapter.fromJson(reader)
                    // Clears bit 0; for example, if only serviceId and cards appear, the mask ends
                    // as 0xffffffee, with bits 0 and 4 cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    serviceName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    serviceBrief = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    dynamicMenu = nullableMutableListOfNullableMenuDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    cards = nullableMutableListOfNullableCardDataAdapter.fromJson(
                        reader
                    )
                    // Clears bit 4, matching cards' fifth place in options.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    serviceKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    needLogin = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    serviceIcon = nullableByteArrayAdapter.fromJson(reader)
                    // Clears bit 8; from here the constants step through bits 9 to 15 in the same
                    // order as the names in options.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    isOnSelf = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    recallType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    serviceStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    appInfoData = nullableAppInfoDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    relativeServiceList = nullableMutableListOfNullableServiceInfoDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    privacyPolicyList = nullableMutableListOfNullablePrivacyPolicyDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    classifyInfo = nullableMutableListOfNullableClassifyInfoAdapter.fromJson(reader)
                    // Bit 15 is the last one in use; bits 16 to 31 stay set whatever the input
                    // holds.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                -1 -> {
                    // Unknown keys are dropped, name and value both, so extra fields in the JSON
                    // never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the current object, so the object must be
        // closed before anything is built.
        reader.endObject()
        // Equals 0xffff0000 only when all sixteen low bits were cleared, that is, every key
        // appeared at least once.
        if (mask0 == 0xffff0000.toInt()) {
            return ServiceInfoData(
                serviceId = serviceId,
                serviceName = serviceName,
                serviceBrief = serviceBrief,
                dynamicMenu = dynamicMenu,
                cards = cards,
                serviceKey = serviceKey,
                needLogin = needLogin,
                iconUrl = iconUrl,
                serviceIcon = serviceIcon,
                isOnSelf = isOnSelf,
                recallType = recallType,
                serviceStatus = serviceStatus,
                appInfoData = appInfoData,
                relativeServiceList = relativeServiceList,
                privacyPolicyList = privacyPolicyList,
                classifyInfo = classifyInfo
            )
        } else {
            // At least one key was missing. The constructor that takes the mask is used: it
            // applies the default for each parameter whose bit is still set, and takes the passed
            // value for each cleared bit.
            val localConstructor = constructorRef
            if (localConstructor == null) {
                // Sixteen property types in declaration order, then the primitive int for the
                // mask, then the marker class; the list properties are declared as MutableList,
                // which is java.util.List on the JVM, and recallType as boxed Integer.
                val parameterTypes = arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ByteArray::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    AppInfoData::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Reflection lookup done only once; the result is stored so later calls skip it.
                val tmp = ServiceInfoData::class.java.getDeclaredConstructor(*parameterTypes)
                this.constructorRef = tmp
                // The mask goes in the int slot and null fills the marker slot; with the mask
                // 0xffffffee, every property except serviceId and cards falls back to its null
                // default.
                return tmp.newInstance(
                    serviceId,
                    serviceName,
                    serviceBrief,
                    dynamicMenu,
                    cards,
                    serviceKey,
                    needLogin,
                    iconUrl,
                    serviceIcon,
                    isOnSelf,
                    recallType,
                    serviceStatus,
                    appInfoData,
                    relativeServiceList,
                    privacyPolicyList,
                    classifyInfo,
                    mask0,
                    null
                )
            } else {
                // Same call as above, using the constructor cached by an earlier call.
                return localConstructor.newInstance(
                    serviceId,
                    serviceName,
                    serviceBrief,
                    dynamicMenu,
                    cards,
                    serviceKey,
                    needLogin,
                    iconUrl,
                    serviceIcon,
                    isOnSelf,
                    recallType,
                    serviceStatus,
                    appInfoData,
                    relativeServiceList,
                    privacyPolicyList,
                    classifyInfo,
                    mask0,
                    null
                )
            }
        }
    }

    /**
     * Writes one JSON object with all sixteen names in options order, each through the same
     * delegate used for reading.
     */
    override fun toJson(
        writer: JsonWriter, value_: ServiceInfoData?
    ) {
        // The adapter itself refuses null; callers that may pass null must wrap it with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Every name is written even when the value is null; whether a null entry survives in the
        // output is left to the writer's serializeNulls setting.
        writer.name("serviceId")
        stringAdapter.toJson(writer, value_.serviceId)
        writer.name("serviceName")
        stringAdapter.toJson(writer, value_.serviceName)
        writer.name("serviceBrief")
        stringAdapter.toJson(writer, value_.serviceBrief)
        writer.name("dynamicMenu")
        nullableMutableListOfNullableMenuDataAdapter.toJson(writer, value_.dynamicMenu)
        writer.name("cards")
        nullableMutableListOfNullableCardDataAdapter.toJson(writer, value_.cards)
        writer.name("serviceKey")
        stringAdapter.toJson(writer, value_.serviceKey)
        writer.name("needLogin")
        stringAdapter.toJson(writer, value_.needLogin)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("serviceIcon")
        nullableByteArrayAdapter.toJson(writer, value_.serviceIcon)
        writer.name("isOnSelf")
        stringAdapter.toJson(writer, value_.isOnSelf)
        writer.name("recallType")
        nullableIntAdapter.toJson(writer, value_.recallType)
        writer.name("serviceStatus")
        stringAdapter.toJson(writer, value_.serviceStatus)
        writer.name("appInfoData")
        nullableAppInfoDataAdapter.toJson(writer, value_.appInfoData)
        writer.name("relativeServiceList")
        nullableMutableListOfNullableServiceInfoDataAdapter.toJson(writer, value_.relativeServiceList)
        writer.name("privacyPolicyList")
        nullableMutableListOfNullablePrivacyPolicyDataAdapter.toJson(writer, value_.privacyPolicyList)
        writer.name("classifyInfo")
        nullableMutableListOfNullableClassifyInfoAdapter.toJson(writer, value_.classifyInfo)
        // Closes the object opened at beginObject, so the calls above must stay between the two.
        writer.endObject()
    }
}
