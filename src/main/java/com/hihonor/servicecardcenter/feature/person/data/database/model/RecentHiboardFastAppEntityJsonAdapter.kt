/*
 * Reads and writes RecentHiboardFastAppEntity as a flat JSON object of nine string fields, using
 * one adapter for required strings and one for nullable ones. fromJson collects each matched key
 * into a local, skips unknown keys and builds the entity after endObject, while toJson writes the
 * nine keys back in a fixed order. Only serviceId and clickTime are required here. The list key is
 * actionList, so an actionlist key written by RecentFastAppEntityJsonAdapter is skipped here as
 * unknown.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class RecentHiboardFastAppEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecentHiboardFastAppEntity>() {

    /**
     * Positions here are the indexes matched in the when of fromJson, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceId", "clickTime", "clickSource", "picIconSmallUrl", "cornerMarkUrl", "serviceName",
        "categoryId", "brandName", "actionList"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "serviceId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "clickSource"
    )

    override fun fromJson(reader: JsonReader): RecentHiboardFastAppEntity {
        var serviceId: String? = null
        var clickTime: String? = null
        var clickSource: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var categoryId: String? = null
        var brandName: String? = null
        var actionList: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means no key in options matched; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit null for serviceId or clickTime fails immediately, while an absent
                // one is only detected after endObject.
                0 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "serviceId", "serviceId", reader
                )
                1 -> clickTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "clickTime", "clickTime", reader
                )
                2 -> clickSource = nullableStringAdapter.fromJson(reader)
                3 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                4 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                5 -> serviceName = nullableStringAdapter.fromJson(reader)
                // categoryId is nullable here, unlike in RecentFastAppEntity, so a missing or null
                // value is accepted.
                6 -> categoryId = nullableStringAdapter.fromJson(reader)
                7 -> brandName = nullableStringAdapter.fromJson(reader)
                8 -> actionList = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"serviceId":"s","clickTime":"t","actionlist":"[]"} the lower-case key is skipped,
        // and the entity gets serviceId s, clickTime t and null for the other seven fields,
        // actionList included.
        return RecentHiboardFastAppEntity(
            serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
            clickTime = clickTime ?: throw Util.missingProperty("clickTime", "clickTime", reader),
            clickSource = clickSource,
            picIconSmallUrl = picIconSmallUrl,
            cornerMarkUrl = cornerMarkUrl,
            serviceName = serviceName,
            categoryId = categoryId,
            brandName = brandName,
            actionList = actionList
        )
    }

    override fun toJson(writer: JsonWriter, value: RecentHiboardFastAppEntity?) {
        // A null entity is rejected instead of being written as JSON null; wrap the adapter with
        // nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)

        writer.name("clickTime")
        stringAdapter.toJson(writer, value.clickTime)

        writer.name("clickSource")
        // Null optional values pass through the nullable adapter, so whether their keys are
        // emitted follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.clickSource)

        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value.picIconSmallUrl)

        writer.name("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkUrl)

        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)

        writer.name("categoryId")
        nullableStringAdapter.toJson(writer, value.categoryId)

        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)

        writer.name("actionList")
        nullableStringAdapter.toJson(writer, value.actionList)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentHiboardFastAppEntity)"
}
