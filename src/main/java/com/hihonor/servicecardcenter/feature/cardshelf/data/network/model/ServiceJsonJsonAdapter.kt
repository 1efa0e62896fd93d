/*
 * Reads and writes the JSON object for ServiceJson with Moshi, mapping sixteen names to its
 * constructor parameters. fromJson matches each name against a fixed option list and decodes the
 * value with a per-type delegate adapter. It also records in a bit mask which optional names were
 * seen. When every optional name appeared it calls the constructor directly. Otherwise it calls
 * the Kotlin defaults constructor, found by reflection and cached in a volatile field, so unseen
 * parameters take their default values. toJson writes the same names in the same order through the
 * same delegates.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServiceJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceJson>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson and
     * their mask bits are numbered by that position. Inserting or reordering a name shifts every
     * later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "serviceName",
        "brief", "needLogin", "serviceKey", "adaptUserType", "picIconSmallUrl", "card",
        "operationInfo", "menus", "pstate", "recallType", "recallAppInfo", "categoryCode",
        "reportInfo", "uniformModelJson")

    /**
     * This is the only non-null delegate and is used just for serviceId. The last argument names
     * the property for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "serviceId")

    /**
     * Shared by every nullable String field (serviceName, brief, serviceKey, picIconSmallUrl,
     * pstate, categoryCode), even though it is requested under the first one's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceName")

    /**
     * Shared by needLogin, adaptUserType and recallType. javaObjectType asks for the boxed Integer
     * adapter, so a JSON null decodes to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "needLogin")

    private val nullableCardJsonAdapter: JsonAdapter<CardJson?> =
        moshi.adapter(CardJson::class.java, emptySet(), "card")

    private val nullableOperationInfoJsonAdapter: JsonAdapter<OperationInfoJson?> =
        moshi.adapter(OperationInfoJson::class.java, emptySet(), "operationInfo")

    /**
     * Built from a parameterized List<MenusJson> type so that each element goes through the
     * MenusJson adapter.
     */
    private val nullableListOfMenusJsonAdapter: JsonAdapter<List<MenusJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MenusJson::class.java),
                emptySet(), "menus")

    private val nullableCardShelfRecallAppInfoAdapter: JsonAdapter<CardShelfRecallAppInfo?> =
        moshi.adapter(CardShelfRecallAppInfo::class.java, emptySet(),
            "recallAppInfo")

    private val nullableReportInfoAdapter: JsonAdapter<ReportInfo?> =
        moshi.adapter(ReportInfo::class.java, emptySet(), "reportInfo")

    private val nullableUniformModelAdapter: JsonAdapter<UniformModel?> = moshi.adapter(UniformModel::class.java, emptySet(),
            "uniformModelJson")

    /**
     * Holds the defaults constructor after its first lookup so later partial objects skip the
     * reflective search. Volatile lets a value stored by one thread be seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceJson>? = null

    /**
     * Returns a ServiceJson or throws when serviceId is absent or null. Unknown names are skipped,
     * and a repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ServiceJson {
        // Starts with every bit set. Reading option n clears bit n, and bit 0 (serviceId) is never
        // cleared.
        var mask0 = -1
        var serviceId: String? = null
        var serviceName: String? = null
        var brief: String? = null
        var needLogin: Int? = null
        var serviceKey: String? = null
        var adaptUserType: Int? = null
        var picIconSmallUrl: String? = null
        var card: CardJson? = null
        var operationInfo: OperationInfoJson? = null
        var menus: List<MenusJson>? = null
        var pstate: String? = null
        var recallType: Int? = null
        var recallAppInfo: CardShelfRecallAppInfo? = null
        var categoryCode: String? = null
        var reportInfo: ReportInfo? = null
        var uniformModelJson: UniformModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once. An absent serviceId is caught only when the
                // object is built, by missingProperty.
                0 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
                1 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed to the constructor rather than replaced by a default.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    needLogin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    serviceKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    adaptUserType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    card = nullableCardJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    operationInfo = nullableOperationInfoJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    menus = nullableListOfMenusJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    pstate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    recallType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    recallAppInfo = nullableCardShelfRecallAppInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    reportInfo = nullableReportInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    uniformModelJson = nullableUniformModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // -65535 is 0xFFFF0001, meaning bits 1 to 15 are cleared, so all fifteen optional names
        // were present and no defaults are needed. For example, an object holding only serviceId
        // and card gives -1 with 0x80 cleared = -129, which takes the else branch.
        return if (mask0 == -65535) {
            ServiceJson(
                serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
                serviceName = serviceName,
                brief = brief,
                needLogin = needLogin,
                serviceKey = serviceKey,
                adaptUserType = adaptUserType,
                picIconSmallUrl = picIconSmallUrl,
                card = card,
                operationInfo = operationInfo,
                menus = menus,
                pstate = pstate,
                recallType = recallType,
                recallAppInfo = recallAppInfo,
                categoryCode = categoryCode,
                reportInfo = reportInfo,
                uniformModelJson = uniformModelJson
            )
        } else {
            // The lookup matches the defaults constructor: the sixteen parameter types, then an
            // int mask and the marker type. The boxed Integer types must match the nullable Int
            // parameters, or no constructor is found.
            val localConstructor: Constructor<ServiceJson> = this.constructorRef ?:
            ServiceJson::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    CardJson::class.java, OperationInfoJson::class.java, List::class.java,
                    String::class.java, Int::class.javaObjectType, CardShelfRecallAppInfo::class.java,
                    String::class.java, ReportInfo::class.java, UniformModel::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Passes mask0 so that each parameter whose bit is still set takes its default, plus
            // null for the marker argument. serviceId is still checked for absence first.
            localConstructor.newInstance(serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader), serviceName, brief, needLogin, serviceKey, adaptUserType, picIconSmallUrl, card, operationInfo, menus, pstate, recallType, recallAppInfo, categoryCode, reportInfo, uniformModelJson, mask0, null)
        }
    }

    /**
     * Writes all sixteen names in options order. The nullable delegates write JSON null, so
     * whether null-valued names appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, json: ServiceJson?) {
        // A null root value is rejected; callers that need null output must wrap this adapter with
        // nullSafe.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("serviceId")
        stringAdapter.toJson(writer, json.serviceId)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, json.serviceName)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, json.brief)
        writer.name("needLogin")
        nullableIntAdapter.toJson(writer, json.needLogin)
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, json.serviceKey)
        writer.name("adaptUserType")
        nullableIntAdapter.toJson(writer, json.adaptUserType)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, json.picIconSmallUrl)
        writer.name("card")
        nullableCardJsonAdapter.toJson(writer, json.card)
        writer.name("operationInfo")
        nullableOperationInfoJsonAdapter.toJson(writer, json.operationInfo)
        writer.name("menus")
        nullableListOfMenusJsonAdapter.toJson(writer, json.menus)
        writer.name("pstate")
        nullableStringAdapter.toJson(writer, json.pstate)
        writer.name("recallType")
        nullableIntAdapter.toJson(writer, json.recallType)
        writer.name("recallAppInfo")
        nullableCardShelfRecallAppInfoAdapter.toJson(writer, json.recallAppInfo)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, json.categoryCode)
        writer.name("reportInfo")
        nullableReportInfoAdapter.toJson(writer, json.reportInfo)
        writer.name("uniformModelJson")
        nullableUniformModelAdapter.toJson(writer, json.uniformModelJson)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ServiceJson)"
}
