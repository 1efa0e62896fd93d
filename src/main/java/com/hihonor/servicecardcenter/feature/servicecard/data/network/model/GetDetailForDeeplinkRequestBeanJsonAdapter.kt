/*
 * Converts GetDetailForDeeplinkRequestBean to and from a JSON object by hand. fromJson matches
 * each key against a fixed name table, reads the value with a shared nested adapter into a local,
 * and builds the bean once the object closes. toJson writes all five names in a fixed order
 * through the same nested adapters. Both nested adapters are resolved once from the Moshi instance
 * at construction, so a single adapter object can be reused for many reads and writes.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class GetDetailForDeeplinkRequestBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GetDetailForDeeplinkRequestBean>() {
    /**
     * The order here sets the indices that selectName returns, so it must match cases 0 to 4 in
     * fromJson; for example "cpId" comes back as 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sourceIds", "cpId", "useStaticPic", "materialId",
            "traceId")

    /**
     * Built from MutableList<String> so it matches Kotlin's List<String>; only sourceIds uses it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "sourceIds")

    /**
     * Shared by all four string fields, not only cpId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cpId")

    override fun fromJson(reader: JsonReader): GetDetailForDeeplinkRequestBean {
        var sourceIds: List<String>? = null
        var cpId: String? = null
        var useStaticPic: String? = null
        var materialId: String? = null
        var traceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key that never appears leaves its
            // local at null.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    sourceIds = nullableListOfStringAdapter.fromJson(reader)
                }

                1 -> {
                    cpId = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    useStaticPic = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    materialId = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // All five arguments are passed explicitly, so the constructor's null defaults never take
        // effect; a missing key still ends up null.
        return GetDetailForDeeplinkRequestBean(
                sourceIds = sourceIds, cpId = cpId, useStaticPic = useStaticPic, materialId = materialId,
                traceId = traceId
        )
    }

    /**
     * Rejects a null bean instead of writing JSON null. Whether names with null values appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, bean: GetDetailForDeeplinkRequestBean?) {
        if (bean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceIds")
        nullableListOfStringAdapter.toJson(writer, bean.sourceIds)
        writer.name("cpId")
        nullableStringAdapter.toJson(writer, bean.cpId)
        writer.name("useStaticPic")
        nullableStringAdapter.toJson(writer, bean.useStaticPic)
        writer.name("materialId")
        nullableStringAdapter.toJson(writer, bean.materialId)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, bean.traceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetDetailForDeeplinkRequestBean)"
}
