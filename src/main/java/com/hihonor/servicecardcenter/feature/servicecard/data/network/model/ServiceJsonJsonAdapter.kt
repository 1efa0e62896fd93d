/*
 * Converts between JSON objects and ServiceJson using Moshi's streaming reader and writer.
 * fromJson reads the object one key at a time and matches each name against the options table. It
 * hands the value to an adapter for that field's type, and these adapters are built once in the
 * constructor from the given Moshi. Each key it sees clears one bit of mask0. Once the object
 * closes, the mask decides whether to call the plain constructor or Kotlin's default-argument
 * constructor, which is found by reflection and cached in constructorRef. toJson writes the same
 * seventeen fields in the same order, each under its key.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * An instance holds only its field adapters and one cached constructor, so the same instance can
 * decode and encode many documents in turn.
 */
class ServiceJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceJson>() {
    /**
     * The index of each name ties it to a branch in fromJson and to the mask bit 1 shl index. For
     * example, recallType is index 13 and clears 0x2000. Adding or reordering a key means changing
     * the branches, the bit values and the all-present check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "serviceName", "brief",
            "needLogin", "serviceKey", "adaptUserType", "picIconSmallUrl", "appInfo", "menuList",
            "cardList", "pstate", "serviceStatus", "isOnSelf", "recallType", "relativeServiceList",
            "privacyPolicyList", "classifyInfo")

    /**
     * This one nullable String adapter is used for all ten String fields, both when reading and
     * when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "serviceId")

    private val nullableAppInfoJsonAdapter: JsonAdapter<AppInfoJson?> =
            moshi.adapter(AppInfoJson::class.java, emptySet(), "appInfo")

    private val nullableListOfMenuJsonAdapter: JsonAdapter<List<MenuJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MenuJson::class.java), emptySet(), "menuList")

    private val nullableListOfCardJsonAdapter: JsonAdapter<List<CardJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CardJson::class.java), emptySet(), "cardList")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null for recallType decodes to null and
     * a null field can be written.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "recallType")

    /**
     * The elements are ServiceJson objects themselves, so decoding recurses as deep as the input
     * nests related services.
     */
    private val nullableListOfServiceJsonAdapter: JsonAdapter<List<ServiceJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ServiceJson::class.java), emptySet(), "relativeServiceList")

    private val nullableListOfPrivacyPolicyJsonAdapter: JsonAdapter<List<PrivacyPolicyJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PrivacyPolicyJson::class.java), emptySet(), "privacyPolicyList")

    private val nullableListOfClassifyInfoAdapter: JsonAdapter<List<ClassifyInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ClassifyInfo::class.java), emptySet(), "classifyInfo")

    @Volatile
    private var constructorRef: Constructor<ServiceJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ServiceJson)"

    override fun fromJson(reader: JsonReader): ServiceJson {
        val result: ServiceJson
        // -1 has all 32 bits set. Reading the key at index i clears bit (1 shl i). Any bit still
        // set at the end tells the default-argument constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        var serviceId: String? = null
        var serviceName: String? = null
        var brief: String? = null
        var needLogin: String? = null
        var serviceKey: String? = null
        var adaptUserType: String? = null
        var picIconSmallUrl: String? = null
        var appInfo: AppInfoJson? = null
        var menuList: List<MenuJson>? = null
        var cardList: List<CardJson>? = null
        var pstate: String? = null
        var serviceStatus: String? = null
        var isOnSelf: String? = null
        var recallType: Int? = null
        var relativeServiceList: List<ServiceJson>? = null
        var privacyPolicyList: List<PrivacyPolicyJson>? = null
        var classifyInfo: List<ClassifyInfo>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the unknown name. So the name is
                    // skipped first, then its whole value, whether object, array or scalar,
                    // leaving the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit and passes null
                    // explicitly, which gives the same result because every default is null. If a
                    // key repeats, the later value overwrites the earlier one.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    needLogin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    serviceKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    adaptUserType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    appInfo = nullableAppInfoJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    menuList = nullableListOfMenuJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    cardList = nullableListOfCardJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    pstate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    serviceStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    isOnSelf = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    recallType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    relativeServiceList = nullableListOfServiceJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    privacyPolicyList = nullableListOfPrivacyPolicyJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    classifyInfo = nullableListOfClassifyInfoAdapter.fromJson(reader)
                    // Bit 16 is the highest of the 17 mask bits. Once it and all lower bits are
                    // cleared, the all-present check below passes.
                    mask0 = mask0 and 0x10000.inv()
                }

            }
        }
        reader.endObject()
        // All 17 fields present: call the primary constructor directly
        if (mask0 == -131072) {
            // -131072 is -1 with its low 17 bits cleared, that is -1 - 0x1FFFF. It is reached only
            // when every key appeared at least once, so no default is needed.
            result = ServiceJson(serviceId, serviceName, brief, needLogin, serviceKey, adaptUserType,
                    picIconSmallUrl, appInfo, menuList, cardList, pstate, serviceStatus, isOnSelf,
                    recallType, relativeServiceList, privacyPolicyList, classifyInfo)
        } else {
            // The parameter types follow Kotlin's default-argument constructor: the 17 property
            // types in declaration order, then a primitive int mask, then the
            // DefaultConstructorMarker. If ServiceJson's properties change and this list does not,
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ServiceJson> = constructorRef
                    ?: ServiceJson::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, AppInfoJson::class.java,
                        List::class.java, List::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaObjectType, List::class.java, List::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Example: a payload with only serviceId and serviceName leaves mask0 = -1 and
            // 0x1.inv() and 0x2.inv() = -4. Bits 2 to 16 stay set, so those fifteen parameters
            // take their defaults, and the final null fills the marker slot.
            result = localConstructor.newInstance(serviceId, serviceName, brief, needLogin,
                    serviceKey, adaptUserType, picIconSmallUrl, appInfo, menuList, cardList, pstate,
                    serviceStatus, isOnSelf, recallType, relativeServiceList, privacyPolicyList,
                    classifyInfo, mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ServiceJson?) {
        // Unlike the nested adapters, this adapter rejects a null value, so writing a nullable
        // ServiceJson needs nullSafe() around it.
        val value_ = value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every field is written under its key, in declaration order, with no check for null.
        // Whether a null field actually appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value_.serviceName)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value_.brief)
        writer.name("needLogin")
        nullableStringAdapter.toJson(writer, value_.needLogin)
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, value_.serviceKey)
        writer.name("adaptUserType")
        nullableStringAdapter.toJson(writer, value_.adaptUserType)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
        writer.name("appInfo")
        nullableAppInfoJsonAdapter.toJson(writer, value_.appInfo)
        writer.name("menuList")
        nullableListOfMenuJsonAdapter.toJson(writer, value_.menuList)
        writer.name("cardList")
        nullableListOfCardJsonAdapter.toJson(writer, value_.cardList)
        writer.name("pstate")
        nullableStringAdapter.toJson(writer, value_.pstate)
        writer.name("serviceStatus")
        nullableStringAdapter.toJson(writer, value_.serviceStatus)
        writer.name("isOnSelf")
        nullableStringAdapter.toJson(writer, value_.isOnSelf)
        writer.name("recallType")
        // recallType goes through the boxed Int adapter, so a null value becomes a JSON null,
        // subject to serializeNulls, and not a number.
        nullableIntAdapter.toJson(writer, value_.recallType)
        writer.name("relativeServiceList")
        nullableListOfServiceJsonAdapter.toJson(writer, value_.relativeServiceList)
        writer.name("privacyPolicyList")
        nullableListOfPrivacyPolicyJsonAdapter.toJson(writer, value_.privacyPolicyList)
        writer.name("classifyInfo")
        nullableListOfClassifyInfoAdapter.toJson(writer, value_.classifyInfo)
        writer.endObject()
    }
}
