/*
 * Converts ServiceCard to and from JSON with Moshi. Each key is matched to a field by its index in
 * a fixed options table, and values are delegated to per-type adapters built once from the
 * supplied Moshi. While reading, fromJson tracks in a bitmask whether classifyInfo, the only
 * parameter with a default, was present. If so it calls the primary constructor; otherwise it
 * calls Kotlin's synthetic defaults constructor through reflection, cached after the first lookup.
 * toJson writes all twelve keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ServiceCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceCard>() {
    /**
     * Order matters: selectName returns the position in this list, which the when branches in
     * fromJson map to fields. Adding or reordering a key means updating those indexes and the mask
     * bit for classifyInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brief",
        "card",
        "cornerMarkUrl",
        "cpBrand",
        "picIconSmallUrl",
        "pstate",
        "serviceId",
        "serviceKey",
        "serviceName",
        "supportAppRecall",
        "recallAppInfo",
        "classifyInfo"
    )

    /**
     * Shared by all eight String fields; the name argument is only used in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brief")

    private val nullableCardAdapter: JsonAdapter<Card?> =
        moshi.adapter(Card::class.java, emptySet(), "card")

    /**
     * javaObjectType selects boxed Integer, so a JSON null reads as null instead of failing as a
     * primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "supportAppRecall")

    private val nullableRecommendRecallAppInfoAdapter: JsonAdapter<RecommendRecallAppInfo?> =
        moshi.adapter(RecommendRecallAppInfo::class.java, emptySet(), "recallAppInfo")

    private val nullableListOfClassifyInfoAdapter: JsonAdapter<List<ClassifyInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ClassifyInfo::class.java
            ),
            emptySet(),
            "classifyInfo"
        )

    @Volatile
    private var constructorRef: Constructor<ServiceCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ServiceCard)"

    override fun fromJson(reader: JsonReader): ServiceCard {
        reader.beginObject()

        var brief: String? = null
        var card: Card? = null
        var cornerMarkUrl: String? = null
        var cpBrand: String? = null
        var picIconSmallUrl: String? = null
        var pstate: String? = null
        var serviceId: String? = null
        var serviceKey: String? = null
        var serviceName: String? = null
        var supportAppRecall: Int? = null
        var recallAppInfo: RecommendRecallAppInfo? = null
        var classifyInfo: List<ClassifyInfo>? = null
        // Starts with every bit set, meaning "use the default" for every parameter; bit 11 matches
        // classifyInfo, the twelfth constructor parameter.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For unknown keys, both name and value are consumed so the next iteration
                    // starts at a fresh key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key repeated in the input overwrites the earlier value; keys never seen leave
                // their variable null.
                0 -> brief = nullableStringAdapter.fromJson(reader)
                1 -> card = nullableCardAdapter.fromJson(reader)
                2 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                3 -> cpBrand = nullableStringAdapter.fromJson(reader)
                4 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                5 -> pstate = nullableStringAdapter.fromJson(reader)
                6 -> serviceId = nullableStringAdapter.fromJson(reader)
                7 -> serviceKey = nullableStringAdapter.fromJson(reader)
                8 -> serviceName = nullableStringAdapter.fromJson(reader)
                9 -> supportAppRecall = nullableIntAdapter.fromJson(reader)
                10 -> recallAppInfo = nullableRecommendRecallAppInfoAdapter.fromJson(reader)
                11 -> {
                    classifyInfo = nullableListOfClassifyInfoAdapter.fromJson(reader)
                    // Clears bit 11: -1 and 0xFFFFF7FF gives -2049, marking classifyInfo as
                    // supplied even when its JSON value was null.
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
            }
        }

        reader.endObject()
        // -2049 means classifyInfo was read, so every argument is known and the primary
        // constructor is called directly without reflection.
        if (mask0 == -2049) {
            return ServiceCard(
                brief,
                card,
                cornerMarkUrl,
                cpBrand,
                picIconSmallUrl,
                pstate,
                serviceId,
                serviceKey,
                serviceName,
                supportAppRecall,
                recallAppInfo,
                classifyInfo
            )
        }

        // Reached when classifyInfo was absent. The synthetic constructor takes the twelve fields
        // plus the mask int and a DefaultConstructorMarker.
        var constructor = constructorRef
        if (constructor == null) {
            constructor = ServiceCard::class.java.getDeclaredConstructor(
                String::class.java,
                Card::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                RecommendRecallAppInfo::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
        }

        // With bit 11 still set, the synthetic constructor ignores the passed classifyInfo and
        // applies its default null; the marker argument is always null.
        return constructor.newInstance(
            brief,
            card,
            cornerMarkUrl,
            cpBrand,
            picIconSmallUrl,
            pstate,
            serviceId,
            serviceKey,
            serviceName,
            supportAppRecall,
            recallAppInfo,
            classifyInfo,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceCard?) {
        // Null values are rejected here; callers wanting null output must wrap the adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in declaration order. Null properties are still handed to their
        // adapters, so whether they appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value.brief)
        writer.name("card")
        nullableCardAdapter.toJson(writer, value.card)
        writer.name("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkUrl)
        writer.name("cpBrand")
        nullableStringAdapter.toJson(writer, value.cpBrand)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value.picIconSmallUrl)
        writer.name("pstate")
        // The property pState is written under the lowercase key pstate, matching the key read in
        // fromJson.
        nullableStringAdapter.toJson(writer, value.pState)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, value.serviceKey)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)
        writer.name("supportAppRecall")
        nullableIntAdapter.toJson(writer, value.supportAppRecall)
        writer.name("recallAppInfo")
        nullableRecommendRecallAppInfoAdapter.toJson(writer, value.recallAppInfo)
        writer.name("classifyInfo")
        nullableListOfClassifyInfoAdapter.toJson(writer, value.classifyInfo)
        writer.endObject()
    }
}
