/*
 * Reads and writes RankListDataEntity as a flat JSON object for Moshi. Reading walks the object's
 * keys, matches each against a fixed name table by index, fills local variables, then builds the
 * entity. Writing emits the same five keys in the same order. rankId must be present and non-null,
 * while the other four may be missing or null.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [RankListDataEntity].
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "UnnecessaryInheritance",
    "UnnecessaryOptInAnnotation",
)
public class RankListDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankListDataEntity>() {
    /**
     * Index order here fixes the branches in fromJson: 0 is rankId, through 4 for serviceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rankId", "orderId", "rankName",
            "rankType", "serviceType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "rankId")

    /**
     * Shared by the four optional fields, which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "orderId")

    public override fun fromJson(reader: JsonReader): RankListDataEntity {
        var rankId: String? = null
        var orderId: String? = null
        var rankName: String? = null
        var rankType: String? = null
        var serviceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 // A JSON null for rankId fails here at once, instead of at the missing-property
                 // check below.
                 0 -> rankId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankId",
                     "rankId", reader)
                 1 -> orderId = nullableStringAdapter.fromJson(reader)
                 2 -> rankName = nullableStringAdapter.fromJson(reader)
                 3 -> rankType = nullableStringAdapter.fromJson(reader)
                 4 -> serviceType = nullableStringAdapter.fromJson(reader)
                 -1 -> {
                     // Unknown name, skip it.
                     reader.skipName()
                     reader.skipValue()
                 }
            }
        }
        reader.endObject()
        // If the key never appeared, rankId is still null and construction throws; for example
        // {"orderId":"3"} fails, while {"rankId":"a"} yields an entity whose other four fields are
        // null.
        return RankListDataEntity(
            rankId = rankId ?: throw Util.missingProperty("rankId", "rankId", reader),
            orderId = orderId,
            rankName = rankName,
            rankType = rankType,
            serviceType = serviceType,
        )
    }

    /**
     * Keys go out in the same order as the options table, so output read back by fromJson gives an
     * equal entity.
     */
    public override fun toJson(writer: JsonWriter, value: RankListDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rankId")
        stringAdapter.toJson(writer, value.rankId)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("rankName")
        nullableStringAdapter.toJson(writer, value.rankName)
        writer.name("rankType")
        nullableStringAdapter.toJson(writer, value.rankType)
        writer.name("serviceType")
        nullableStringAdapter.toJson(writer, value.serviceType)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RankListDataEntity").append(')')
    }
}
