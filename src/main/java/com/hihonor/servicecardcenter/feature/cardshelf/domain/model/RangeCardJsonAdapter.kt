/*
 * Converts RangeCard objects to and from JSON objects with Moshi. The constructor gets one
 * delegate adapter per value type from the given Moshi instance. fromJson matches each key against
 * options by index, decodes its value with the matching delegate and records in a bitmask which
 * defaultable keys were seen. It then builds the object through the ordinary constructor when
 * every tracked key appeared, or otherwise through a cached reflective default-argument
 * constructor, and sets eventId afterwards. toJson writes every property back under the same key
 * names and in the same order.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.domain.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.CardShelfRecallAppInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [RangeCard].
 */
class RangeCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RangeCard>() {

    /**
     * Key names matched by selectName in fromJson. A key's position in this list is its case
     * number in the when block, so reordering or inserting a name must be mirrored there. Keys not
     * listed here yield -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceName",
        "appName",
        "serviceId",
        "card",
        "categoryName",
        "pstate",
        "serviceKey",
        "recallType",
        "categoryCode",
        "algoId",
        "algoTraceId",
        "isReportLocation",
        "isRecalled",
        "recallAppInfo",
        "operationInfo",
        "channelId",
        "sourceType",
        "sdkSourceType",
        "mediaTag",
        "categoryType",
        "recallTypes",
        "resourceId",
        "isFromHosSdk",
        "reportInfo",
        "expPolicyCode",
        "classifyInfo",
        "eventId"
    )

    /**
     * One nullable String adapter serves every string property in both directions, not just
     * serviceName.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "serviceName")
    private val cardAdapter: JsonAdapter<Card?> = moshi.adapter(Card::class.java, emptySet(), "card")
    /**
     * A nullable boxed Integer adapter, reused for recallType, isReportLocation and categoryType.
     */
    private val recallTypeAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java, emptySet(), "recallType")
    /**
     * An adapter for the non-null Int isRecalled; fromJson turns a null result from it into an
     * error.
     */
    private val isRecalledAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isRecalled")
    private val recallAppInfoAdapter: JsonAdapter<CardShelfRecallAppInfo?> = moshi.adapter(CardShelfRecallAppInfo::class.java, emptySet(), "recallAppInfo")
    private val operationInfoAdapter: JsonAdapter<OperationInfo?> = moshi.adapter(OperationInfo::class.java, emptySet(), "operationInfo")
    private val isFromHosSdkAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isFromHosSdk")
    private val reportInfoAdapter: JsonAdapter<ReportInfo?> = moshi.adapter(ReportInfo::class.java, emptySet(), "reportInfo")
    /**
     * List<ClassifyInfo> needs a parameterized Type so Moshi can resolve the element adapter; a
     * plain List class would lose the element type.
     */
    private val classifyInfoAdapter: JsonAdapter<List<ClassifyInfo>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ClassifyInfo::class.java),
        emptySet(),
        "classifyInfo"
    )

    @Volatile
    private var constructorRef: Constructor<RangeCard>? = null

    /**
     * Reads one JSON object into a RangeCard. The reader must be positioned at the start of an
     * object, or beginObject fails.
     */
    override fun fromJson(reader: JsonReader): RangeCard? {
        var serviceName: String? = null
        var appName: String? = null
        var serviceId: String? = null
        var card: Card? = null
        var categoryName: String? = null
        var pstate: String? = null
        var serviceKey: String? = null
        var recallType: Int? = null
        var categoryCode: String? = null
        var algoId: String? = null
        var algoTraceId: String? = null
        var isReportLocation: Int? = null
        // isRecalled starts at 0, so an absent key still leaves a non-null value here. When the
        // key is absent its mask bit stays set, and the reflective path uses the constructor's own
        // default instead.
        var isRecalled: Int? = 0
        var recallAppInfo: CardShelfRecallAppInfo? = null
        var operationInfo: OperationInfo? = null
        var channelId: String? = null
        var sourceType: String? = null
        var sdkSourceType: String? = null
        var mediaTag: String? = null
        var categoryType: Int? = null
        var recallTypes: String? = null
        var resourceId: String? = null
        var isFromHosSdk: Boolean? = null
        var reportInfo: ReportInfo? = null
        var expPolicyCode: String? = null
        var classifyInfo: List<ClassifyInfo>? = null
        var eventId: String? = null
        var eventIdSet = false
        // Bit i stands for constructor parameter i. All bits start set and a bit is cleared when
        // that property's key is read; for example, categoryName is parameter 4, so case 4 clears
        // 0x10. A set bit tells the default-argument constructor to use the declared default. Keys
        // whose case clears no bit leave their bits set.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name,
            // which is why skipName must run before skipValue.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> serviceName = stringAdapter.fromJson(reader)
                1 -> appName = stringAdapter.fromJson(reader)
                2 -> serviceId = stringAdapter.fromJson(reader)
                3 -> card = cardAdapter.fromJson(reader)
                4 -> { categoryName = stringAdapter.fromJson(reader); mask1 = mask1 and 0x10.inv() }
                5 -> pstate = stringAdapter.fromJson(reader)
                6 -> serviceKey = stringAdapter.fromJson(reader)
                7 -> recallType = recallTypeAdapter.fromJson(reader)
                8 -> { categoryCode = stringAdapter.fromJson(reader); mask1 = mask1 and 0x100.inv() }
                9 -> { algoId = stringAdapter.fromJson(reader); mask1 = mask1 and 0x200.inv() }
                10 -> { algoTraceId = stringAdapter.fromJson(reader); mask1 = mask1 and 0x400.inv() }
                11 -> { isReportLocation = recallTypeAdapter.fromJson(reader); mask1 = mask1 and 0x800.inv() }
                12 -> {
                    // A JSON null here aborts the whole parse with an exception that names the
                    // property and the reader path, rather than storing null in a non-null Int.
                    isRecalled = isRecalledAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isRecalled", "isRecalled", reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                13 -> { recallAppInfo = recallAppInfoAdapter.fromJson(reader); mask1 = mask1 and 0x2000.inv() }
                14 -> { operationInfo = operationInfoAdapter.fromJson(reader); mask1 = mask1 and 0x4000.inv() }
                15 -> { channelId = stringAdapter.fromJson(reader); mask1 = mask1 and 0x10000.inv() }
                16 -> { sourceType = stringAdapter.fromJson(reader); mask1 = mask1 and 0x20000.inv() }
                17 -> { sdkSourceType = stringAdapter.fromJson(reader); mask1 = mask1 and 0x40000.inv() }
                18 -> { mediaTag = stringAdapter.fromJson(reader); mask1 = mask1 and 0x80000.inv() }
                19 -> { categoryType = recallTypeAdapter.fromJson(reader); mask1 = mask1 and 0x100000.inv() }
                20 -> { recallTypes = stringAdapter.fromJson(reader); mask1 = mask1 and 0x200000.inv() }
                21 -> { resourceId = stringAdapter.fromJson(reader); mask1 = mask1 and 0x400000.inv() }
                22 -> { isFromHosSdk = isFromHosSdkAdapter.fromJson(reader); mask1 = mask1 and 0x800000.inv() }
                23 -> { reportInfo = reportInfoAdapter.fromJson(reader); mask1 = mask1 and 0x1000000.inv() }
                24 -> { expPolicyCode = stringAdapter.fromJson(reader); mask1 = mask1 and 0x2000000.inv() }
                25 -> { classifyInfo = classifyInfoAdapter.fromJson(reader); mask1 = mask1 and 0x4000000.inv() }
                // eventId is not a constructor parameter, so it has no mask bit. eventIdSet tells
                // an explicit null apart from an absent key.
                26 -> { eventId = stringAdapter.fromJson(reader); eventIdSet = true }
            }
        }
        reader.endObject()

        // All optional properties present: the plain constructor can be used
        val result: RangeCard = if (mask1 == -134184721) {
            // This branch is reached only when every mask-tracked key was present. The cast of
            // isRecalled cannot fail, because it starts at 0 and case 12 never stores null.
            @Suppress("UNCHECKED_CAST")
            RangeCard(
                serviceName = serviceName,
                appName = appName,
                serviceId = serviceId,
                card = card,
                categoryName = categoryName,
                pstate = pstate,
                serviceKey = serviceKey,
                recallType = recallType,
                categoryCode = categoryCode,
                algoId = algoId,
                algoTraceId = algoTraceId,
                isReportLocation = isReportLocation,
                isRecalled = isRecalled as Int,
                recallAppInfo = recallAppInfo,
                operationInfo = operationInfo,
                channelId = channelId,
                sourceType = sourceType,
                sdkSourceType = sdkSourceType,
                mediaTag = mediaTag,
                categoryType = categoryType,
                recallTypes = recallTypes,
                resourceId = resourceId,
                isFromHosSdk = isFromHosSdk,
                reportInfo = reportInfo,
                expPolicyCode = expPolicyCode,
                classifyInfo = classifyInfo
            )
        } else {
            // The parameter list must match the default-argument constructor exactly: the 27
            // properties in declaration order, including an OperationResource slot between
            // operationInfo and channelId, then the Int mask and the marker. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val cons = constructorRef ?: RangeCard::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Card::class.java,
                String::class.java, String::class.java, String::class.java, Integer::class.java,
                String::class.java, String::class.java, String::class.java, Integer::class.java,
                Integer::class.javaPrimitiveType, CardShelfRecallAppInfo::class.java, OperationInfo::class.java,
                OperationResource::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Integer::class.java, String::class.java, String::class.java,
                java.lang.Boolean::class.java, ReportInfo::class.java, String::class.java,
                List::class.java, Integer.TYPE, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Argument order mirrors the lookup above. The null in the sixteenth slot goes to the
            // OperationResource parameter, whose bit 0x8000 the loop never clears, so that slot is
            // left to the constructor's default handling. The trailing null fills the marker slot.
            cons.newInstance(
                serviceName, appName, serviceId, card, categoryName, pstate, serviceKey, recallType,
                categoryCode, algoId, algoTraceId, isReportLocation, isRecalled, recallAppInfo,
                operationInfo, null, channelId, sourceType, sdkSourceType, mediaTag,
                categoryType, recallTypes, resourceId, isFromHosSdk, reportInfo,
                expPolicyCode, classifyInfo, mask1, null
            )
        }
        // eventId is assigned after construction, so only a key actually present, null included,
        // overwrites the property's initial value.
        if (eventIdSet) {
            result.eventId = eventId
        }
        return result
    }

    /**
     * Writes all 27 keys in options order, each through the same delegate used for reading.
     * Whether keys with null values appear in the output depends on the writer's serializeNulls
     * setting. A null RangeCard throws; callers must wrap this adapter with nullSafe() to write
     * null.
     */
    override fun toJson(writer: JsonWriter, value: RangeCard?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("serviceName")
        stringAdapter.toJson(writer, value.serviceName)
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)
        writer.name("card")
        cardAdapter.toJson(writer, value.card)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("pstate")
        stringAdapter.toJson(writer, value.pstate)
        writer.name("serviceKey")
        stringAdapter.toJson(writer, value.serviceKey)
        writer.name("recallType")
        recallTypeAdapter.toJson(writer, value.recallType)
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value.categoryCode)
        writer.name("algoId")
        stringAdapter.toJson(writer, value.algoId)
        writer.name("algoTraceId")
        stringAdapter.toJson(writer, value.algoTraceId)
        writer.name("isReportLocation")
        recallTypeAdapter.toJson(writer, value.isReportLocation)
        writer.name("isRecalled")
        isRecalledAdapter.toJson(writer, value.isRecalled)
        writer.name("recallAppInfo")
        recallAppInfoAdapter.toJson(writer, value.recallAppInfo)
        writer.name("operationInfo")
        operationInfoAdapter.toJson(writer, value.operationInfo)
        writer.name("channelId")
        stringAdapter.toJson(writer, value.channelId)
        writer.name("sourceType")
        stringAdapter.toJson(writer, value.sourceType)
        writer.name("sdkSourceType")
        stringAdapter.toJson(writer, value.sdkSourceType)
        writer.name("mediaTag")
        stringAdapter.toJson(writer, value.mediaTag)
        writer.name("categoryType")
        recallTypeAdapter.toJson(writer, value.categoryType)
        writer.name("recallTypes")
        stringAdapter.toJson(writer, value.recallTypes)
        writer.name("resourceId")
        stringAdapter.toJson(writer, value.resourceId)
        writer.name("isFromHosSdk")
        isFromHosSdkAdapter.toJson(writer, value.isFromHosSdk)
        writer.name("reportInfo")
        reportInfoAdapter.toJson(writer, value.reportInfo)
        writer.name("expPolicyCode")
        stringAdapter.toJson(writer, value.expPolicyCode)
        writer.name("classifyInfo")
        classifyInfoAdapter.toJson(writer, value.classifyInfo)
        writer.name("eventId")
        stringAdapter.toJson(writer, value.eventId)
        writer.endObject()
    }

    /**
     * Identifies this adapter in debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RangeCard)"
}
