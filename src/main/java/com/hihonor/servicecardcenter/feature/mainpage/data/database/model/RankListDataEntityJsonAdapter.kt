/*
 * Converts RankListDataEntity to and from a JSON object with Moshi, matching the five keys by
 * their position in options and writing them back in the same order. Only rankId must be present
 * and non-null; the other four keys may be absent or null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RankListDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RankListDataEntity>() {
    /**
     * The order here sets the selectName indexes used in fromJson: 0 is rankId and 4 is
     * serviceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rankId", "orderId", "rankName",
        "rankType", "serviceType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "rankId")

    /**
     * This adapter is shared by the four optional keys, and a JSON null gives null instead of an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): RankListDataEntity {
        var rankId: String? = null
        var orderId: String? = null
        var rankName: String? = null
        var rankType: String? = null
        var serviceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for rankId fails here at once, while a missing rankId is only
                // caught after the loop.
                0 -> rankId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankId",
                        "rankId", reader)
                1 -> orderId = nullableStringAdapter.fromJson(reader)
                2 -> rankName = nullableStringAdapter.fromJson(reader)
                3 -> rankType = nullableStringAdapter.fromJson(reader)
                4 -> serviceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // input don't stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never read stay null; for example, {"rankId":"a"} gives an entity with four null
        // fields.
        return RankListDataEntity(
            rankId = rankId ?: throw Util.missingProperty("rankId", "rankId", reader),
            orderId = orderId,
            rankName = rankName,
            rankType = rankType,
            serviceType = serviceType
        )
    }

    override fun toJson(writer: JsonWriter, value: RankListDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rankId")
        stringAdapter.toJson(writer, value.rankId)
        writer.name("orderId")
        // Null optional values go through the writer's own null handling, so its serializeNulls
        // setting decides whether the key appears.
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("rankName")
        nullableStringAdapter.toJson(writer, value.rankName)
        writer.name("rankType")
        nullableStringAdapter.toJson(writer, value.rankType)
        writer.name("serviceType")
        nullableStringAdapter.toJson(writer, value.serviceType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RankListDataEntity)"
    }
}
