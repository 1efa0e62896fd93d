/*
 * Converts ReportEventEntity to and from JSON, where only type is required and value and extra may
 * be null or absent. Three delegate adapters are built once from the Moshi instance: a string
 * adapter for type, a nullable string adapter for value, and a list adapter that passes each
 * element of extra to the adapter Moshi supplies for ReportEventExtra. fromJson scans keys in any
 * order into locals and builds the entity after the object closes.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReportEventEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReportEventEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "value", "extra")

    /**
     * This adapter and nullableStringAdapter are both requested for String. They differ only in
     * declared Kotlin nullability, which decides whether fromJson rejects a null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "value",
        )

    /**
     * newParameterizedType describes List<ReportEventExtra>, so Moshi returns a collection adapter
     * that reads a JSON array one element at a time.
     */
    private val nullableListOfReportEventExtraAdapter: JsonAdapter<List<ReportEventExtra>?> =
        moshi.adapter(
            newParameterizedType(List::class.java, ReportEventExtra::class.java),
            emptySet(),
            "extra",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: ReportEventEntity?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("extra")
        nullableListOfReportEventExtraAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ReportEventEntity? {
        var type: String? = null
        var value: String? = null
        var extra: List<ReportEventExtra>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)

                // There is no null check here, so a JSON null for value leaves the local null, the
                // same as an absent key.
                1 -> value =
                    nullableStringAdapter.fromJson(reader)

                // extra also stays null whether the key is missing or explicitly null, so callers
                // cannot tell the two cases apart.
                2 -> extra =
                    nullableListOfReportEventExtraAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only type can fail at this point. For example, {"value":"x"} throws missingProperty for
        // type, while {"type":"t"} yields value = null and extra = null.
        return ReportEventEntity(
            type = type ?: throw missingProperty("type", "type", reader),
            value = value,
            extra = extra,
        )
    }

    /**
     * Capacity 39 is 21 for the prefix plus 17 for the class name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ReportEventEntity").append(')')
    }
}
